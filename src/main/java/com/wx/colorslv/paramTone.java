/*
 * Byte codes for tone commands, grouped by the file's own comments into main commands, BLE
 * opcodes, special sub-commands with their argument values, dual-color sub-commands and chasing
 * sub-commands. Indented constants are argument values for the sub-command just above them. Groups
 * reuse the same small values, so a sub-code is distinguishable only together with its group's
 * main command.
 */
package com.wx.colorslv;

/*Main commands to tone, one byte*/
public class paramTone {
    /**
     * Codes 1 to 4 clash with sub-codes below. For example, 0x01 is also DualColorCmd_DualColorPow
     * and ChasingCmd_PowOnOff.
     */
    public static final byte mainCmd_StaticColor = 0x01;
    public static final byte mainCmd_DualColorSpecial = 0x02;
    public static final byte mainCmd_SpecialCmd = 0x03;
    public static final byte mainCmd_ChasingSpecailCmd = 0x04;

    /*for bleStaticColor*/
    public static final byte bleOpcode = (byte)0xe2;
    /**
     * Values above 0x7f need the cast and become negative as a Java byte: 0xd0 is -48, and
     * bleOpcode 0xe2 is -30.
     */
    public static final byte bleOpcode_SetOnOff = (byte)0xd0;
    public static final byte bleOpcode_SetOnOff_On = 0x01;
    public static final byte bleOpcode_SetOnOff_Off = 0x00;
    public static final byte bleStaticColor_SetRGBW = (byte)0x0a;
    /**
     * This one is an int, since 0xffff (65535) needs two bytes.
     */
    public static final int bleAddr_All = 0xffff;

    /*for StaticColor*/
    public static final byte bleSpecialCmd = (byte)0x0b;
    public static final byte bleSpecialCmd_SetMode = 0x01;
    public static final byte specialCmd_DynamicMode = 0x01;
    public static final byte specialCmd_SmoothDuration = 0x02;
    public static final byte specialCmd_PowOnOff = 0x03;
    public static final byte specialCmd_DynamicDemo = 0x04;
    public static final byte specialCmd_BtAutoLink = 0x05;
        /**
         * 1 means true and 0 means false for specialCmd_BtAutoLink. rf_available below follows the
         * same pattern for specialCmd_RemoteAvailable.
         */
        public static final byte BtSC_AutoLink_True  = 0x01;
        public static final byte BtSC_AutoLink_False = 0x00;
    public static final byte specialCmd_RemoteAvailable = 0x06;
        public static final byte rf_available_true = 0x01;
        public static final byte rf_available_false = 0x00;
    public static final byte specialCmd_SetPwmFreq = 0x07;
    public static final byte specialCmd_StaticSmooth = 0x08;
    public static final byte specialCmd_JumpOutPrt = 0x09;

    /**
     * These codes run 0x0a to 0x12 out of numeric order. specialCmd_BrightSmooth 0x0b equals
     * bleSpecialCmd, so the two are told apart only by position.
     */
    public static final byte specialCmd_RestoreFactorySetting = 0x11;
    public static final byte specialCmd_ZoneControl = 0x10;
    public static final byte specialCmd_RGBWMask = 0x0a;
    public static final byte specialCmd_WhiteOfRGBW = 0x0c;
    public static final byte specialCmd_BrightSmooth = 0x0b;
    public static final byte specialCmd_CancelMatchCode = 0x0d;
    public static final byte specialCmd_ForgetAllRemoteController = 0x12;

    /*for DualCOlor*/
    public static final byte DualColorCmd_DualColorPow = 0x01;
    public static final byte DualCOlorCmd_BrightLevel = 0x02;
    public static final byte DualCOlorCmd_DynamicMode = 0x03;
    public static final byte DualCOlorCmd_DicMask = 0x04;
    public static final byte DualColorCmd_SlvSpecial = 0x05;
            /*special*/
            public static final byte SlvSpecial_Sunrise = 0x00;
            /**
             * These arguments count from 0, unlike the sub-command codes, which start at 1.
             */
            public static final byte SlvSpecial_Sunset = 0x01;
            public static final byte SlvSpecial_Delaynight = 0x02;
        /*mask, for DualCOlorCmd_DicMask & ChasingCmd_DicMask*/
        public static final byte Mask_Type_Static = 0;
        /**
         * Non_Mask_Index 0xff is the byte -1.
         */
        public static final byte Mask_Type_Dynamic = 1;
        public static final byte Non_Mask_Index = (byte)0xff;

    /*for ChasingCmd*/
    public static final byte ChasingCmd_PowOnOff = 0x01;
    /**
     * Chasing codes 1, 3 and 4 mirror the dual-color numbering, while 2 here means RGB instead of
     * a brightness level.
     */
    public static final byte ChasingCmd_RGB = 0x02;
    public static final byte ChasingCmd_DynamicMode = 0x03;
    public static final byte ChasingCmd_DicMask = 0x04;
}
