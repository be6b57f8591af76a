/*
 * Holds app-wide feature switches as static flags. The final ones are fixed, while bSingleColor,
 * bRGBW and bRGBType can change: BaseTabActivity.onActivityResult rewrites them when a product
 * version is chosen.
 */
package com.wx.colorslv;

public class AppConfig {

    public static boolean bSingleColor = false;
    public static final boolean bSchlueter = true;
    public static final boolean bChasing = false;
    public static boolean bRGBW = true;
    public static boolean bRGBType = true; //true:动态灯     false:单调灯
    public static final boolean bSettingTabValid = true;
    public static final boolean bOnOffRGB = false;
    public static final boolean bBigSunRGB = false;
    public static final boolean bSlvRGBW = false;
    public static final boolean bSlvDualColor = false;
    public static final boolean bNewProtocol = true;
    public static final boolean bBleMesh = false;
}
