/*
 * Drives the colour library from the Static tab. A test picks a colour by touching the picker, may
 * set a level with StaticColourTest.touchBar, and opens DynamicDic with static_Color (to save) or
 * static_Dic (to load). It then taps or long-presses one of sixteen slots and checks three things:
 * whether the library finishes, what SaveData reports for the slot, and the frames recorded since
 * the library opened. SaveData is initialised against the library activity once that activity is
 * built. Further tests cover the refusals for black with no white and for a zero single-colour
 * level, and the factory libraries written on first start.
 */
package com.wx.colorslv;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: the colour library, opened from the Static screen to save or to send a colour. */
public class ColourLibraryTest extends AppTestCase {
    /**
     * The six-value frame these tests expect to bracket RGBW library saves, loads and deletes. The
     * deletion test expects a variant of it instead.
     */
    private static final int[] RGBW_MASK = {3, 10, 0, 0x0F, 0xFF, 0};

    private StaticMode screen;
    private final SaveData saved = new SaveData();

    /**
     * x and y are fractions of the picker's size. The result is read from color_back's background,
     * so it is the colour the Static screen shows, not a value taken from the picker.
     */
    private int pickColour(float x, float y) {
        View picker = screen.findViewById(R.id.color_picker_view);
        touch(picker, picker.getWidth() * x, picker.getHeight() * y);
        return shownColour(screen.findViewById(R.id.color_back));
    }

    /**
     * Frames are cleared before the button is clicked, so the later assertSent starts from what
     * the library exchange sends.
     */
    private DynamicDic open(int button) throws Exception {
        frames.clear();
        screen.findViewById(button).performClick();
        DynamicDic library = startedFrom(screen);
        saved.InitSaveData(library);
        return library;
    }

    /**
     * Index 0 to 15 maps to dyn_dic_item1 to dyn_dic_item16. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static View slot(DynamicDic library, int index) {
        return library.findViewById(new int[] {R.id.dyn_dic_item1, R.id.dyn_dic_item2, R.id.dyn_dic_item3,
                R.id.dyn_dic_item4, R.id.dyn_dic_item5, R.id.dyn_dic_item6, R.id.dyn_dic_item7,
                R.id.dyn_dic_item8, R.id.dyn_dic_item9, R.id.dyn_dic_item10, R.id.dyn_dic_item11,
                R.id.dyn_dic_item12, R.id.dyn_dic_item13, R.id.dyn_dic_item14, R.id.dyn_dic_item15,
                R.id.dyn_dic_item16}[index]);
    }

    @Test
    public void rgbwSaveIntoAnEmptySlotStoresAndSendsIt() throws Exception {
        screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        int colour = pickColour(0.3f, 0.4f);
        int white = StaticColourTest.touchBar(screen, 0.5f);
        DynamicDic library = open(R.id.static_Color);
        // Slot 12 is the first slot left empty by the factory RGBW library (slots 0 to 11 are
        // filled, as firstStartWritesTheFactoryLibraries checks), so no replace dialog appears.
        slot(library, 12).performClick();
        idle();
        assertTrue(library.isFinishing());
        assertTrue(saved.ifColorHereByIndex(12));
        assertEquals(colour, saved.GetColorByIndex(12));
        assertEquals(white, saved.GetCoolLevelByIndex(12));
        // Expected sequence: the mask frame, then a frame carrying the picked RGB values, the
        // white level and slot 12, then a closing frame.
        frames.assertSent(RGBW_MASK, new int[] {1, Color.red(colour), Color.green(colour), Color.blue(colour), white, 12},
                new int[] {3, 10, 0, 0x1F, 0xFF, 0});
    }

    @Test
    public void rgbwSaveIntoAnOccupiedSlotAsksFirstAndLeavesTheFirstFourAlone() throws Exception {
        screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        int colour = pickColour(0.3f, 0.4f);
        DynamicDic library = open(R.id.static_Color);
        // A click and a long click on slot 0 both leave it without a dialog, so the first four
        // factory slots cannot be replaced or deleted from here.
        slot(library, 0).performClick();
        slot(library, 0).performLongClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        slot(library, 4).performClick();
        // Slot 4 is occupied, so a confirmation is asked. The stored colour that follows shows
        // that the negative button is the one that goes ahead with the replacement.
        assertEquals(app.getString(R.string.ReplaceColor_Notify), answer(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(colour, saved.GetColorByIndex(4));
        // The white value is 0 because no bar was touched in this test.
        frames.assertSent(RGBW_MASK, new int[] {1, Color.red(colour), Color.green(colour), Color.blue(colour), 0, 4},
                RGBW_MASK);
    }

    @Test
    public void blackWithNoWhiteIsNotSaved() throws Exception {
        screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        // The bottom row of the picker has value 0, so the colour is black whatever the
        // saturation.
        assertEquals(Color.BLACK, pickColour(0.5f, 1f));
        screen.findViewById(R.id.static_Color).performClick();
        assertEquals(app.getString(R.string.InValidColor), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).peekNextStartedActivityForResult());

        // Once the white bar is above zero, the same black is accepted and the library starts.
        StaticColourTest.touchBar(screen, 0.5f);
        screen.findViewById(R.id.static_Color).performClick();
        assertEquals(DynamicDic.class.getName(), shadowOf(screen).peekNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void singleColourLevelZeroIsNotSaved() throws Exception {
        // The level bar is left untouched, so the save is refused with a toast and no activity is
        // started.
        screen = tab(launch(R.id.ib_schlueter_single_color), "tab01");
        screen.findViewById(R.id.static_Color).performClick();
        assertEquals(app.getString(R.string.InValidColor), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).peekNextStartedActivityForResult());
    }

    @Test
    public void tappingASavedSlotSendsItAndReturnsColourAndLevels() throws Exception {
        screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        DynamicDic library = open(R.id.static_Dic);
        slot(library, 1).performClick();
        idle();
        touchOutside(library);
        returnResult(screen, library);
        assertEquals(0xFF292A13, shownColour(screen.findViewById(R.id.color_back)));
        assertEquals(231, ((SeekBar) screen.findViewById(R.id.static_singleColor)).getProgress());
        assertEquals(app.getString(R.string.white_color_text) + 231, text(screen, R.id.static_singlecolor_lable));
        frames.assertSent(RGBW_MASK, new int[] {1, 0x29, 0x2A, 0x13, 231, 1}, RGBW_MASK, new int[] {3, 12, 231, 0, 0, 0});
    }

    @Test
    public void longPressDeletesTheSlotAfterConfirmAndSendsTheMask() throws Exception {
        screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        DynamicDic library = open(R.id.static_Dic);
        slot(library, 5).performLongClick();
        assertEquals(app.getString(R.string.dic_delete), answer(AlertDialog.BUTTON_POSITIVE));
        assertFalse(saved.ifColorHereByIndex(5));
        frames.assertSent(RGBW_MASK, new int[] {3, 10, 0, 0x0F, 0xDF, 0});
    }

    @Test
    public void singleColourSaveSendsTheLevels() throws Exception {
        screen = tab(launch(R.id.ib_schlueter_single_color), "tab01");
        // Single-colour saves use the level alone. Its label is read from the animated view before
        // idle() runs the queued work that finishes the save.
        int level = StaticColourTest.touchBar(screen, 0.5f);
        DynamicDic library = open(R.id.static_Color);
        slot(library, 4).performClick();
        View flying = library.findViewById(R.id.dyn_dic_animat);
        assertEquals(app.getString(R.string.bright_level_text) + level,
                ((TextView) flying.findViewById(R.id.img_text_button_text)).getText().toString());
        idle();
        assertTrue(saved.SchlueterSingleIfColorHereByIndex(4));
        assertEquals(level, saved.SchlueterSingleGetCoolLevelByIndex(4));
        // Single-colour frames start with 2, where the RGBW frames in this file start with 3.
        frames.assertSent(new int[] {2, 4, 0, 0, 0x0F, 0}, new int[] {2, 2, level, 0, 0, 4}, new int[] {2, 4, 0, 0, 0x1F, 0});
    }

    @Test
    public void firstStartWritesTheFactoryLibraries() throws Exception {
        launch(R.id.ib_schlueter_rgbw);
        saved.InitSaveData(app);
        for (int i = 0; i < 16; i++) {
            assertEquals("RGBW slot " + i, i < 12, saved.ifColorHereByIndex(i));
            assertEquals("single slot " + i, i < 4, saved.SchlueterSingleIfColorHereByIndex(i));
        }
        assertEquals(0xFF883700, saved.GetColorByIndex(0));
        assertEquals(10, saved.SchlueterSingleGetCoolLevelByIndex(0));
        assertEquals(255, saved.SchlueterSingleGetCoolLevelByIndex(3));
        assertEquals(app.getString(R.string.factory_default_mesh_name),
                app.getSharedPreferences("SP", Context.MODE_PRIVATE).getString("MeshName", null));
    }
}
