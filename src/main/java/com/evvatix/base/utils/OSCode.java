/*
 * Version gates: each method returns true when the device's SDK level is at or above the named API
 * level.
 */
package com.evvatix.base.utils;

import android.os.Build;

public class OSCode {

    public static boolean is19K44() {
        // The comparison is inclusive, so on API 19 itself this returns true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean is21L5() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean is22L5() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean is23M6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean is24N7() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean is26O8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean is28P9() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean is29Q10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
