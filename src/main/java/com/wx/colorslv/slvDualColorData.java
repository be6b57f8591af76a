/*
 * Lookup tables for dual-color output, giving brightness steps, color-temperature labels with RGB
 * triples, and RS205 tables.
 */
package com.wx.colorslv;

public class slvDualColorData {
    /**
     * Step n is n×25.5 rounded, e.g. 5×25.5=127.5 gives 128.
     */
    public final static int[] WHITE_BRIGHT = {26, 51,  77, 102, 128,
                                            153, 179, 204, 230, 255};

    public final static String[] CT = {"2700K", "3000K", "4000K", "5000K", "6500K"};

    /**
     * Each row matches CT at the same index, e.g. 4 is "6500K" with 255,255,255.
     */
    public final static int CT_RGBW[][] = {{249,192,59}, {255,226,121}, {254,236,170},
            {254,246,195}, {255,255,255}};

    /**
     * Row 0 is all zero, and each row holds ten levels like WHITE_BRIGHT.
     */
    public final static int[][] RS205_BRIGHTLEVEL_TABLE = {
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {2, 3, 5, 7, 10, 15, 22, 31, 44, 64},   //for 2700K
            {5, 7, 10, 15, 21, 30, 43, 62, 89, 128},    //for 3000K
            {7, 10, 15, 22, 31, 44, 64, 92, 133, 191},  //for 4000K
            {9, 14, 20, 29, 41, 60, 86, 123, 177, 255}  //for 5000K
    };

    /**
     * Each pair sums to 4.
     */
    public final static int[][] RS205_COLORTEMP_TABLE = {
            {4, 0},
            {3, 1},
            {2, 2},
            {1, 3},
            {0, 4}
    }; //{{warm, white},...}. Warm is 2700K, White is 6500K;

}
