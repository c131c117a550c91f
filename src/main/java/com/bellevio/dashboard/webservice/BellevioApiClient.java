/*
 * Lazily creates one Retrofit-backed client for the web service and exposes thin methods that
 * return Call objects which have not yet been run. The constructor builds an OkHttp client, adds
 * Gson conversion and main-thread callbacks, and stores the generated API proxy in a static field.
 * The delegating methods all read that field, so they work only through an instance obtained from
 * getInstance().
 */
package com.bellevio.dashboard.webservice;

import android.os.Handler;
import android.os.Looper;

import com.bellevio.dashboard.model.Category;
import com.bellevio.dashboard.model.CrashError;
import com.bellevio.dashboard.model.Merchant;
import com.bellevio.dashboard.model.SideScreen;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BellevioApiClient {
    /**
     * Retrofit requires the base URL to end with '/' for the relative paths to resolve under it.
     * The system property bellevio.api.url points it elsewhere.
     */
    private static final String BASE_URL = System.getProperty("bellevio.api.url", "https://api.pos-service.example/PosService.svc/json/");

    /**
     * Static, but assigned only inside the constructor, so it stays null until getInstance() has
     * run once.
     */
    private static BellevioApi api;
    private static BellevioApiClient instance;

    /**
     * Private, so the only way to build a client is through getInstance().
     */
    private BellevioApiClient() {
        // Read and connect timeouts of two minutes each let slow responses finish before a call
        // fails.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                // Callbacks run on the main thread, where their callers change views.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

        api = retrofit.create(BellevioApi.class);
    }

    /**
     * The first call builds the client and sets the shared api field. Later calls return that same
     * instance.
     */
    public static BellevioApiClient getInstance() {
        if (instance == null) {
            instance = new BellevioApiClient();
        }
        return instance;
    }

    /**
     * Each method returns a new Call, and nothing is sent until the caller runs execute() or
     * enqueue() on it.
     */
    public Call<Void> logError(CrashError crashError) {
        return api.logError(crashError);
    }

    public Call<Merchant> getMerchant(String merchantCode) {
        return api.getMerchantFromCode(merchantCode);
    }

    public Call<List<Category>> getAllCategoriesWithProducts() {
        return api.getAllCategoriesWithProducts();
    }

    public Call<SideScreen> getSideScreen(String merchantId) {
        return api.getPosSideScreen(merchantId);
    }
}
