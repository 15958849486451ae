/*
 * Offers three mobile-order entry points and, for two of them, turns a smart token from
 * HomeViewModel into a web order page. onCreate inflates the layout, registers this activity as
 * the view model's listener, then wires the toolbar and buttons. The table button hands off to
 * MobileOrderQrActivity, while the pickup and list buttons ask the view model for a token, passing
 * null or "list". When onSmartTokenSuccess receives a token with a table id, that value selects
 * the list page or the pickup page, and the resulting URL is handed to AdobeUtils.
 */
package com.samsung.everland.android.mobileApp.view.mobileorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.databinding.ActivityMobileOrderBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;
import com.samsung.everland.android.mobileApp.view.home.common.HomeDataListener;

import java.net.URLEncoder;

public class MobileOrderActivity extends BaseActivity implements View.OnClickListener, HomeDataListener {
    private ActivityMobileOrderBinding binding;
    private HomeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setUpToolbar and setEvent run, since both reach their
        // views through it.
        binding = DataBindingUtil.setContentView(MobileOrderActivity.this, R.layout.activity_mobile_order);
        viewModel = new HomeViewModel(this);
        // Registering here is what lets the view model's token result reach onSmartTokenSuccess
        // below.
        viewModel.addListener(this);
        setUpToolbar();
        setEvent();
    }

    private void setEvent() {
        binding.mobileOrderTableBtnly.setOnClickListener(this);
        binding.mobileOrderPickupBtnly.setOnClickListener(this);
        binding.mobileOrderListBtnLy.setOnClickListener(this);
    }

    private void setUpToolbar() {
        binding.mobileOrderDetailToolbar.actionBarTitle.setText(R.string.mobile_order);
        binding.mobileOrderDetailToolbar.actionBarBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mobileOrderTableBtnly:
                Intent intent = new Intent(MobileOrderActivity.this, MobileOrderQrActivity.class);
                startActivity(intent);
                break;
            case R.id.mobileOrderPickupBtnly:
                // Null is passed for pickup, so a null table id fails the "list" test in
                // onSmartTokenSuccess and takes the pickup branch.
                viewModel.requestTokenForMobileOrder(null);
                break;
            case R.id.mobileOrderListBtnLy:
                viewModel.requestTokenForMobileOrder("list");
                break;
        }
    }

    /**
     * Only the token callback with a table id does anything on this screen; this and the other
     * listener callbacks are left empty.
     */
    @Override
    public void onMainSuccess(Home home) {

    }

    @Override
    public void onBannerSuccess(Home home) {

    }

    @Override
    public void onPhotoDataSuccess(String photoUrl, String photoBigUrl) {

    }

    @Override
    public void onCheckAndGetPassSuccess(Home home) {

    }

    @Override
    public void onCheckAndGetAnnualSuccess(Home home) {

    }

    @Override
    public void onCheckNormalSuccess(Home home) {

    }

    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onDuplicateLogin(boolean isLogin) {

    }

    @Override
    public void onSmartTokenSuccess(String smarttoken, String tableId) {
        String url = null;

        // The try is needed because URLEncoder.encode with a charset name declares
        // UnsupportedEncodingException; on any exception the trace is printed and no page is
        // loaded. The pickup URL is encoded so its reserved characters stay inside the login URL,
        // for example "a/b?c=d" becomes "a%2Fb%3Fc%3Dd".
        try {
            // "list" opens the order list; anything else opens pickup ordering through the login redirect
            if (tableId != null && tableId.equals("list"))
                url = Constants.URL_MOBILEORDER_LIST.replace("{1}", smarttoken);
            else
                url = Constants.URL_REQUEST_LOGIN.replace("{1}", smarttoken) + URLEncoder.encode(Constants.URL_MOBILEORDER_PICKUP, "UTF-8");

            AdobeUtils.self(this).adobeLoadWebWithMode(url, getString(R.string.mobile_order), 102);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSmartTokenSuccess(String token, Boolean bl) {

    }

    @Override
    public void onSmartTokenSuccess(String token) {

    }

    @Override
    public void onCancelSWSuccess() {

    }

    @Override
    public void onUseReservationSuccess() {

    }
}
