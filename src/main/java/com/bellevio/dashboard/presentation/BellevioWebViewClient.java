/*
 * Loads every link the page follows into the same WebView instead of handing it to another app.
 */
package com.bellevio.dashboard.presentation;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the page's navigation inside its own WebView.
 */
public class BellevioWebViewClient extends WebViewClient {
    private final WebView webView;

    public BellevioWebViewClient(Context context, WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        webView.loadUrl(request.getUrl().toString());
        // Returning true tells WebView the request was handled, so it does not load the URL a
        // second time.
        return true;
    }
}
