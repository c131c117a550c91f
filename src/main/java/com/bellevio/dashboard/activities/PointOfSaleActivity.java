/*
 * Hosts the merchant's back-office page in a WebView and, when the device has a presentation
 * display, drives a customer-facing Presentation on that second screen. The page reaches this
 * activity through the object bound as "Android", which can call the public show, hide and scan
 * methods below. Each show or hide call acts only when the current customer display implements the
 * matching interface (QrCodeDisplay or OrderDisplay), so with no second screen, or a display
 * without that interface, the call does nothing. Scanning hands off to an external scanner
 * activity and returns through onActivityResult into the page's onScan function. The customer
 * display is created asynchronously once the side-screen request answers, and it is dismissed in
 * onDestroy.
 */
package com.bellevio.dashboard.activities;

import android.app.Presentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellevio.dashboard.R;
import com.bellevio.dashboard.data.LocalDataSource;
import com.bellevio.dashboard.model.ScreenTemplateEnum;
import com.bellevio.dashboard.model.SideScreen;
import com.bellevio.dashboard.presentation.BellevioWebViewClient;
import com.bellevio.dashboard.presentation.ScreenManager;
import com.bellevio.dashboard.presentation.sidesceen.LogoDisplay;
import com.bellevio.dashboard.presentation.sidesceen.OrderDisplay;
import com.bellevio.dashboard.presentation.sidesceen.QrCodeDisplay;
import com.bellevio.dashboard.presentation.sidesceen.VerticalSplitWithOrder;
import com.bellevio.dashboard.webservice.BellevioApiClient;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The merchant's back-office web app, with JsObject as its "Android" bridge, and the customer
 * display chosen by the merchant's side-screen template.
 */
public class PointOfSaleActivity extends AppCompatActivity {
    /**
     * Request code that links the scanner result in onActivityResult back to startScan.
     */
    private final static int START_SCAN = 1;
    /**
     * Width and height in pixels requested from QRCodeWriter for the loyalty QR code.
     */
    private static final int QR_CODE_SIZE = 400;

    /**
     * Kept as a field because onActivityResult pushes scan results into this page.
     */
    private WebView webView;
    /**
     * Null until the side-screen callback picks a presentation, and it stays null when there is no
     * presentation display; the forwarding methods test it with instanceof, which is false for
     * null.
     */
    private Presentation customerDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_of_sale);

        webView = findViewById(R.id.webView);
        // JavaScript must be on for the page to call the Android bridge at all; DOM storage lets
        // the page use localStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links the page follows are loaded in this WebView instead of being handed to another
        // app.
        webView.setWebViewClient(new BellevioWebViewClient(this, webView));
        // Exposes JsObject to the page's scripts as window.Android and hands it this activity.
        webView.addJavascriptInterface(new JsObject(this), "Android");
        webView.loadUrl(LocalDataSource.getInstance().getMerchantUrl());

        // The side-screen request runs asynchronously, so customerDisplay is still null while the
        // page first loads, and bridge calls made in that window are ignored.
        openCustomerDisplay();
    }

    /**
     * With a presentation display, asks the back office for the side-screen template; template 3
     * with medias shows its first media beside the order, anything else (or a failed call) the
     * merchant's logo.
     */
    private void openCustomerDisplay() {
        // ScreenManager is initialised with this activity before it is asked for a display.
        ScreenManager.getInstance().init(this);
        final Display display = ScreenManager.getInstance().getPresentationDisplays();
        // Without a presentation display there is no customer screen, and the side-screen request
        // is skipped.
        if (display == null) {
            return;
        }
        String merchantId = LocalDataSource.getInstance().getMerchantId();
        // Retrofit's enqueue returns at once and runs this callback later, on the main thread on
        // Android, where a Presentation can be shown.
        BellevioApiClient.getInstance().getSideScreen(merchantId).enqueue(new Callback<SideScreen>() {
            @Override
            public void onResponse(Call<SideScreen> call, Response<SideScreen> response) {
                // body() is null for a non-2xx reply, which leads to the logo display.
                SideScreen sideScreen = response.body();
                // The non-empty check makes medias.get(0) valid; for example, template
                // VERTICAL_SPLIT_WITH_ORDER with an empty media list falls back to the logo.
                if (sideScreen != null && sideScreen.screenTemplateId == ScreenTemplateEnum.VERTICAL_SPLIT_WITH_ORDER
                        && !sideScreen.medias.isEmpty()) {
                    showCustomerDisplay(new VerticalSplitWithOrder(PointOfSaleActivity.this, display, sideScreen.medias.get(0)));
                } else {
                    showLogoDisplay(display);
                }
            }

            @Override
            public void onFailure(Call<SideScreen> call, Throwable t) {
                // A network failure also shows the logo, so a found second screen is not left
                // blank.
                showLogoDisplay(display);
            }
        });
    }

    private void showLogoDisplay(Display display) {
        showCustomerDisplay(new LogoDisplay(this, display, LocalDataSource.getInstance().getMerchantLogoUrl()));
    }

    /**
     * The presentation is stored before it is shown so that the forwarding methods and onDestroy
     * can reach it.
     */
    private void showCustomerDisplay(Presentation presentation) {
        customerDisplay = presentation;
        customerDisplay.show();
    }

    /**
     * Encodes the merchant's loyalty URL as a QR bitmap and hands it to the customer display; an
     * encoding failure is only printed and leaves the display as it was.
     */
    public void showQrCode() {
        if (customerDisplay instanceof QrCodeDisplay) {
            try {
                ((QrCodeDisplay) customerDisplay).showQrCode(qrCode(LocalDataSource.getInstance().getMerchantLoyaltyUrl()));
            } catch (WriterException error) {
                error.printStackTrace();
            }
        }
    }

    public void hideQrCode() {
        if (customerDisplay instanceof QrCodeDisplay) {
            ((QrCodeDisplay) customerDisplay).hideQrCode();
        }
    }

    /**
     * The JSON text is passed on unchanged; parsing it is up to the OrderDisplay implementation.
     */
    public void showOrderDisplay(String orderJson) {
        if (customerDisplay instanceof OrderDisplay) {
            ((OrderDisplay) customerDisplay).displayOrder(orderJson);
        }
    }

    public void hideOrderDisplay() {
        if (customerDisplay instanceof OrderDisplay) {
            ((OrderDisplay) customerDisplay).hideOrder();
        }
    }

    /**
     * Opens the device's barcode scanner; its result reaches the page's onScan function.
     */
    public void startScan() {
        startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), START_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and empty results return without calling the page.
        if (requestCode == START_SCAN && resultCode == RESULT_OK && data != null) {
            String text = data.getStringExtra("SCAN_RESULT");
            // JSONObject.quote wraps the text in double quotes and escapes it as a string literal,
            // so a scan of 123 runs onScan("123") and quotes inside the text stay part of the
            // single argument.
            webView.evaluateJavascript("onScan(" + JSONObject.quote(text) + ")", null);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the presentation window does not outlive the activity that created it.
        if (customerDisplay != null) {
            customerDisplay.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Copies the bit matrix row by row into a pixel array at index y * width + x, black for set
     * modules and white otherwise; a 400 by 400 matrix fills 160000 entries, and RGB_565 keeps no
     * alpha channel.
     */
    private static Bitmap qrCode(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
    }
}
