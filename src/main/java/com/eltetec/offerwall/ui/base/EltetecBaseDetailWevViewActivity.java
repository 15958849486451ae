/*
 * Shows a detail page in a web view under a header, with subclasses supplying the content layout
 * and the header view. onCreate reads the user info, app key, URL and title from saved state when
 * there is any, otherwise from the launching intent, then sets the layout, applies edge-to-edge
 * padding and runs init. init closes the screen unless both a user info and an http URL are
 * present. Otherwise it builds the header, embeds the web view, wires the back button and
 * registers a back handler that walks web history before closing. onSaveInstanceState writes the
 * same values back under the same keys, so a recreated activity restores them.
 */
package com.eltetec.offerwall.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.DetailControlListener;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.Logger;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.WebViewController;

public abstract class EltetecBaseDetailWevViewActivity extends EltetecRootActivity {
    private static final String LOG_TAG = EltetecBaseDetailWevViewActivity.class.getSimpleName();
    /**
     * Read in onCreate and saved again in onSaveInstanceState; a null value makes init finish the
     * activity.
     */
    protected UserInfo detailItem;
    private String appKey;
    private String detailUrl;
    private String detailTitle;
    private AppCompatTextView titleView;
    private AppCompatImageButton backButton;
    private LinearLayoutCompat webViewContainer;
    private LinearLayoutCompat headerLayout;
    private WebViewController webViewController;
    private Dialog loadingDialog;

    /**
     * Added to the dispatcher only at the end of init, after webViewController is set. Back
     * presses therefore step back through web view history and close the screen only when no
     * history is left.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (webViewController != null) {
                if (webViewController.canGoBack()) {
                    webViewController.goBack();
                } else {
                    finish();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the intent so that the values survive recreation.
        if (savedInstanceState != null) {
            detailItem = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_USER_INFO);
            appKey = savedInstanceState.getString("ELTETEC_OFFERWALL_APP_KEY");
            detailUrl = savedInstanceState.getString("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_URL");
            detailTitle = savedInstanceState.getString("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_TITLE");
        } else if (getIntent() != null) {
            detailItem = (UserInfo) getIntent().getSerializableExtra(UserInfo.EXTRA_USER_INFO);
            appKey = getIntent().getStringExtra("ELTETEC_OFFERWALL_APP_KEY");
            detailUrl = getIntent().getStringExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_URL");
            detailTitle = getIntent().getStringExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_TITLE");
        }

        Logger.info(LOG_TAG, "detail webview appkey=" + appKey + ", url=" + detailUrl);
        // Called before setContentView, so whatever it applies to this context is in place before
        // the layout is inflated.
        logDetailEvent();

        setContentView(getContentLayoutId());
        // The layout returned by getContentLayoutId is expected to contain eltetec_root_view,
        // which receives the system bar padding.
        setupEdgeToEdge(findViewById(R.id.eltetec_root_view));
        init();
    }

    private void addHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerLayout.addView(createHeaderView(inflater));
    }

    private void init() {
        // Checked before any view lookup, so a missing user info or a non-http URL closes the
        // screen with no header, web view or back handler set up.
        if (detailItem == null || !OfferwallUtils.isHttpUrl(detailUrl)) {
            finish();
            return;
        }

        // Order matters: initViews adds the header and finds the back button that
        // setBackClickListener uses, and it also finds the container that initWebView fills.
        initViews();
        initWebView();
        setBackClickListener();
        onSetup();
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    private void initViews() {
        headerLayout = findViewById(R.id.eltetec_header);
        webViewContainer = findViewById(R.id.eltetec_webview_container);
        // The header is added before the title and back button are looked up, so those ids are
        // found even when they sit inside the inflated header.
        addHeaderView();

        RelativeLayout headerContainer = (RelativeLayout) findViewById(R.id.eltetec_header_container);
        titleView = findViewById(R.id.eltetec_header_title);

        // A null or empty title falls back to the default title string resource.
        if (!TextUtils.isEmpty(detailTitle)) {
            titleView.setText(detailTitle);
        } else {
            titleView.setText(R.string.eltetec_offerwall_detail_title);
        }

        backButton = findViewById(R.id.eltetec_back);
        applyTitleGravity();

        // Forces the header container visible in case the layout starts it hidden.
        if (headerContainer.getVisibility() == View.GONE) {
            headerContainer.setVisibility(View.VISIBLE);
        }
    }

    private void applyTitleGravity() {
        if (OfferwallUtils.isExtraOption(detailItem)) {
            titleView.setGravity(Gravity.START);
        }
    }

    private void setBackClickListener() {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        // The callbacks read loadingDialog when they run, not when the listener is built, so they
        // use the dialog assigned just below.
        webViewController = new WebViewController(this, new DetailControlListener() {
            @Override
            public void onDismissLoading() {
                OfferwallUtils.dismissDialog(loadingDialog);
            }

            @Override
            public void onShowLoading() {
                OfferwallUtils.showDialog(loadingDialog);
            }

            @Override
            public void onClose() {
                finish();
            }
        }, detailUrl);

        loadingDialog = DialogFactory.createLoadingDialog(this);

        View webView = webViewController.getView();
        // A null view from the controller leaves the container empty instead of failing.
        if (webView != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(params);
            webViewContainer.addView(webView);
        }
    }

    private void logDetailEvent() {
        OfferwallUtils.applyNightModeForContext(this, detailItem);
    }

    public void requestDetailAction() {
        // Does nothing until detailItem has been loaded.
        if (detailItem != null) {
            OfferwallUtils.applyNightModeSetting(detailItem);
        }
    }

    private void onSetup() {
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // detailItem is skipped when null, while the three strings are always written, nulls
        // included.
        if (detailItem != null) {
            outState.putSerializable(UserInfo.EXTRA_USER_INFO, detailItem);
        }

        outState.putString("ELTETEC_OFFERWALL_APP_KEY", appKey);
        outState.putString("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_URL", detailUrl);
        outState.putString("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_TITLE", detailTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract View createHeaderView(LayoutInflater inflater);
    public abstract int getContentLayoutId();

    /**
     * Gives a stock layout that subclasses can return from getContentLayoutId.
     */
    public int getDefaultLayoutId() {
        return R.layout.eltetec_detail_activity_webview_default;
    }

    public View createDefaultHeaderView(LayoutInflater inflater) {
        Logger.info(LOG_TAG, "getDefaultHeaderView");
        // Inflated with no root and attachToRoot false, so the caller attaches it, as
        // addHeaderView does with headerLayout.
        return inflater.inflate(R.layout.eltetec_header_default, null, false);
    }
}
