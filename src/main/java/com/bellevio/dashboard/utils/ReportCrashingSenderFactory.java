/*
 * ACRA sender factory that always reports itself enabled and builds a new ReportCrashingSender on
 * every create call, ignoring the context and configuration passed in.
 */
package com.bellevio.dashboard.utils;

import android.content.Context;

import org.acra.config.CoreConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

public class ReportCrashingSenderFactory implements ReportSenderFactory {

    @Override
    public ReportSender create(Context context, CoreConfiguration config) {
        return new ReportCrashingSender();
    }

    @Override
    public boolean enabled(CoreConfiguration coreConfig) {
        return true;
    }
}
