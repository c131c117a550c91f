package com.bellevio.dashboard;

import android.app.Application;
import android.content.Context;

import org.acra.ACRA;

/**
 * Starts ACRA, which reports crashes through the sender factories it finds
 * (ReportCrashingSenderFactory).
 */
public class BellevioApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ACRA.init(this);
    }
}
