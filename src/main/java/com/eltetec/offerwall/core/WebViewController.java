/*
 * Creates a WebView with JavaScript and DOM storage enabled, loads the given URL in the
 * constructor, and reports page progress to the listener. A page start shows loading, and a page
 * finish or a load error dismisses it. Callers add getView to their layout and use canGoBack and
 * goBack for back navigation.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view of a detail or web page: loads the page, shows the loading dialog while a page
 * loads and walks back through its history.
 */
public class WebViewController {
    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewController(Context context, final DetailControlListener listener, String url) {
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                listener.onShowLoading();
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                listener.onDismissLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                listener.onDismissLoading();
            }
        });
        // Loading starts only after the client is set, so the first onPageStarted reaches the
        // listener.
        webView.loadUrl(url);
    }

    public View getView() {
        return webView;
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }
}
