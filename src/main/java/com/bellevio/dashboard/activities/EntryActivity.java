/*
 * Decides which screen the app opens with. It reads the first stored merchant on a background task
 * and copies its id and URLs into the shared LocalDataSource. It then starts the point-of-sale
 * screen if a merchant was found, or the installation screen if not, and finishes itself so the
 * launcher screen does not stay on the back stack.
 */
package com.bellevio.dashboard.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bellevio.dashboard.data.LocalDataSource;
import com.bellevio.dashboard.data.database.PosDatabase;
import com.bellevio.dashboard.model.Merchant;

public class EntryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent launchIntent = new Intent();
        Class<?> launchActivity;

        try {
            // The screen is looked up by class name, so a lookup failure falls back to the
            // installation screen instead of crashing.
            String className = getScreenClassName();
            launchActivity = Class.forName(className);
        } catch (ClassNotFoundException error) {
            launchActivity = InstallationActivity.class;
        }
        launchIntent.setClass(getApplicationContext(), launchActivity);
        startActivity(launchIntent);
        // Finishing here means pressing Back from the started screen leaves the app rather than
        // returning to this blank router.
        finish();
    }

    private String getScreenClassName() {
        String activity = InstallationActivity.class.getName();
        if (setMerchantFromDb()) {
            activity = PointOfSaleActivity.class.getName();
        }
        return activity;
    }

    /**
     * Returns true only when a merchant row exists. Any exception from the task or from get() is
     * logged and yields false, which routes the user to installation.
     */
    private boolean setMerchantFromDb() {
        final PosDatabase db = PosDatabase.getDatabase(this);
        try {
            // execute().get() blocks the calling thread until doInBackground finishes, so onCreate
            // receives the boolean synchronously before choosing a screen.
            return new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    final Merchant merchant = db.merchantDao().getFirst();
                    if (merchant != null) {
                        LocalDataSource.getInstance().setMerchantId(merchant.id);
                        LocalDataSource.getInstance().setMerchantUrl(merchant.bellevioBackOfficeUrl);
                        LocalDataSource.getInstance().setMerchantLoyaltyUrl(merchant.bellevioApplicationUrl);
                        LocalDataSource.getInstance().setMerchantLogoUrl(merchant.bellevioBackOfficeUrl);
                        return true;
                    }
                    return false;
                }
            }.execute().get();
        } catch (Exception error) {
            error.printStackTrace();
        }
        return false;
    }

}
