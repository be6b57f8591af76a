/*
 * Drives the frequency, mesh and splash activities directly from explicit intents under
 * Robolectric and checks what each shows, sends, returns and when it closes. The mesh helper
 * builds each SetMesh with a name, a password and a result code in its extras. The tests then edit
 * the fields and read the finishing state and the result back through Robolectric's shadow.
 * Frequency taps are checked against the decoded command frames, and each tap is expected to go
 * out twice.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9, J10 and J11: the frequency, mesh and splash screens, each started by an explicit intent. */
public class PopupTest extends AppTestCase {

    @Before
    public void startTone() {
        ToneMsgOut.Init(app);
    }

    private SetMesh mesh(String name, String password) {
        Bundle extras = new Bundle();
        extras.putString(app.getString(R.string.trans_mesh_name), name);
        extras.putString(app.getString(R.string.trans_mesh_pwd), password);
        // The save test expects this same -2 back from getResultCode, which shows the returned
        // code is the one handed in here.
        extras.putInt(app.getString(R.string.trans_mesh_result_code), -2);
        // setup() runs create, start and resume, so the fields already hold the extras when a test
        // first reads them.
        return Robolectric.buildActivity(SetMesh.class, new Intent(app, SetMesh.class).putExtras(extras)).setup().get();
    }

    @Test
    public void frequencyTapSendsItsCodeTwiceAndATouchOutsideCloses() throws Exception {
        SetFreq popup = Robolectric.buildActivity(SetFreq.class, new Intent(app, SetFreq.class)).setup().get();
        popup.findViewById(R.id.radio_freq2).performClick();
        // Waiting for the two frames of the first tap keeps them ahead of the second tap's pair.
        // radio_freq2 is expected to send 3 twice, then radio_freq6 to send 7 twice.
        frames.await(2);
        popup.findViewById(R.id.radio_freq6).performClick();
        frames.assertSent(new int[] {3, 7, 3, 0, 0, 0}, new int[] {3, 7, 3, 0, 0, 0},
                new int[] {3, 7, 7, 0, 0, 0}, new int[] {3, 7, 7, 0, 0, 0});
        touchOutside(popup);
        assertTrue(popup.isFinishing());
    }

    @Test
    public void findFreqIdMapsALabelToItsPosition() {
        SetFreq popup = Robolectric.buildActivity(SetFreq.class, new Intent(app, SetFreq.class)).setup().get();
        // findFreqId returns an Integer, hence the casts before comparing with int positions.
        assertEquals(0, (int) popup.findFreqId("64 kHz"));
        assertEquals(7, (int) popup.findFreqId("500 Hz"));
        assertEquals(255, (int) popup.findFreqId("3 kHz"));
    }

    @Test
    public void meshSaveFinishesWithTheResultCodeAndTrimmedValues() {
        SetMesh popup = mesh("home", "secret");
        assertEquals("home", ((EditText) popup.findViewById(R.id.ed_mesh_name)).getText().toString());
        ((EditText) popup.findViewById(R.id.ed_mesh_name)).setText("  kitchen ");
        ((EditText) popup.findViewById(R.id.ed_mesh_pwd)).setText(" 4321 ");
        // Both values carry spaces on each side, but the expected extras have none, so saving
        // trims the name and the password before returning them.
        popup.findViewById(R.id.bt_save).performClick();
        assertTrue(popup.isFinishing());
        // The code returned is the -2 handed in through the extras, not RESULT_OK.
        assertEquals(-2, shadowOf(popup).getResultCode());
        Intent result = shadowOf(popup).getResultIntent();
        assertEquals("kitchen", result.getStringExtra(app.getString(R.string.trans_mesh_name)));
        assertEquals("4321", result.getStringExtra(app.getString(R.string.trans_mesh_pwd)));
    }

    @Test
    public void meshSaveWithAnEmptyFieldOnlyWarns() {
        SetMesh popup = mesh("home", "secret");
        ((EditText) popup.findViewById(R.id.ed_mesh_pwd)).setText("   ");
        // A password of spaces only counts as empty once trimmed, so saving keeps the screen open
        // and shows the notice toast instead.
        popup.findViewById(R.id.bt_save).performClick();
        assertFalse(popup.isFinishing());
        assertEquals(app.getString(R.string.Name_Pwd_Is_Empty_Notify), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meshCancelFinishesWithoutAResult() {
        SetMesh popup = mesh("home", "secret");
        popup.findViewById(R.id.bt_cancel).performClick();
        assertTrue(popup.isFinishing());
        // RESULT_CANCELED is what an activity returns when nothing sets its result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(popup).getResultCode());
    }

    @Test
    public void theFactoryMeshNameLocksTheFactoryPassword() {
        String factoryName = app.getString(R.string.factory_default_mesh_name);
        String factoryPassword = app.getString(R.string.factory_default_mesh_pwd);
        // Passing "other" as the password shows that the factory name overrides it: the field
        // shows the factory password and is disabled.
        SetMesh popup = mesh(factoryName, "other");
        EditText password = popup.findViewById(R.id.ed_mesh_pwd);
        assertEquals(factoryPassword, password.getText().toString());
        assertFalse(password.isEnabled());

        ((EditText) popup.findViewById(R.id.ed_mesh_name)).setText("home");
        // The lock follows edits of the name field, and any other name enables the password field
        // again.
        assertTrue(password.isEnabled());
        ((EditText) popup.findViewById(R.id.ed_mesh_name)).setText(" " + factoryName + " ");
        // Surrounding spaces are ignored when the name is compared, so the padded factory name
        // locks the field once more.
        assertFalse(password.isEnabled());
    }

    @Test
    public void splashShowsItsLayoutAndFinishesAfterThreeSeconds() {
        SlvStartScreen splash = Robolectric.buildActivity(SlvStartScreen.class, new Intent(app, SlvStartScreen.class)).setup().get();
        // The content frame's first child is the inflated layout root, and its first child must be
        // the TextView that shows the app name.
        ViewGroup screen = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), ((TextView) screen.getChildAt(0)).getText().toString());
        // Idling 2900 ms and then 200 ms more places the finish between 2.9 s and 3.1 s on the
        // main looper.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
    }
}
