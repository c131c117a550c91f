/*
 * In-memory holder for the current merchant's id and URLs, shared through one lazily created
 * instance; nothing is persisted, so values last only for the process and getters return null
 * until set. The logo URL is built from a base URL plus an icon path chosen by device model.
 */
package com.bellevio.dashboard.data;

import android.os.Build;

public class LocalDataSource {
    private String merchantId;
    private String merchantUrl;
    private String merchantLoyaltyUrl;
    private String merchantLogoUrl;
    /**
     * Static, so once a mini model switches it the new path applies to every later call.
     */
    private static String LogoPath = "/assets/icons/loading-icon.png";

    private static LocalDataSource instance;

    private LocalDataSource() {}

    public static LocalDataSource getInstance() {
        if(instance == null) instance = new LocalDataSource();
        return instance;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String id) {
        this.merchantId = id;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }

    public String getMerchantLoyaltyUrl() {
        return merchantLoyaltyUrl;
    }

    public void setMerchantLoyaltyUrl(String merchantLoyaltyUrl) {
        this.merchantLoyaltyUrl = merchantLoyaltyUrl;
    }

    public String getMerchantLogoUrl() {
        return merchantLogoUrl;
    }

    public void setMerchantLogoUrl(String merchantLogoUrl) {
        String deviceModel = Build.MODEL;
        // Small-screen devices get a smaller logo
        boolean isMiniModel = deviceModel.toLowerCase().contains("mini");
        if(isMiniModel) {
            LogoPath = "/assets/icons/android-icon-48x48.png";
        }
        // For a base "B" this stores "B/assets/icons/loading-icon.png", or the 48x48 icon path
        // when the model name contains "mini" in any letter case.
        this.merchantLogoUrl = merchantLogoUrl + LogoPath;
    }
}
