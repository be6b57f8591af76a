/*
 * Tests the Dynamic tab of the RGBW version: a list of 42 modes, a speed bar, a power button, and
 * the mode library opened in DynamicDic. openTab opens tab index 1, initialises SaveData against
 * that tab and clears the frames, so each assertSent covers only what the test itself triggers.
 * speed() reads the bar's progress at assertion time, so expected frames follow whatever speed the
 * bar holds. Library tests open DynamicDic with dynamic_mode to save the current mode and with
 * dynamic_Dic to load a saved one; they tap a slot, or long-press it to delete, then check the
 * slot's stored values and the frames.
 */
package com.wx.colorslv;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6 and J7: the Dynamic tab and its mode library. */
public class DynamicModeTest extends AppTestCase {

    private DynamicMode screen;
    private final SaveData saved = new SaveData();

    private void openTab() throws Exception {
        BaseTabActivity base = launch(R.id.ib_schlueter_rgbw);
        base.getTabHost().getTabWidget().getChildTabViewAt(1).performClick();
        screen = tab(base, "tab02");
        saved.InitSaveData(screen);
        frames.clear();
    }

    /**
     * Identifies the shown mode by the drawable resource the mode button's image was created from.
     */
    private int modeImage() {
        return shadowOf(((ImageButton) screen.findViewById(R.id.dynamic_mode)).getDrawable()).getCreatedFromResId();
    }

    private int speed() {
        return ((SeekBar) screen.findViewById(R.id.dynamic_seekbar_speed)).getProgress();
    }

    private DynamicDic openLibrary(int button) throws Exception {
        screen.findViewById(button).performClick();
        return startedFrom(screen);
    }

    @Test
    public void tappingAModeShowsItAndSendsIt() throws Exception {
        openTab();
        ListView list = screen.findViewById(R.id.listView1);
        assertEquals(42, list.getAdapter().getCount());
        assertEquals(app.getString(R.string.dynamic_mode_string_1),
                ((TextView) list.getChildAt(0).findViewById(R.id.ItemText)).getText().toString());
        // Mode position 3 shows red_fade and sends its position together with the current speed.
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals(R.drawable.red_fade, modeImage());
        frames.assertSent(new int[] {3, 1, 3, speed(), 0, -1});
    }

    @Test
    public void aScrollSendsOnceWhenItSettles() throws Exception {
        openTab();
        ListView list = screen.findViewById(R.id.listView1);
        // Drags upward from 90% to 10% of the list's height to scroll it. idle() lets the scroll
        // settle, after which exactly one frame is expected, for the mode at the middle visible
        // child.
        drag(list, list.getWidth() / 2f, list.getHeight() * 0.9f, list.getWidth() / 2f, list.getHeight() * 0.1f);
        idle();
        int middle = list.getFirstVisiblePosition() + list.getChildCount() / 2;
        assertTrue(middle > 0);
        assertNotEquals(R.drawable.whole_color_smooth, modeImage());
        frames.assertSent(new int[] {3, 1, middle, speed(), 0, -1});
    }

    @Test
    public void speedBarShowsAndSendsTheSpeedAndPowerSendsPower() throws Exception {
        openTab();
        SeekBar bar = screen.findViewById(R.id.dynamic_seekbar_speed);
        // Touching at 20% of the bar's width moves the progress there. The status label then shows
        // that speed, and power sends its own frame.
        touch(bar, bar.getWidth() * 0.2f, bar.getHeight() / 2f);
        int speed = speed();
        assertEquals(app.getString(R.string.SpeedStr) + speed, text(screen, R.id.dynamic_status));
        screen.findViewById(R.id.dynamic_Pow).performClick();
        frames.assertSent(new int[] {3, 1, 0, speed, 0, -1}, new int[] {3, 3, 0, 0, 0, 0});
    }

    @Test
    public void savingStoresModeSpeedAndWhiteInASlot() throws Exception {
        openTab();
        ((GlobalParamData) screen.getApplication()).setWhiteValue(120);
        ListView list = screen.findViewById(R.id.listView1);
        list.performItemClick(list.getChildAt(2), 2, 2);
        // Frames from the list tap are dropped so the assertion sees only the library's frames.
        frames.clear();
        DynamicDic library = openLibrary(R.id.dynamic_mode);
        library.findViewById(R.id.dyn_dic_item1).performClick();
        idle();
        assertTrue(library.isFinishing());
        assertTrue(saved.ifModeHereByIndex(0));
        assertEquals(2, saved.getModeByIndex(0));
        assertEquals(speed(), saved.getSpeedByIndex(0));
        assertEquals(120, saved.getWhiteOfRgbwByIndex(0));
        frames.assertSent(new int[] {3, 10, 1, 0, 0, 0}, new int[] {3, 1, 2, speed(), 120, 0}, new int[] {3, 10, 1, 0, 1, 0});
    }

    @Test
    public void tappingASavedModeSendsItAndReturnsModeAndSpeed() throws Exception {
        openTab();
        // Arguments as the getters read them back: slot 2, mode 7, speed 30, white 100 and LED
        // length 12. Mode 7 is shown as blue_fade.
        saved.saveModeByIndex(2, 7, 30, 100, 12);
        assertEquals(12, saved.getLedLenByIndex(2));
        DynamicDic library = openLibrary(R.id.dynamic_Dic);
        library.findViewById(R.id.dyn_dic_item3).performClick();
        idle();
        // Back closes the library before its result is passed back to the tab.
        library.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        returnResult(screen, library);
        assertEquals(30, speed());
        assertEquals(app.getString(R.string.SpeedStr) + 30, text(screen, R.id.dynamic_status));
        assertEquals(R.drawable.blue_fade, modeImage());
        frames.assertSent(new int[] {3, 10, 1, 0, 4, 0}, new int[] {3, 1, 7, 30, 100, 2},
                new int[] {3, 10, 1, 0, 4, 0}, new int[] {3, 1, 7, 30, 0, -1});
    }

    @Test
    public void longPressDeletesASavedModeAfterConfirm() throws Exception {
        openTab();
        // The deletion needs an occupied slot, so slot 0 is filled first.
        saved.saveModeByIndex(0, 7, 30, 100, 0);
        DynamicDic library = openLibrary(R.id.dynamic_Dic);
        library.findViewById(R.id.dyn_dic_item1).performLongClick();
        assertEquals(app.getString(R.string.dic_delete), answer(AlertDialog.BUTTON_POSITIVE));
        assertFalse(saved.ifModeHereByIndex(0));
        frames.assertSent(new int[] {3, 10, 1, 0, 1, 0}, new int[] {3, 10, 1, 0, 0, 0});
    }
}
