/*
 * Robolectric tests of crash reporting through ACRA, against the back-office mock server that the
 * BackOfficeServer rule provides for each test. One test checks that ACRA is already initialised
 * once the application starts, and that the sender lookup ACRA performs finds exactly one sender,
 * a ReportCrashingSender. The other sends a report twice and reads the recorded POST: its path,
 * method and JSON body, then expects an error answer to raise ReportSenderException.
 */
package com.bellevio.dashboard.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.bellevio.dashboard.BackOfficeServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.acra.sender.SendingConductor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportCrashingSenderTest {
    @Rule
    public BackOfficeServer backOffice = new BackOfficeServer();

    /**
     * Robolectric's application for the test; the test expects ACRA to be initialised once it
     * exists.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationStartsAcraWhichFindsTheBackOfficeSender() throws Exception {
        assertTrue(ACRA.isInitialised());
        // The configuration ACRA.init(app) builds; ACRA looks up its senders the same way.
        List<ReportSender> senders = new SendingConductor(app, new CoreConfigurationBuilder(app).build())
                .getSenderInstances(false);
        // Exactly one sender must be found, so no other sender may be registered.
        assertEquals(1, senders.size());
        assertTrue(senders.get(0) instanceof ReportCrashingSender);
    }

    @Test
    public void sendPostsTheStackTraceAndFailsOnAnErrorAnswer() throws Exception {
        // Responses are served in the order queued: 204 answers the first send, 500 the second.
        backOffice.server.enqueue(new MockResponse().setResponseCode(204));
        backOffice.server.enqueue(new MockResponse().setResponseCode(500));
        CrashReportData report = new CrashReportData();
        // The trace holds a newline and a tab, which must come out escaped in the JSON body.
        report.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom\n\tat A.b(A.java:1)");
        new ReportCrashingSender().send(app, report);
        RecordedRequest request = backOffice.server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/log/error", request.getPath());
        // The whole report body is the stack trace under "message"; other report fields are not
        // sent.
        assertEquals("{\"message\":\"java.lang.IllegalStateException: boom\\n\\tat A.b(A.java:1)\"}",
                request.getBody().readUtf8());
        // The 500 answer must make send throw; fail() runs only if it returns normally.
        try {
            new ReportCrashingSender().send(app, report);
            fail();
        } catch (ReportSenderException expected) {
        }
    }
}
