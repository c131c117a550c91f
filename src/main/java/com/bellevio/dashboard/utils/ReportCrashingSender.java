/*
 * Sends ACRA crash reports to the back office: each report's stack trace is copied into a
 * CrashError and posted synchronously through the API client. An I/O failure, or a reply that is
 * not successful, becomes a ReportSenderException, so ACRA counts the send as failed.
 */
package com.bellevio.dashboard.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bellevio.dashboard.model.CrashError;
import com.bellevio.dashboard.webservice.BellevioApiClient;

import org.acra.ReportField;
import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

import java.io.IOException;

import retrofit2.Response;

/**
 * Sends a crash report's stack trace to the back office's error log.
 */
public class ReportCrashingSender implements ReportSender {

    @Override
    public void send(@NonNull Context context, @NonNull CrashReportData errorContent) throws ReportSenderException {
        CrashError crashError = new CrashError();
        crashError.message = errorContent.getString(ReportField.STACK_TRACE);
        try {
            Response<Void> response = BellevioApiClient.getInstance().logError(crashError).execute();
            // A reply such as 500 becomes "Error log refused: 500".
            if (!response.isSuccessful()) {
                throw new ReportSenderException("Error log refused: " + response.code());
            }
        } catch (IOException error) {
            throw new ReportSenderException("Error log not sent", error);
        }
    }
}
