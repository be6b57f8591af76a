/*
 * Checks the Setup tab of a chosen version: the rows it keeps, the auto-link box, the smooth speed
 * popup, and the forget-remote and restore-factory dialogs. Each test opens the last tab, ties a
 * SaveData to that screen so stored values can be read and changed around the UI, and clears the
 * frames sent during start-up. Results are checked on three sides: the widgets, the saved values,
 * and the decoded frames in the order they were sent.
 */
package com.wx.colorslv;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J8: the Setup tab and the transition speed popup it opens. */
public class SettingsTest extends AppTestCase {

    private FuncSetting screen;
    /**
     * One SaveData serves the whole test and is bound to the Setup screen in openTab, so reads
     * through it see the values the screen stores.
     */
    private final SaveData saved = new SaveData();

    private void openTab(int version) throws Exception {
        BaseTabActivity base = launch(version);
        // The Setup tab is the last tab whatever the tab count, so its index is the count minus
        // one.
        int setup = base.getTabHost().getTabWidget().getTabCount() - 1;
        base.getTabHost().getTabWidget().getChildTabViewAt(setup).performClick();
        screen = tab(base, "tab03");
        // InitSaveData is given the screen, so it can only run once the tab's activity exists.
        saved.InitSaveData(screen);
        // Drops the frames sent while the version and the tab started, so assertSent counts from
        // here.
        frames.clear();
    }

    @Test
    public void autoLinkShowsTheSavedStateAndTogglingSendsTwiceAndSaves() throws Exception {
        openTab(R.id.ib_schlueter_rgbw);
        CheckBox box = screen.findViewById(R.id.setting_bluetooth_al_check);
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(saved.getReconnectStatus());
        // Waiting for the pair sent by unchecking keeps it ahead of the pair sent by checking
        // again. Off sends data 0 twice and on sends 1 twice.
        frames.await(2);
        box.performClick();
        assertTrue(saved.getReconnectStatus());
        frames.assertSent(new int[] {3, 5, 0, 0, 0, 0}, new int[] {3, 5, 0, 0, 0, 0},
                new int[] {3, 5, 1, 0, 0, 0}, new int[] {3, 5, 1, 0, 0, 0});
    }

    @Test
    public void onlyTheFourSettingRowsStay() throws Exception {
        openTab(R.id.ib_schlueter_rgbw);
        // findViewById returns null for ids absent from the inflated layout, which is how the four
        // removed rows are checked.
        assertNull(screen.findViewById(R.id.setting_use_remote));
        assertNull(screen.findViewById(R.id.setting_mesh));
        assertNull(screen.findViewById(R.id.setting_scan_add_device));
        assertNull(screen.findViewById(R.id.setting_show_current_device));
    }

    @Test
    public void frequencyRowOpensSmoothSpeedWhichSendsAndIsSavedOnLeaving() throws Exception {
        openTab(R.id.ib_schlueter_rgbw);
        screen.findViewById(R.id.setting_select_freq_back).performClick();
        SetSmooth popup = startedFrom(screen);
        RadioGroup group = popup.findViewById(R.id.radioGroupSelectSmooth);
        // Going by these tests, radio_smoothN stands for speed N-1: radio_smooth5 matches the
        // factory speed 4, radio_smooth2 saves 1 and radio_smooth6 saves 5.
        assertEquals(R.id.radio_smooth5, group.getCheckedRadioButtonId());

        popup.findViewById(R.id.radio_smooth2).performClick();
        assertEquals(R.id.radio_smooth2, group.getCheckedRadioButtonId());
        touchOutside(popup);
        assertTrue(popup.isFinishing());
        // The stored speed is read after returnResult, because the screen stores it on leaving the
        // popup; 11 is the same 0x0b command that the restore test expects.
        returnResult(screen, popup);
        assertEquals(1, saved.getSmoothSpeed());
        frames.assertSent(new int[] {3, 11, 1, 0, 0, 0}, new int[] {3, 11, 1, 0, 0, 0});
    }

    @Test
    public void backOnTheSmoothSpeedPopupReturnsTheSpeedToo() throws Exception {
        openTab(R.id.ib_schlueter_rgbw);
        screen.findViewById(R.id.setting_select_freq_back).performClick();
        SetSmooth popup = startedFrom(screen);
        ((RadioButton) popup.findViewById(R.id.radio_smooth6)).performClick();
        // Both key events are dispatched because back is acted on at the key-up that follows a
        // key-down.
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(popup.isFinishing());
        returnResult(screen, popup);
        assertEquals(5, saved.getSmoothSpeed());
    }

    @Test
    public void forgetRemotesAsksThenSendsTwice() throws Exception {
        openTab(R.id.ib_schlueter_rgbw);
        screen.findViewById(R.id.setting_forget_remote).performClick();
        // The negative button confirms in these dialogs. answer gives back the dialog's message
        // for comparison, and the forget command then goes out twice.
        assertEquals(app.getString(R.string.ConfirmForgetRemote_Notify), answer(AlertDialog.BUTTON_NEGATIVE));
        frames.assertSent(new int[] {3, 0x12, 0, 0, 0, 0}, new int[] {3, 0x12, 0, 0, 0, 0});
    }

    @Test
    public void restoreFactoryInRgbwResetsTheLibraryAndSendsTheRestoreCommand() throws Exception {
        openTab(R.id.ib_schlueter_rgbw);
        // Deleting colour 4 and changing the speed first means the checks after restore pass only
        // if restore puts both back: colour 4 is present again and the speed is 4.
        saved.deleteColorByIndex(4);
        saved.saveSmoothSpeed(1);
        screen.findViewById(R.id.setting_restore_factory).performClick();
        assertEquals(app.getString(R.string.ConfirmRestoreFactory_Notify), answer(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(saved.ifColorHereByIndex(4));
        assertEquals(4, saved.getSmoothSpeed());
        // In RGBW the restore sends a single frame, not a pair.
        frames.assertSent(new int[] {3, 0x11, 0, 0, 0, 0});
    }

    @Test
    public void restoreFactoryInSingleColourSendsTheTimedLevelSequence() throws Exception {
        openTab(R.id.ib_schlueter_single_color);
        // Deleting colour 2 of the single-colour library shows that restore rebuilds it.
        saved.SchlueterSingleDeleteColorByIndex(2);
        screen.findViewById(R.id.setting_restore_factory).performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(saved.SchlueterSingleIfColorHereByIndex(2));
        // In order: command 4; four level frames from 255 down to 10, whose last byte counts 3
        // down to 0; the auto-link-on frame; and speed 4 as command 0x0b.
        frames.assertSent(new int[] {2, 4, 0, 0, 0, 0}, new int[] {2, 2, 255, 255, 0, 3}, new int[] {2, 2, 192, 192, 0, 2},
                new int[] {2, 2, 128, 128, 0, 1}, new int[] {2, 2, 10, 10, 0, 0}, new int[] {3, 5, 1, 0, 0, 0},
                new int[] {3, 0x0b, 4, 0, 0, 0});
    }

    @Test
    public void restoreFactoryChecksAnUncheckedAutoLinkBox() throws Exception {
        openTab(R.id.ib_schlueter_rgbw);
        CheckBox box = screen.findViewById(R.id.setting_bluetooth_al_check);
        // Unchecks the box first, so restore has something to undo.
        box.performClick();
        screen.findViewById(R.id.setting_restore_factory).performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(box.isChecked());
        assertTrue(saved.getReconnectStatus());
    }
}
