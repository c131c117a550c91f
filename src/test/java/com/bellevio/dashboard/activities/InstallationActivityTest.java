package com.bellevio.dashboard.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bellevio.dashboard.BackOfficeServer;
import com.bellevio.dashboard.R;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallationActivityTest {
    @Rule
    public BackOfficeServer backOffice = new BackOfficeServer();

    @Test
    public void unknownCodeShowsTheResultText() throws Exception {
        backOffice.server.enqueue(new MockResponse().setResponseCode(404));
        InstallationActivity activity = Robolectric.setupActivity(InstallationActivity.class);
        ((EditText) activity.findViewById(R.id.username)).setText("NOPE");
        activity.findViewById(R.id.login).performClick();
        assertEquals("/merchants/code/NOPE", backOffice.server.takeRequest().getPath());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textResult).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }
}
