/*
 * Walks a launched version tab by tab and prints the visible view tree of each screen. Each view
 * gets one line with its class, id name, text, checked state, seek position, plain background
 * colour and size. Lines are indented two spaces per level, so the output shows the layout's
 * nesting.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;

/**
 * Not a test: starts the app under Robolectric from its launcher intent, taps a version in the
 * chooser as a user would, then opens each tab and prints what its screen shows. Run it with
 * mvn -q test -Dtest=StartApp (both versions) or -Dtest=StartApp#rgbw / #singleColour.
 */
public class StartApp extends AppTestCase {

    @Test
    public void rgbw() throws Exception {
        show(R.id.ib_schlueter_rgbw, "RGBW");
    }

    @Test
    public void singleColour() throws Exception {
        show(R.id.ib_schlueter_single_color, "single colour");
    }

    private void show(int button, String name) throws Exception {
        // The short class name is that of the activity the launcher intent starts, printed before
        // the chooser is tapped.
        System.out.println("\n=== Launcher intent: " + app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getShortClassName()
                + " opens the version chooser; tapped: " + name);
        BaseTabActivity base = launch(button);
        TabWidget tabs = base.getTabHost().getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Clicking the tab and then idling lets the tab's activity be built and laid out
            // before its views are printed, so the sizes shown are the measured ones.
            tabs.getChildTabViewAt(i).performClick();
            idle();
            String title = ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText().toString();
            // The tab's activity is looked up by the current tab's tag, which is the id the
            // LocalActivityManager stored it under.
            Activity screen = base.getLocalActivityManager().getActivity(base.getTabHost().getCurrentTabTag());
            System.out.println("\n--- Tab " + (i + 1) + " of " + tabs.getTabCount() + ": \"" + title + "\" (" + screen.getClass().getSimpleName() + ")");
            print(screen.findViewById(android.R.id.content), "");
        }
        // This is printed once, after every tab has been opened, so it reflects the audio state
        // left by all the screens.
        System.out.println("\nBluetooth audio on: " + audio().isBluetoothA2dpOn() + "; tone player running: " + (ToneMsgOut.m_player != null));
    }

    private static void print(View view, String indent) {
        // A gone or invisible view is skipped along with all its children, so hidden rows never
        // show in the print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Views without a resource id, such as View.NO_ID (-1), are not positive, so
        // getResourceEntryName is only asked about real ids.
        if (view.getId() > 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText().toString().trim()).append('"');
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [not checked]");
        }
        if (view instanceof SeekBar) {
            line.append(" at ").append(((SeekBar) view).getProgress()).append(" of ").append(((SeekBar) view).getMax());
        }
        if (view.getBackground() instanceof ColorDrawable) {
            // %08X prints the ARGB colour as eight hex digits, so opaque red shows as #FFFF0000.
            line.append(String.format(" colour #%08X", ((ColorDrawable) view.getBackground()).getColor()));
        }
        line.append(String.format("  (%dx%d)", view.getWidth(), view.getHeight()));
        System.out.println(line);
        // ListView is tested before the ViewGroup case because it is one. Its children are only
        // the rows laid out on screen, so the adapter count is printed and at most four child rows
        // follow.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            System.out.println(indent + "  " + list.getAdapter().getCount() + " rows, the first shown:");
            for (int i = 0; i < Math.min(4, list.getChildCount()); i++) {
                print(list.getChildAt(i), indent + "    ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
