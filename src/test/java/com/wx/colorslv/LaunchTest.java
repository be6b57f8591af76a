/*
 * Checks what the version chooser sets up. For each version it checks the tab count and titles and
 * the static flags AppConfig.bRGBW, AppConfig.bSingleColor and StaticMode.StaticVersion. It also
 * checks the music volume, the tone player, the toast shown when Bluetooth audio is off, the
 * screen-off receiver, and how the selected tab is styled. The helpers read a tab indicator's
 * title text and the resource id its icon's background drawable was created from.
 */
package com.wx.colorslv;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: launch and choose the version. */
public class LaunchTest extends AppTestCase {

    private static View indicator(BaseTabActivity base, int index) {
        return base.getTabHost().getTabWidget().getChildTabViewAt(index);
    }

    private static String tabText(BaseTabActivity base, int index) {
        return ((TextView) indicator(base, index).findViewById(android.R.id.title)).getText().toString();
    }

    /**
     * The icon is set as the ImageView's background rather than its image, so the background is
     * what gets read.
     */
    private static int iconOf(BaseTabActivity base, int index) {
        Drawable icon = ((ImageView) indicator(base, index).findViewById(android.R.id.icon)).getBackground();
        return shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void rgbwButtonOpensStaticDynamicAndSetupTabs() throws Exception {
        BaseTabActivity base = launch(R.id.ib_schlueter_rgbw);
        assertEquals(3, base.getTabHost().getTabWidget().getTabCount());
        assertEquals("Static", tabText(base, 0));
        assertEquals("Dynamic", tabText(base, 1));
        assertEquals("Setup", tabText(base, 2));
        assertTrue(tab(base, "tab01") instanceof StaticMode);
        assertTrue(AppConfig.bRGBW);
    }

    @Test
    public void singleColourButtonOpensDualColourAndSetupTabs() throws Exception {
        BaseTabActivity base = launch(R.id.ib_schlueter_single_color);
        assertEquals(2, base.getTabHost().getTabWidget().getTabCount());
        assertEquals("Dual colour", tabText(base, 0));
        assertEquals("Setup", tabText(base, 1));
        assertTrue(AppConfig.bSingleColor);
        assertEquals(StaticMode.STATIC_DUAL_COLOR_VERSION, StaticMode.StaticVersion);
    }

    @Test
    public void backOnTheChooserCountsAsSingleColour() throws Exception {
        // launch(0) presses Back on the chooser instead of tapping a button. The result is the
        // same two tabs as the single-colour version.
        BaseTabActivity base = launch(0);
        assertEquals(2, base.getTabHost().getTabWidget().getTabCount());
        assertEquals("Dual colour", tabText(base, 0));
    }

    @Test
    public void afterTheChoiceTheMusicStreamIsAtMaxAndTheToneRuns() throws Exception {
        // The volume is lowered to 1 first, so the assertion shows that the app itself raised it
        // to the maximum.
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        launch(R.id.ib_schlueter_rgbw);
        assertEquals(audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio().getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNotNull(ToneMsgOut.m_player);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void bluetoothAudioOffIsToldAfterTheChoice() throws Exception {
        // A2DP is switched off before launch, so the warning toast must come from the check made
        // after the choice.
        audio().setBluetoothA2dpOn(false);
        launch(R.id.ib_schlueter_rgbw);
        assertEquals(app.getString(R.string.BT_Disconnect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenOffStopsTheTone() throws Exception {
        launch(R.id.ib_schlueter_rgbw);
        // idle() delivers the broadcast, after which the tone player is cleared.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertNull(ToneMsgOut.m_player);
    }

    @Test
    public void theCurrentTabIsStyledApartFromTheOthers() throws Exception {
        BaseTabActivity base = launch(R.id.ib_schlueter_rgbw);
        TabWidget tabs = base.getTabHost().getTabWidget();
        // The selected tab's title takes the line colour; every other tab's title takes the
        // unselected colour.
        int selected = app.getColor(R.color.schlueter_line_color);
        int unselected = app.getColor(R.color.tabbar_text_unselect_color);
        assertEquals(selected, ((TextView) indicator(base, 0).findViewById(android.R.id.title)).getCurrentTextColor());
        assertEquals(unselected, ((TextView) indicator(base, 1).findViewById(android.R.id.title)).getCurrentTextColor());
        assertEquals(R.drawable.static_icon_schlueter, iconOf(base, 0));
        assertEquals(R.drawable.dynamic_icon, iconOf(base, 1));
        assertEquals(R.drawable.setting, iconOf(base, 2));

        // Selecting Setup swaps the icons: tab 0 drops its highlighted icon and Setup takes the
        // blue one. The Setup icon's width is set to half the tab's height.
        indicator(base, 2).performClick();
        assertEquals(R.drawable.static_icon, iconOf(base, 0));
        assertEquals(R.drawable.setting_blue, iconOf(base, 2));
        assertEquals(tabs.getChildTabViewAt(0).getLayoutParams().height / 2,
                indicator(base, 2).findViewById(android.R.id.icon).getLayoutParams().width);
        assertTrue(tab(base, "tab03") instanceof FuncSetting);
    }

    @Test
    public void singleColourSetupTabTakesTheSetupIcons() throws Exception {
        // In the single-colour version Setup is tab index 1, but it takes the same icons.
        BaseTabActivity base = launch(R.id.ib_schlueter_single_color);
        assertEquals(R.drawable.setting, iconOf(base, 1));
        indicator(base, 1).performClick();
        assertEquals(R.drawable.setting_blue, iconOf(base, 1));
    }
}
