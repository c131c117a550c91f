/*
 * Exposes device features to JavaScript running in the point-of-sale web view: model check,
 * toasts, printing, cash drawer, loyalty QR code and second-screen order display, barcode
 * scanning, and storing credit notes in the local database. The web view calls these methods on a
 * background thread. That is why the QR-code and order-display methods post their work to the
 * activity's UI thread with runOnUiThread. The print and saveCreditNote methods catch exceptions,
 * show them as a toast, and return false to the script instead of throwing.
 */
package com.bellevio.dashboard.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.bellevio.dashboard.data.database.PosDatabase;
import com.bellevio.dashboard.model.CreditNote;
import com.bellevio.dashboard.utils.PrintersUtil;
import com.sunmi.utils.AidlUtil;

import java.util.Calendar;

public class JsObject {

    /**
     * Kept to reach the hosting activity's UI methods; context is the application context, used
     * for toasts and the database.
     */
    PointOfSaleActivity activity;
    Context context;

    public JsObject(PointOfSaleActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    @JavascriptInterface
    public boolean isMiniDevice() {
        // The match ignores case, so "Mini", "MINI" or "mini" anywhere in the model name returns
        // true.
        return Build.MODEL.toLowerCase().contains("mini");
    }

    @JavascriptInterface
    public void showMessage(final String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public boolean print(String jsonArray, String iPAddress, int printerType) {
        try {
            // The boolean from PrintersUtil goes straight back to the script; only an exception
            // turns into false plus a toast.
            return PrintersUtil.Print(jsonArray, iPAddress, printerType);
        } catch (Exception error) {
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            error.printStackTrace();
            return false;
        }
    }

    @JavascriptInterface
    public void openCashDrawer() {
        AidlUtil.getInstance().openCashDrawer();
    }

    @JavascriptInterface
    public void showLoyaltyQrCode() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showQrCode();
            }
        });
    }

    @JavascriptInterface
    public void hideLoyaltyQrCode() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideQrCode();
            }
        });
    }

    @JavascriptInterface
    public void startScan() {
        // Unlike the display methods, this calls the activity directly on the web view's thread
        // without posting to the UI thread.
        activity.startScan();
    }

    @JavascriptInterface
    public void showOrderToSecondScreen(final String order) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showOrderDisplay(order);
            }
        });
    }

    @JavascriptInterface
    public void hideOrderToSecondScreen() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideOrderDisplay();
            }
        });
    }

    @JavascriptInterface
    public boolean saveCreditNote(final String barcode, final double amount) {
        try {
            final PosDatabase db = PosDatabase.getDatabase(this.context);
            return new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    CreditNote creditNote = new CreditNote();
                    Calendar c = Calendar.getInstance();
                    // Validity is one year from now. For example, a note saved on 29 February gets
                    // 28 February of the next year, because Calendar.add clamps the day to the
                    // month's length.
                    c.add(Calendar.YEAR, 1);
                    creditNote.validityDate = c.getTime();
                    creditNote.barcode = barcode;
                    creditNote.amount = amount;

                    db.creditNoteDao().insert(creditNote);
                    return true;
                }
            }.execute().get();
        } catch (Exception error) {
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            error.printStackTrace();
            return false;
        }
    }

}
