/*
 * Retrofit description of the web service's HTTP endpoints. It covers merchant lookup by code, a
 * merchant's side screen, all categories with their products, the raw version text, and posting a
 * crash error as the JSON request body.
 */
package com.bellevio.dashboard.webservice;

import com.bellevio.dashboard.model.Category;
import com.bellevio.dashboard.model.CrashError;
import com.bellevio.dashboard.model.Merchant;
import com.bellevio.dashboard.model.SideScreen;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BellevioApi {
    /**
     * Paths have no leading slash, so they resolve under the base URL's own path.
     */
    @GET("merchants/code/{code}")
    Call<Merchant> getMerchantFromCode(@Path("code") String code);

    @GET("pos/{merchantId}/sidescreen")
    Call<SideScreen> getPosSideScreen(@Path("merchantId") String merchantId);

    @GET("categories")
    Call<List<Category>> getAllCategoriesWithProducts();

    @GET("version")
    Call<ResponseBody> getVersion();

    @POST("log/error")
    Call<Void> logError(@Body CrashError crashError);
}
