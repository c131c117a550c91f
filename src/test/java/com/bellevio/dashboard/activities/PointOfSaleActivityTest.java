/*
 * Tests PointOfSaleActivity through the JavaScript object its WebView exposes as Android, calling
 * its methods directly as the page would. Each test seeds LocalDataSource with merchant M1, opens
 * the screen, and checks the effects. These are the side-screen request and the dialog chosen for
 * each template, the order and QR code panels, credit notes in the database, the scan result sent
 * back to the page, and log lines from printing.
 */
package com.bellevio.dashboard.activities;

import static com.bellevio.dashboard.BackOfficeServer.idleUntil;
import static com.bellevio.dashboard.data.dao.DaoTest.off;
import static com.bellevio.dashboard.presentation.sidesceen.ScreensTest.addCustomerDisplay;
import static com.bellevio.dashboard.presentation.sidesceen.ScreensTest.panel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellevio.dashboard.BackOfficeServer;
import com.bellevio.dashboard.R;
import com.bellevio.dashboard.data.LocalDataSource;
import com.bellevio.dashboard.data.database.PosDatabase;
import com.bellevio.dashboard.model.CreditNote;
import com.bellevio.dashboard.presentation.sidesceen.LogoDisplay;
import com.bellevio.dashboard.presentation.sidesceen.VerticalSplitWithOrder;
import com.squareup.picasso.PicassoProvider;

import java.util.Calendar;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointOfSaleActivityTest {
    @Rule
    public BackOfficeServer backOffice = new BackOfficeServer();

    /**
     * One order line of two Tea worth 7; the split display renders it as a row starting Tea|2|.
     */
    private static final String ORDER = "{'orderLines':[{'quantity':2,'amountAfterTax':7,'product':{'name':'Tea'}}],'amountAfterTax':7}";

    /**
     * The side-screen request path is built from merchant id M1, and the back-office URL is what
     * the WebView loads.
     */
    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        LocalDataSource data = LocalDataSource.getInstance();
        data.setMerchantId("M1");
        data.setMerchantUrl("http://bo.test/");
        data.setMerchantLoyaltyUrl("http://app.test/loyalty");
        data.setMerchantLogoUrl("file:///missing");
    }

    @After
    public void closeDatabase() {
        PosDatabase.destroyinstance();
    }

    private ActivityController<PointOfSaleActivity> pointOfSale;
    private WebView webView;
    private JsObject js;

    /**
     * setup runs create, start and resume; the fields are filled here so each test works on the
     * screen it just opened.
     */
    private void open() {
        pointOfSale = Robolectric.buildActivity(PointOfSaleActivity.class).setup();
        webView = pointOfSale.get().findViewById(R.id.webView);
        js = (JsObject) shadowOf(webView).getJavascriptInterface("Android");
    }

    private static final String IMAGE = "[{\"src\":\"file:///missing.png\",\"mediaType\":\"IMAGE\"}]";

    /** Opens the POS screen with a presentation display whose side screen has the given template. */
    private Dialog openWithCustomerDisplay(int template, String medias) throws Exception {
        addCustomerDisplay(RuntimeEnvironment.getApplication());
        backOffice.server.enqueue(new MockResponse().setBody("{\"screenTemplateId\":" + template
                + ",\"medias\":" + medias + "}"));
        open();
        assertEquals("/pos/M1/sidescreen", backOffice.server.takeRequest().getPath());
        // The dialog appears only after the side-screen answer is delivered on the main looper.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void loadsBackOfficeAndDrivesTheSplitCustomerDisplay() throws Exception {
        Dialog display = openWithCustomerDisplay(3, IMAGE);
        assertTrue(display instanceof VerticalSplitWithOrder);
        assertTrue(display.isShowing());
        assertEquals("http://bo.test/", shadowOf(webView).getLastLoadedUrl());

        LinearLayout screen = display.findViewById(R.id.screenLayout);
        // Showing the order adds a second child to the layout, and hiding it removes that child
        // again, leaving the single original one.
        js.showOrderToSecondScreen(ORDER);
        assertEquals(2, screen.getChildCount());
        assertTrue(panel(screen).get(1).startsWith("Tea|2|"));
        js.hideOrderToSecondScreen();
        assertEquals(1, screen.getChildCount());

        View qrCodeLayout = display.findViewById(R.id.qrCodeLayout);
        js.showLoyaltyQrCode();
        assertEquals(View.VISIBLE, qrCodeLayout.getVisibility());
        assertNotNull(((BitmapDrawable) ((ImageView) display.findViewById(R.id.qrCodeView)).getDrawable()).getBitmap());
        js.hideLoyaltyQrCode();
        assertEquals(View.GONE, qrCodeLayout.getVisibility());

        // Destroying the activity must also dismiss the customer display dialog.
        pointOfSale.destroy();
        assertFalse(display.isShowing());
    }

    @Test
    public void otherTemplateShowsTheLogoWithQrCode() throws Exception {
        Dialog display = openWithCustomerDisplay(2, IMAGE);
        assertTrue(display instanceof LogoDisplay);
        js.showLoyaltyQrCode();
        assertEquals(View.VISIBLE, display.findViewById(R.id.qrCodeView).getVisibility());
        // No assertion follows: the call passes if it does not throw on a logo display.
        js.showOrderToSecondScreen(ORDER);
    }

    @Test
    public void template3WithoutMediasShowsTheLogo() throws Exception {
        // Template 3 falls back to the logo display when the medias list is empty.
        assertTrue(openWithCustomerDisplay(3, "[]") instanceof LogoDisplay);
    }

    @Test
    public void savesCreditNoteValidOneYear() throws Exception {
        open();
        assertTrue(js.saveCreditNote("CN-1", 12.5));
        CreditNote note = off(() ->
                PosDatabase.getDatabase(RuntimeEnvironment.getApplication()).creditNoteDao().getByBarcode("CN-1"));
        assertEquals(12.5, note.amount, 0);
        assertFalse(note.used);
        Calendar inOneYear = Calendar.getInstance();
        inOneYear.add(Calendar.YEAR, 1);
        // The validity date is compared with now plus one year, allowing a minute of slack,
        // because the two times are read at slightly different moments.
        assertTrue(Math.abs(inOneYear.getTimeInMillis() - note.validityDate.getTime()) < 60_000);
    }

    @Test
    public void scanResultReachesThePage() {
        open();
        js.startScan();
        Intent scan = shadowOf(pointOfSale.get()).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // Delivering RESULT_OK with SCAN_RESULT must make the page's onScan run with the code
        // quoted as a JavaScript string.
        shadowOf(pointOfSale.get()).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "4006381333931"));
        assertEquals("onScan(\"4006381333931\")",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void printsOnTheBuiltInPrinterAndOpensTheCashDrawer() {
        open();
        // print returns true, and its first log line under SunmiPrinterUtil repeats the JSON it
        // was given; the cash drawer call logs exactly one line under AidlUtil.
        assertTrue(js.print("[{'printType':'NEWLINE','value':1}]", null, 0));
        assertEquals("print [{'printType':'NEWLINE','value':1}]", ShadowLog.getLogsForTag("SunmiPrinterUtil").get(0).msg);
        js.openCashDrawer();
        assertEquals(1, ShadowLog.getLogsForTag("AidlUtil").size());
    }

    @Test
    public void smallBridgeCalls() {
        open();
        assertFalse(js.isMiniDevice());
        // isMiniDevice follows the device model, so changing the model with ShadowBuild flips the
        // answer.
        ShadowBuild.setModel("T2 mini");
        assertTrue(js.isMiniDevice());
        js.showMessage("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        // No customer display was added here, so these calls must pass without a dialog to update.
        js.showOrderToSecondScreen(ORDER);
        js.showLoyaltyQrCode();
    }
}
