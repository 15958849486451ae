/*
 * Shows the URL from the intent full screen in a WebViewController. Its listener's loading
 * callbacks are empty, so no loading dialog appears, and its close callback finishes the activity.
 * Back goes through the page history first and finishes only when there is no page to return to.
 */
package com.eltetec.offerwall.ui.common.web;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.eltetec.offerwall.core.DetailControlListener;
import com.eltetec.offerwall.core.WebViewController;

/** Shows a page the offerwall links to ("ELTETEC_OFFERWALL_WEBVIEW_URL") full screen. */
public class EltetecWebViewActivity extends AppCompatActivity {
    private WebViewController webViewController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("ELTETEC_OFFERWALL_WEBVIEW_URL");
        // Without a URL there is nothing to show, so the activity finishes before any WebView is
        // created.
        if (url == null) {
            finish();
            return;
        }
        webViewController = new WebViewController(this, new DetailControlListener() {
            @Override
            public void onDismissLoading() {
            }

            @Override
            public void onShowLoading() {
            }

            @Override
            public void onClose() {
                finish();
            }
        }, url);
        setContentView(webViewController.getView());
        // Tied to this activity's lifecycle and enabled from the start, so it handles back presses
        // while the activity is shown.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webViewController.canGoBack()) {
                    webViewController.goBack();
                } else {
                    finish();
                }
            }
        });
    }
}
