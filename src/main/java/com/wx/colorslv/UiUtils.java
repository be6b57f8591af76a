package com.wx.colorslv;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Android 8.0 refuses a fixed orientation from a translucent or floating activity. These helpers
 * tell such an activity from its window style and drop the orientation it asked for.
 */
public class UiUtils {

    /**
     * Reads windowIsFloating and windowIsTranslucent from the activity's theme.
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        // obtainStyledAttributes wants the attributes in ascending order.
        TypedArray style = activity.getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        boolean result = style.getBoolean(0, false) || style.getBoolean(1, false);
        style.recycle();
        return result;
    }

    /**
     * Sets the orientation the activity declared to unspecified. Returns false if the platform
     * keeps it out of reach.
     */
    public static boolean fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
