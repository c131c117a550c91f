/*
 * Launches EntryActivity under Robolectric with a customer display attached and prints the class
 * of each screen it opens. When a merchant code is given and the first screen has a code field, it
 * submits the code and then opens the screen that follows. It then waits for that screen's
 * customer display dialog. Every wait goes through BackOfficeServer.idleUntil, so a missing screen
 * or dialog is reported rather than failing the run.
 */
package com.bellevio.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.bellevio.dashboard.activities.EntryActivity;
import com.bellevio.dashboard.presentation.sidesceen.ScreensTest;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start in its host, run by start.sh (not part of the test suite): a counter device
 * with a customer display launches EntryActivity and opens the screen it starts. With
 * -Dmerchant.code=CODE the installation screen is given that code.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Set up before any activity starts so Picasso, which the opened screens use for images,
        // has its provider in place.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ScreensTest.addCustomerDisplay(RuntimeEnvironment.getApplication());

        Robolectric.buildActivity(EntryActivity.class).setup();
        Activity screen = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String code = System.getProperty("merchant.code");
        // The username field check limits the code step to screens that have that field; the code
        // is typed and login clicked as a user would.
        if (code != null && screen.findViewById(R.id.username) != null) {
            ((EditText) screen.findViewById(R.id.username)).setText(code);
            screen.findViewById(R.id.login).performClick();
            Intent[] next = new Intent[1];
            // A one-slot array lets the lambda hand the started intent out; getNextStartedActivity
            // removes the intent from the queue, so it is kept instead of being asked for again.
            BackOfficeServer.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            if (next[0] == null) {
                System.out.println("Merchant code " + code + " was not installed");
                return;
            }
            open(next[0]);
            BackOfficeServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog display = ShadowDialog.getLatestDialog();
            System.out.println("Customer display: " + (display == null ? "none" : display.getClass().getSimpleName()));
        }
    }

    /**
     * Builds whatever activity class the intent names, with the intent attached, and runs it to
     * resumed; the intent must carry a component, as explicit intents do.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        System.out.println("Opened " + intent.getComponent().getShortClassName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
