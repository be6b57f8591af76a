/*
 * Checks the Static tab in both versions: what the colour picker and the level bar show, store and
 * send, which controls each version hides, and which power command each sends. touchBar is static
 * and package-visible so other test classes can call it; it touches the bar and reads back the
 * level the bar took.
 */
package com.wx.colorslv;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J2 and J3: the Static tab of the RGBW version and the Dual colour tab of the single-colour one. */
public class StaticColourTest extends AppTestCase {

    /** Touches the seek bar at the given fraction of its width and returns the level it took. */
    static int touchBar(StaticMode screen, float fraction) {
        SeekBar bar = screen.findViewById(R.id.static_singleColor);
        // Touching at half the bar's height lands on the bar whatever its size. The level is read
        // from the bar's progress, not worked out from the fraction.
        touch(bar, bar.getWidth() * fraction, bar.getHeight() / 2f);
        return bar.getProgress();
    }

    @Test
    public void rgbwPickerShowsAndSendsTheTouchedColour() throws Exception {
        StaticMode screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        View picker = screen.findViewById(R.id.color_picker_view);
        touch(picker, picker.getWidth() * 0.3f, picker.getHeight() * 0.4f);
        int colour = shownColour(screen.findViewById(R.id.color_back));
        // Guards that the touch gave a colour other than opaque red before that colour is compared
        // with the indicator and the frame.
        assertTrue(colour != 0xffff0000);
        // The indicator's colour is read by reflection from its mColor field.
        assertEquals(colour, (int) ReflectionHelpers.getField(screen.findViewById(R.id.rgbindicate), "mColor"));
        // Command 1 carries red, green and blue, and the final -1 compares as 255 after masking.
        frames.assertSent(new int[] {1, Color.red(colour), Color.green(colour), Color.blue(colour), 0, -1});
    }

    @Test
    public void rgbwWhiteBarShowsSendsAndStoresTheLevel() throws Exception {
        StaticMode screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        int level = touchBar(screen, 0.5f);
        // Halfway along gives a three-digit level between 100 and 199, so the label has no
        // padding.
        assertTrue(level > 99 && level < 200);
        assertEquals(app.getString(R.string.white_color_text) + level, text(screen, R.id.static_singlecolor_lable));
        assertEquals(Color.rgb(level, level, level), shownColour(screen.findViewById(R.id.white_back)));
        assertEquals(level, ((GlobalParamData) screen.getApplication()).getWhiteValue());
        // A single frame, command 12, carries the level.
        frames.assertSent(new int[] {3, 12, level, 0, 0, 0});
    }

    @Test
    public void levelLabelsArePaddedToKeepTheirWidth() throws Exception {
        StaticMode screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        int level = touchBar(screen, 0.2f);
        // Each missing digit is padded with two spaces: a two-digit level gets two trailing
        // spaces, and 0, with one digit, gets four, so every label is as wide as a three-digit
        // one.
        assertTrue(level > 9 && level < 100);
        assertEquals(app.getString(R.string.white_color_text) + level + "  ", text(screen, R.id.static_singlecolor_lable));
        touchBar(screen, 0f);
        assertEquals(app.getString(R.string.white_color_text) + "0    ", text(screen, R.id.static_singlecolor_lable));
    }

    @Test
    public void rgbwScreenHidesTheWarmBarAndPowerSendsTheSpecialPowerCommand() throws Exception {
        StaticMode screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        // The RGBW layout hides both the warm bar and the zone table.
        assertEquals(View.GONE, screen.findViewById(R.id.static_warmColor).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.zone_tablelayout).getVisibility());
        screen.findViewById(R.id.static_Pow).performClick();
        // Power here sends a single frame, 3 then 3.
        frames.assertSent(new int[] {3, 3, 0, 0, 0, 0});
    }

    @Test
    public void singleColourBarShowsGreyAndSendsTheLevel() throws Exception {
        StaticMode screen = tab(launch(R.id.ib_schlueter_single_color), "tab01");
        assertEquals(View.GONE, screen.findViewById(R.id.static_warmColor).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.static_warmcolor_lable).getVisibility());
        // Single colour hides the warm bar, its label and the white swatch, and shows the level as
        // grey on the main colour swatch instead.
        assertEquals(View.GONE, screen.findViewById(R.id.white_back).getVisibility());
        int level = touchBar(screen, 0.5f);
        assertEquals(app.getString(R.string.single_color_text) + level, text(screen, R.id.static_singlecolor_lable));
        assertEquals(Color.rgb(level, level, level), shownColour(screen.findViewById(R.id.color_back)));
        // The level frame starts 2, 2 and ends in -1 (255), unlike the RGBW white frame, which
        // ends in 0.
        frames.assertSent(new int[] {2, 2, level, 0, 0, -1});
    }

    @Test
    public void singleColourPowerSendsTheDualColourPowerCommand() throws Exception {
        StaticMode screen = tab(launch(R.id.ib_schlueter_single_color), "tab01");
        screen.findViewById(R.id.static_Pow).performClick();
        // Power in single colour is the 2, 1 frame rather than RGBW's 3, 3.
        frames.assertSent(new int[] {2, 1, 0, 0, 0, 0});
    }
}
