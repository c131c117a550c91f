/*
 * Robolectric tests of the BellevioApiClient singleton against the mock server of the
 * BackOfficeServer rule. Each test queues JSON or status answers, runs a call synchronously with
 * execute(), then checks the path the client requested and how the body maps onto Merchant or
 * SideScreen fields. Answers are served, and requests recorded, in order, so each takeRequest
 * matches the call before it.
 */
package com.bellevio.dashboard.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bellevio.dashboard.BackOfficeServer;
import com.bellevio.dashboard.model.Merchant;
import com.bellevio.dashboard.model.SideScreen;
import com.bellevio.dashboard.model.SideScreenMedia;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BellevioApiClientTest {
    @Rule
    public BackOfficeServer backOffice = new BackOfficeServer();

    @Test
    public void merchantByCodeOrNullForAnUnknownCode() throws Exception {
        backOffice.server.enqueue(new MockResponse().setBody("{\"id\":\"m1\",\"name\":\"Cafe\","
                + "\"bellevioBackOfficeUrl\":\"http://bo/cafe\",\"isRestaurant\":true,\"smsQuota\":5}"));
        // Answers the second getMerchant call, for the unknown code.
        backOffice.server.enqueue(new MockResponse().setResponseCode(404));
        Merchant merchant = BellevioApiClient.getInstance().getMerchant("CAFE 1").execute().body();
        // The space in the code is percent-encoded in the path, so "CAFE 1" becomes CAFE%201.
        assertEquals("/merchants/code/CAFE%201", backOffice.server.takeRequest().getPath());
        assertEquals("m1", merchant.id);
        assertEquals("Cafe", merchant.name);
        assertEquals("http://bo/cafe", merchant.bellevioBackOfficeUrl);
        assertEquals(true, merchant.isRestaurant);
        // smsQuota is an Integer, so it is compared with a boxed value.
        assertEquals(Integer.valueOf(5), merchant.smsQuota);
        // A field absent from the JSON stays null.
        assertNull(merchant.pushQuota);
        // A 404 gives a null body from execute() rather than an exception.
        assertNull(BellevioApiClient.getInstance().getMerchant("NOPE").execute().body());
    }

    @Test
    public void sideScreenOfAMerchant() throws Exception {
        backOffice.server.enqueue(new MockResponse().setBody("{\"screenTemplateId\":3,\"medias\":"
                + "[{\"src\":\"http://bo/a.png\",\"mediaType\":\"IMAGE\",\"position\":\"LEFT\"}]}"));
        SideScreen sideScreen = BellevioApiClient.getInstance().getSideScreen("m1").execute().body();
        // The merchant id goes into the path between pos and sidescreen.
        assertEquals("/pos/m1/sidescreen", backOffice.server.takeRequest().getPath());
        assertEquals(3, sideScreen.screenTemplateId);
        SideScreenMedia media = sideScreen.medias.get(0);
        assertEquals("http://bo/a.png", media.src);
        assertEquals("IMAGE", media.mediaType);
        // The media's JSON strings map one to one onto its fields.
        assertEquals("LEFT", media.position);
    }
}
