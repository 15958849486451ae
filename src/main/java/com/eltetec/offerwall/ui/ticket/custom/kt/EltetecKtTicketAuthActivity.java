/*
 * Runs the phone-certified exchange of one product through TicketShopViewModel. The send and
 * confirm buttons pass the typed number, and for confirm also the typed code, to the view model,
 * whose observed outputs then drive the screen. A certification signal triggers the purchase, and
 * a bought coupon opens the result screen and closes this one. Error messages become toasts, and
 * the loading flag shows or hides one shared progress dialog. The same couponIndex from the intent
 * goes with every request.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.Coupon;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.TicketShopViewModel;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

/**
 * Exchanges the product ("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX") for points: the user's phone is
 * certified with the number texted to it (sms_send, sms_auth), then the product is bought
 * (prod_buy) and its coupon shown on the result screen.
 */
public class EltetecKtTicketAuthActivity extends EltetecCommonTicketActivity {
    private TicketShopViewModel viewModel;
    private Dialog progressDialog;
    private AppCompatEditText phoneEdit;
    private AppCompatEditText codeEdit;
    private int couponIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives index 0, which is then sent with every request as is.
        couponIndex = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", 0);
        findViews();
        bindBackButton();
        updateTitle();
        phoneEdit = findViewById(R.id.eltetec_phone);
        codeEdit = findViewById(R.id.eltetec_code);
        progressDialog = DialogFactory.createLoadingDialog(this);
        viewModel = new TicketShopViewModel(this);

        findViewById(R.id.eltetec_send).setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                viewModel.requestSmsSend(EltetecKtTicketAuthActivity.this, ticketInfo, couponIndex, text(phoneEdit));
            }
        });
        findViewById(R.id.eltetec_confirm).setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                viewModel.requestSmsAuth(EltetecKtTicketAuthActivity.this, ticketInfo, couponIndex, text(phoneEdit), text(codeEdit));
            }
        });
        // The emitted value is not read: any emission starts the purchase. The phone number is
        // read from the field again at that moment, so a number edited after certification is the
        // one sent. This call takes the phone before the index, unlike the SMS calls.
        viewModel.getTicketUsed().observe(this, certified ->
                viewModel.requestProductBuy(this, ticketInfo, text(phoneEdit), couponIndex));
        viewModel.getPinDetail().observe(this, this::showResult);
        // A null error, or one with an empty message, shows nothing.
        viewModel.getErrorMessage().observe(this, error -> {
            if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                ToastUtil.makeShortToast(this, error.getMessage()).show();
            }
        });
        viewModel.getLoading().observe(this, visible -> {
            if (visible) {
                OfferwallUtils.showDialog(progressDialog);
            } else {
                OfferwallUtils.dismissDialog(progressDialog);
            }
        });
    }

    /**
     * Never returns null, so the view model gets an empty string for an empty field.
     */
    private static String text(AppCompatEditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString();
    }

    private void showResult(Coupon coupon) {
        Intent intent = new Intent(this, EltetecKtTicketAuthResultActivity.class);
        intent.putExtra(Coupon.EXTRA_COUPON, coupon);
        startActivityWithTicket(intent);
        // Finishing keeps the back button on the result screen from returning to this form.
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.eltetec_activity_ticket_auth_kt;
    }

    @Override
    public boolean isAccessRequired() {
        return false;
    }

    @Override
    public boolean isMenuVisible() {
        return false;
    }
}
