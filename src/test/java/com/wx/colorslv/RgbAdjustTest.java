/*
 * Opens the RGB adjust popup from the RGBW Static screen after a picker touch has set a colour,
 * then checks the three value lists, the frames sent and the colour handed back. open() stores the
 * screen and its colour in fields that each test reads after the popup returns its result.
 */
package com.wx.colorslv;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J4: the RGB adjust popup opened from the RGB indicator of the RGBW Static screen. */
public class RgbAdjustTest extends AppTestCase {

    private StaticMode screen;
    private int colour;

    private RGBAdjust open() throws Exception {
        screen = tab(launch(R.id.ib_schlueter_rgbw), "tab01");
        View picker = screen.findViewById(R.id.color_picker_view);
        // Touching at 30% across and 40% down gives a colour that is read back from the swatch
        // rather than assumed.
        touch(picker, picker.getWidth() * 0.3f, picker.getHeight() * 0.4f);
        colour = shownColour(screen.findViewById(R.id.color_back));
        // Forgets the frame from the picker touch, so each test's assertSent sees only what the
        // popup sends.
        frames.clear();
        screen.findViewById(R.id.rgbindicate).performClick();
        return startedFrom(screen);
    }

    private static int first(RGBAdjust adjust, int list) {
        // Each list is scrolled so that its first visible row is the channel's value; a red of 200
        // puts row 200 at the top of the red list.
        return ((ListView) adjust.findViewById(list)).getFirstVisiblePosition();
    }

    @Test
    public void tappedValueIsShownSentAndReturnedWhenTouchedOutside() throws Exception {
        RGBAdjust adjust = open();
        assertEquals(Color.red(colour), first(adjust, R.id.listViewRed));
        assertEquals(Color.green(colour), first(adjust, R.id.listViewGreen));
        assertEquals(Color.blue(colour), first(adjust, R.id.listViewBlue));

        ListView green = adjust.findViewById(R.id.listViewGreen);
        int value = green.getFirstVisiblePosition() + 2;
        // Clicking the third shown row picks the first visible position plus 2. With green at 80
        // the pick is 82, so the expected colour keeps red and blue and uses 82 for green.
        green.performItemClick(green.getChildAt(2), value, value);
        int picked = Color.rgb(Color.red(colour), value, Color.blue(colour));
        assertEquals(picked, shownColour(adjust.findViewById(R.id.rgb_adjust_showcolor)));
        // The final -1 compares as 255, since ToneFrames.command masks each data byte to 0-255.
        frames.assertSent(new int[] {1, Color.red(colour), value, Color.blue(colour), 0, -1});

        touchOutside(adjust);
        assertTrue(adjust.isFinishing());
        // returnResult hands the finished popup's result to the screen, which must then show the
        // picked colour.
        returnResult(screen, adjust);
        assertEquals(picked, shownColour(screen.findViewById(R.id.color_back)));
    }

    @Test
    public void aShortScrollKeepsTheValueTheListOpenedAt() throws Exception {
        RGBAdjust adjust = open();
        ListView green = adjust.findViewById(R.id.listViewGreen);
        float x = green.getWidth() / 2f;
        float y = green.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A 20-pixel drag held for half a second is a small scroll. The expected frames carry the
        // unchanged colour twice.
        green.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        green.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 20, 0));
        green.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y - 20, 0));
        int[] unchanged = {1, Color.red(colour), Color.green(colour), Color.blue(colour), 0, -1};
        frames.assertSent(unchanged, unchanged);
    }

    @Test
    public void backAnimatesOutAndReturnsTheColour() throws Exception {
        RGBAdjust adjust = open();
        adjust.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back does not finish the popup at once; it only finishes after idle() lets its exit run.
        assertTrue(!adjust.isFinishing());
        idle();
        assertTrue(adjust.isFinishing());
        returnResult(screen, adjust);
        assertEquals(Color.rgb(Color.red(colour), Color.green(colour), Color.blue(colour)),
                shownColour(screen.findViewById(R.id.color_back)));
        // With no commands given, this asserts that the popup sent no frame on its way out.
        frames.assertSent();
    }
}
