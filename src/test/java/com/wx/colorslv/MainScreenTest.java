/*
 * Tests BaseTabActivity after a version is chosen: the volume keys, the Back dialog and exit, the
 * options menu title, two handler messages, and stopping or restarting the tone across the
 * activity lifecycle depending on process importance. press sends a down and an up event for one
 * key. setImportance replaces the process list the ActivityManager shadow reports with a single
 * entry for this app, so the activity's stop handling sees the chosen importance.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the main screen's keys, menu, update notice and exit. */
public class MainScreenTest extends AppTestCase {

    private static void press(BaseTabActivity base, int keyCode) {
        base.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        base.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Makes the app's process report this importance, as the system does when it leaves the front. */
    private void setImportance(int importance) {
        // The entry uses pid 1 and no package list; only its name and importance matter to these
        // tests.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, null);
        process.importance = importance;
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void volumeKeysForceTheMusicStreamToMax() throws Exception {
        BaseTabActivity base = launch(R.id.ib_schlueter_rgbw);
        int max = audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume is dropped to 1 before each key, so each press on its own must bring it back
        // to the maximum.
        for (int key : new int[] {KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP}) {
            audio().setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
            press(base, key);
            assertEquals(max, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    @Test
    public void backAsksAndOkStopsTheToneAndFinishes() throws Exception {
        BaseTabActivity base = launch(R.id.ib_schlueter_rgbw);
        press(base, KeyEvent.KEYCODE_BACK);
        assertFalse(base.isFinishing());
        // The screen-off receiver is registered while the app runs. Confirming exit unregisters it
        // and clears the tone player.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        assertEquals(app.getString(R.string.RayColor_Exit_Notify), answer(AlertDialog.BUTTON_POSITIVE));
        assertNull(ToneMsgOut.m_player);
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        assertTrue(base.isFinishing());
    }

    @Test
    public void backThenCancelKeepsTheApp() throws Exception {
        BaseTabActivity base = launch(R.id.ib_schlueter_rgbw);
        press(base, KeyEvent.KEYCODE_BACK);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNotNull(ToneMsgOut.m_player);
        assertFalse(base.isFinishing());
    }

    @Test
    public void exitWithNoVersionChosenFinishes() throws Exception {
        // Builds the activity directly and cancels the chooser with no data, so exit is checked
        // with no version chosen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        BaseTabActivity base = Robolectric.buildActivity(BaseTabActivity.class, launcher).setup().get();
        Intent chooser = shadowOf((Activity) base).getNextStartedActivityForResult().intent;
        shadowOf((Activity) base).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        press(base, KeyEvent.KEYCODE_BACK);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(base.isFinishing());
    }

    @Test
    public void optionsMenuShowsTheAppNameAndVersion() throws Exception {
        BaseTabActivity base = launch(R.id.ib_schlueter_rgbw);
        RoboMenu menu = new RoboMenu(base);
        base.onCreateOptionsMenu(menu);
        assertEquals(app.getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME, menu.getItem(0).getTitle().toString());
    }

    @Test
    public void messageOneShowsTheUpdateNotice() throws Exception {
        BaseTabActivity base = launch(R.id.ib_schlueter_rgbw);
        // Message 2 shows no dialog; message 1 shows the update notice. idle() runs each message
        // before the check.
        base.createMessagehandler().sendEmptyMessage(2);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        base.createMessagehandler().sendEmptyMessage(1);
        idle();
        assertEquals(app.getString(R.string.Update_Notify), message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void stopInTheBackgroundStopsTheToneAndResumeStartsIt() throws Exception {
        launch(R.id.ib_schlueter_rgbw);
        // With the process reported as cached, stopping the activity stops the tone, and
        // restarting and resuming it starts the tone again.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        launched.pause().stop();
        assertNull(ToneMsgOut.m_player);
        launched.restart().start().resume();
        assertNotNull(ToneMsgOut.m_player);
    }

    @Test
    public void stopWhileStillInTheForegroundKeepsTheTone() throws Exception {
        launch(R.id.ib_schlueter_rgbw);
        // With the process reported as foreground, the same stop leaves the tone player running.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        launched.pause().stop();
        assertNotNull(ToneMsgOut.m_player);
    }
}
