/*
 * Builds an ad detail screen from the UserInfo and app key in the intent, and finishes with a
 * not-found toast when either is missing. OfferwallViewModel loads the ad and reports its errors
 * and loading; OfferwallRequestViewModel sends the join request and reports join results,
 * completion results, errors and loading. Each of the seven streams gets an
 * EltetecBaseDetailObserver with its own index, 0 to 6, in that order. The static on… methods take
 * the activity plus one value and act on its private state. The loaded DetailInfo is kept in
 * detail, which the titles and the join button read.
 */
package com.eltetec.offerwall.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.DetailInfo;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.NetworkToolProvider;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.OfferwallViewModel;
import com.eltetec.offerwall.core.OfferwallRequestViewModel;
import com.eltetec.offerwall.core.SuccessResult;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

/**
 * An ad's detail screen: loads the ad ("ELTETEC_OFFERWALL_APP_KEY") and lets the user join it.
 * Joining (attp) opens the ad's page; a completed ad (comp) reports its points and closes the
 * screen with the ad's key as result. Subclasses choose the layout and the titles.
 */
public abstract class EltetecBaseDetailActivity extends EltetecRootActivity {
    protected UserInfo userInfo;
    protected String appKey;
    protected DetailInfo detail;
    private OfferwallViewModel detailModel;
    private OfferwallRequestViewModel actionModel;
    private Dialog loadingDialog;
    private RelativeLayout headerContainer;
    private AppCompatTextView headerTitle;
    private NetworkImageView image;
    private AppCompatTextView titleText;
    private AppCompatTextView descText;
    private AppCompatTextView rewardText;
    private AppCompatTextView noticeText;
    private AppCompatTextView actionButton;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        userInfo = (UserInfo) intent.getSerializableExtra(UserInfo.EXTRA_USER_INFO);
        appKey = intent.getStringExtra("ELTETEC_OFFERWALL_APP_KEY");
        setContentView(getLayoutId());
        // Nothing can load without both values, so the screen leaves before any view is bound, any
        // model is created or any request is sent.
        if (userInfo == null || TextUtils.isEmpty(appKey)) {
            OfferwallUtils.showNotFoundToast(this);
            finish();
            return;
        }
        setupEdgeToEdge(findViewById(R.id.eltetec_root_view));
        bindViews();

        // The dialog must exist before any loading value reaches showLoading.
        loadingDialog = DialogFactory.createLoadingDialog(this);
        detailModel = new OfferwallViewModel(this);
        actionModel = new OfferwallRequestViewModel(this);
        detailModel.getDetailData().observe(this, new EltetecBaseDetailObserver(this, 0));
        detailModel.getError().observe(this, new EltetecBaseDetailObserver(this, 1));
        detailModel.getLoading().observe(this, new EltetecBaseDetailObserver(this, 2));
        actionModel.getAttpResult().observe(this, new EltetecBaseDetailObserver(this, 3));
        actionModel.getCompResult().observe(this, new EltetecBaseDetailObserver(this, 4));
        actionModel.getErrorResult().observe(this, new EltetecBaseDetailObserver(this, 5));
        actionModel.getLoadingState().observe(this, new EltetecBaseDetailObserver(this, 6));
        // The load starts only after all seven observers are registered.
        detailModel.loadDetail(this, userInfo, appKey);
    }

    private void bindViews() {
        headerContainer = findViewById(R.id.eltetec_header_container);
        headerTitle = findViewById(R.id.eltetec_header_title);
        AppCompatImageButton back = findViewById(R.id.eltetec_back);
        image = findViewById(R.id.eltetec_image);
        titleText = findViewById(R.id.eltetec_title);
        descText = findViewById(R.id.eltetec_desc);
        rewardText = findViewById(R.id.eltetec_reward);
        noticeText = findViewById(R.id.eltetec_content);
        actionButton = findViewById(R.id.eltetec_confirm);

        // Set once while binding, before the ad has loaded, so an override of getDetailTitle that
        // reads detail sees null here.
        headerTitle.setText(getDetailTitle());
        back.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onViewClick(EltetecBaseDetailActivity.this, v);
            }
        });
        // The height is half of adjustWidth's result: on a 1080-pixel-wide screen the default
        // image is 540 pixels tall.
        image.getLayoutParams().height = adjustWidth(OfferwallUtils.getScreenWidth(this)) / 2;
    }

    /** The height the ad image gets for a screen of the given width; subclasses scale it. */
    public int adjustWidth(int screenWidth) {
        return screenWidth;
    }

    public String getDefaultTitle() {
        // hasItemData is checked first, so getViewInfo is read only when that check holds; an
        // empty title falls back to the built-in string.
        if (OfferwallUtils.hasItemData(userInfo) && !TextUtils.isEmpty(userInfo.getViewInfo().getTitle())) {
            return userInfo.getViewInfo().getTitle();
        }
        return getString(R.string.eltetec_offerwall_detail_title);
    }

    public String getDetailTitle() {
        return getDefaultTitle();
    }

    /** The ad's title in the list. */
    public String getItemTitle() {
        return detail == null ? "" : detail.getLabel();
    }

    /** The title shown above the ad's description. */
    public String getDetailSubtitle() {
        return detail == null ? "" : detail.getTitle();
    }

    public void setHeaderVisible(boolean visible) {
        // Null when the subclass layout has no header container; the call then does nothing.
        if (headerContainer != null) {
            headerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void onDetailInfoLoaded(EltetecBaseDetailActivity activity, DetailInfo detail) {
        activity.showDetail(detail);
    }

    public static void onDetailErrorReceived(EltetecBaseDetailActivity activity, ErrorResult error) {
        // A failed load leaves nothing to show, so the screen closes. Unlike onErrorReceived, this
        // shows the toast even when the message is empty.
        ToastUtil.makeShortToast(activity, error.getMessage()).show();
        activity.finish();
    }

    public static void onProgressChanged(EltetecBaseDetailActivity activity, Boolean loading) {
        activity.showLoading(loading);
    }

    /** Joining was accepted: the ad's page opens. */
    public static void onResultReceived(EltetecBaseDetailActivity activity, SuccessResult result) {
        // Only a URL that isHttpUrl accepts is opened; any other URL leaves the screen as it is.
        if (OfferwallUtils.isHttpUrl(result.getUrl())) {
            OfferwallUtils.openUrl(activity, result.getUrl());
        }
    }

    /** The ad was completed: its points are reported and the list learns the ad's key. */
    public static void onResultUpdated(EltetecBaseDetailActivity activity, SuccessResult result) {
        if (!TextUtils.isEmpty(result.getMessage())) {
            ToastUtil.makeShortToast(activity, result.getMessage()).show();
        }
        Intent data = new Intent();
        // The caller reads the completed offer's id under the same extra name that this screen
        // reads its app key from.
        data.putExtra("ELTETEC_OFFERWALL_APP_KEY", result.getOfferId());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public static void onErrorReceived(EltetecBaseDetailActivity activity, ErrorResult error) {
        // Request errors keep the screen open; an empty message shows no toast.
        if (!TextUtils.isEmpty(error.getMessage())) {
            ToastUtil.makeShortToast(activity, error.getMessage()).show();
        }
    }

    public static void onLoadingChanged(EltetecBaseDetailActivity activity, Boolean loading) {
        // Both models drive one dialog, so the latest value from either one shows or hides it.
        activity.showLoading(loading);
    }

    /** The join button: a completed ad does nothing, any other ad is joined. */
    public static void onViewClick(EltetecBaseDetailActivity activity, View view) {
        // While detail is null, before the ad loads, a tap does nothing. An active ad, whose
        // button showDetail disables, is skipped as well.
        if (activity.detail != null && !activity.detail.isActive()) {
            activity.actionModel.requestAttp(activity, activity.userInfo, activity.appKey);
        }
    }

    private void showLoading(Boolean loading) {
        // Boolean.TRUE.equals treats a null value as false, so null hides the dialog.
        if (Boolean.TRUE.equals(loading)) {
            OfferwallUtils.showDialog(loadingDialog);
        } else {
            OfferwallUtils.dismissDialog(loadingDialog);
        }
    }

    private void showDetail(DetailInfo detail) {
        // Stored first, because getDetailSubtitle and onViewClick read the field.
        this.detail = detail;
        image.setImageUrl(detail.getImageUrl(), NetworkToolProvider.getNetworkTool(this));
        titleText.setText(getDetailSubtitle());
        descText.setText(detail.getDescription());
        // The reward text and the extra are joined with one space, so "500" and "P" give "500 P",
        // which fills the format argument of the plus string.
        rewardText.setText(getString(R.string.eltetec_offerwall_plus, detail.getRewardText() + " " + detail.getExtra()));
        rewardText.setTextColor(detail.getColor());
        noticeText.setText(detail.getMemo());
        // An active ad shows getDetail's text on a disabled button; any other ad shows
        // getButtonText on an enabled button that onViewClick acts on.
        actionButton.setText(detail.isActive() ? detail.getDetail() : detail.getButtonText());
        actionButton.setEnabled(!detail.isActive());
    }
}
