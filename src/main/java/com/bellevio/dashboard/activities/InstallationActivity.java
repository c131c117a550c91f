/*
 * Registers a device by merchant code. On the login click it asks the Bellevio API for the
 * merchant matching the typed code, and Retrofit later delivers the answer to the callback. A
 * merchant with an id is passed to processMerchant, which stores its id and URLs in
 * LocalDataSource, saves it in the local database if it is not already there, and then calls
 * openPointOfSale. The progress bar shown on click is hidden again when no merchant comes back,
 * when the call fails, and when the point-of-sale screen opens.
 */
package com.bellevio.dashboard.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellevio.dashboard.R;
import com.bellevio.dashboard.data.LocalDataSource;
import com.bellevio.dashboard.data.database.PosDatabase;
import com.bellevio.dashboard.model.Merchant;
import com.bellevio.dashboard.webservice.BellevioApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstallationActivity extends AppCompatActivity {

    /**
     * Views are looked up once in onCreate; the click listener and callbacks use them later.
     */
    private ConstraintLayout container;
    private ProgressBar loadingProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        container = findViewById(R.id.container);
        loadingProgressBar = findViewById(R.id.loading);
        Button loginButton = findViewById(R.id.login);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                final EditText codeText = findViewById(R.id.username);
                // The code is read at click time and sent as typed, with no trimming or empty
                // check, so an empty field still makes a request.
                final String code = codeText.getText().toString();
                final TextView textResult = findViewById(R.id.textResult);
                BellevioApiClient.getInstance().getMerchant(code).enqueue(new Callback<Merchant>() {
                    @Override
                    public void onResponse(Call<Merchant> call, Response<Merchant> response) {
                        Merchant merchant = response.body();
                        // Retrofit gives a null body for unsuccessful HTTP responses. A body
                        // without an id is treated the same way, so both show the not-found text
                        // and stop the spinner.
                        if (merchant == null || merchant.id == null) {
                            loadingProgressBar.setVisibility(View.GONE);
                            textResult.setVisibility(View.VISIBLE);
                        } else {
                            textResult.setVisibility(View.GONE);
                            processMerchant(merchant);
                        }
                    }

                    @Override
                    public void onFailure(Call<Merchant> call, Throwable t) {
                        // On a network or parsing failure the spinner is hidden and the exception
                        // message is shown in a toast; the user can tap login again to retry.
                        loadingProgressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), (t.getMessage() + "Something went wrong...Please try later!"), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * LocalDataSource is filled before the database step, so these values are set even if the
     * database write throws. The catch block also opens the point of sale, so a stored merchant
     * row is not required to continue.
     */
    private void processMerchant(final Merchant merchant) {
        try {
            LocalDataSource.getInstance().setMerchantId(merchant.id);
            LocalDataSource.getInstance().setMerchantUrl(merchant.bellevioBackOfficeUrl);
            LocalDataSource.getInstance().setMerchantLoyaltyUrl(merchant.bellevioApplicationUrl);
            LocalDataSource.getInstance().setMerchantLogoUrl(merchant.bellevioBackOfficeUrl);

            final PosDatabase db = PosDatabase.getDatabase(this);
            Boolean result = new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    // The insert runs only when no row with this id exists, so logging in again
                    // with the same merchant does not add a duplicate.
                    Merchant dbMerchant = db.merchantDao().get(merchant.id);
                    if (dbMerchant == null) {
                        db.merchantDao().insert(merchant);
                    }
                    return true;
                }
            }.execute().get();
            // doInBackground always returns true, so this branch runs whenever the task completes
            // without throwing.
            if (result) {
                openPointOfSale();
            }
        } catch (Exception error) {
            Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            error.printStackTrace();
            openPointOfSale();
        }
    }

    private void openPointOfSale() {
        loadingProgressBar.setVisibility(View.GONE);
        // RESULT_OK reaches any caller that started this screen for a result, and finish removes
        // it so Back from the point of sale does not return here.
        setResult(Activity.RESULT_OK);
        finish();
        Intent intent = new Intent(getApplicationContext(), PointOfSaleActivity.class);
        startActivity(intent);
    }
}
