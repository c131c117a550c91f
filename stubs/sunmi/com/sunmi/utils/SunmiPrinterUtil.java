package com.sunmi.utils;

import android.util.Log;

/**
 * Stand-in for the counter device's built-in receipt printer, which can't be had here: it logs
 * the receipt it is given.
 */
public class SunmiPrinterUtil {
    private static final String TAG = "SunmiPrinterUtil";

    public static void print(String jsonArray) {
        Log.i(TAG, "print " + jsonArray);
    }
}
