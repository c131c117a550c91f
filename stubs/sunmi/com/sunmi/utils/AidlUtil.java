package com.sunmi.utils;

import android.util.Log;

/**
 * Stand-in for the counter device's built-in printer service (its cash drawer), which can't be
 * had here: it logs what it is asked to do.
 */
public class AidlUtil {
    private static final String TAG = "AidlUtil";
    private static final AidlUtil instance = new AidlUtil();

    public static AidlUtil getInstance() {
        return instance;
    }

    public void openCashDrawer() {
        Log.i(TAG, "open cash drawer");
    }
}
