/*
 * Drives InstallationActivity against a mock back office. A known code is looked up at
 * /merchants/code/CODE, stored, and followed by the point of sale. A 404 shows the result text and
 * stores nothing. An unreachable server shows a toast and opens nothing. Answers reach the screen
 * only when the main looper is idled, so each test polls with idleUntil.
 */
package com.bellevio.dashboard.activities;

import static com.bellevio.dashboard.BackOfficeServer.idleUntil;
import static com.bellevio.dashboard.data.dao.DaoTest.off;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bellevio.dashboard.BackOfficeServer;
import com.bellevio.dashboard.R;
import com.bellevio.dashboard.data.database.PosDatabase;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstallationActivityTest {
    /**
     * Starts the mock server on the port of bellevio.api.url before each test and shuts it down
     * after, so the app's requests land here.
     */
    @Rule
    public BackOfficeServer backOffice = new BackOfficeServer();

    @After
    public void closeDatabase() {
        PosDatabase.destroyinstance();
    }

    private static PosDatabase db() {
        return PosDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Types the code and presses login; the loading view must already be visible, since no answer
     * has been delivered while the looper is not idled.
     */
    private InstallationActivity install(String code) throws Exception {
        InstallationActivity activity = Robolectric.setupActivity(InstallationActivity.class);
        ((EditText) activity.findViewById(R.id.username)).setText(code);
        activity.findViewById(R.id.login).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        return activity;
    }

    @Test
    public void knownCodeStoresMerchantAndOpensPointOfSale() throws Exception {
        backOffice.server.enqueue(new MockResponse().setBody(
                "{\"id\":\"M1\",\"name\":\"Cafe\",\"bellevioBackOfficeUrl\":\"http://bo.test\"}"));
        install("CAFE");
        // takeRequest blocks until the app's request arrives, and its path shows the code was put
        // in the URL.
        assertEquals("/merchants/code/CAFE", backOffice.server.takeRequest().getPath());
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PointOfSaleActivity.class.getName(), started[0].getComponent().getClassName());
        // The merchant name from the JSON answer proves the record was written to the database.
        assertEquals("Cafe", off(() -> db().merchantDao().get("M1")).name);
    }

    @Test
    public void unknownCodeShowsResultAndStoresNothing() throws Exception {
        backOffice.server.enqueue(new MockResponse().setResponseCode(404));
        InstallationActivity activity = install("NOPE");
        assertEquals("/merchants/code/NOPE", backOffice.server.takeRequest().getPath());
        idleUntil(() -> activity.findViewById(R.id.textResult).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textResult).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(0, (int) off(() -> db().merchantDao().count()));
    }

    @Test
    public void networkFailureShowsToast() throws Exception {
        // With the server shut down, the connection fails, which takes the failure path instead of
        // an HTTP error answer.
        backOffice.server.shutdown();
        install("CAFE");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Something went wrong...Please try later!"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
