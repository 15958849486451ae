/*
 * Shows the outcome of a coupon exchange: a failure toast and return, or a result card with the
 * coupon's details. The coupon and the mobile-coupon flag come from the saved state or, on first
 * launch, from the intent. They are read before the base onCreate and saved again in
 * onSaveInstanceState. setupCardColor hides the shop and confirm views, shows the check and title,
 * and fills the card; a mobile coupon hides the code, the coupon box link and the dates. The menu
 * opens the contact screen through an activity-result launcher, and a result that carries the
 * coupon-box flag returns from this screen too.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.activity.result.contract.ActivityResultContracts;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.Coupon;
import com.eltetec.offerwall.core.NetworkToolProvider;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketAuthResultActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

public class EltetecKtTicketAuthResultActivity extends EltetecBaseTicketAuthResultActivity {
    private FrameLayout shopContainer;
    private AppCompatTextView completeTitle;
    private AppCompatTextView couponDescText;
    private AppCompatTextView descriptionText;
    private CardView couponBoxCard;
    private NetworkImageView productImage;
    private AppCompatTextView productNameText;
    private AppCompatTextView pointText;
    private AppCompatTextView payDateText;
    private AppCompatTextView expireDateText;
    private AppCompatTextView couponNumText;
    private AppCompatImageView couponBoxIcon;
    private AppCompatImageView checkImage;
    private CardView couponNoCard;
    private Coupon coupon;
    private ImageLoader imageLoader;
    private ActivityResultLauncher<Intent> resultLauncher2;
    private boolean isMobileCoupon;

    /**
     * Returns only when the launched screen finished with RESULT_OK and its extras hold the
     * coupon-box flag as true. getBoolean gives false when the key is absent, and any other result
     * leaves this screen open.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result == null) return;
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent intent = result.getData();
            if (intent.getExtras() != null && intent.getExtras().getBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX")) {
                returnWithIntent();
            }
        }
    }

    private void registerResultLauncher() {
        // Registration happens during onCreate because the activity-result API requires launchers
        // to be registered before the activity is started.
        resultLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are set before super.onCreate, so anything the base class runs during its own
        // onCreate already sees them. A restored state takes priority over the intent.
        if (savedInstanceState != null) {
            coupon = (Coupon) savedInstanceState.getSerializable(Coupon.EXTRA_COUPON);
            isMobileCoupon = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_MOBILE_COUPON");
        } else {
            if (getIntent() != null) {
                coupon = (Coupon) getIntent().getSerializableExtra(Coupon.EXTRA_COUPON);
                isMobileCoupon = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_MOBILE_COUPON", false);
            }
        }
        super.onCreate(savedInstanceState);
        registerResultLauncher();
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();
        menuButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The contact intent carries the coupon-box flag and goes through the launcher, so
                // handleActivityResult can decide whether to return afterwards.
                Intent intent = createContactIntent();
                intent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true);
                resultLauncher2.launch(intent);
            }
        });
        couponBoxCard.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The coupon box opens without waiting for a result, unlike the menu path above.
                Intent intent = new Intent(EltetecKtTicketAuthResultActivity.this, EltetecKtTicketCouponBoxActivity.class);
                intent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true);
                startActivityWithTicket(intent);
            }
        });
    }

    @Override
    public Intent createResultIntent(Context context) {
        return new Intent(context, EltetecKtTicketActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_activity_ticket_auth_result_kt;
    }

    @Override
    public void setupCardColor() {
        // The layout is first put back to its pre-result state, so the branches below start from
        // known visibilities.
        resetResultViews();
        if (coupon == null) {
            // 실패
            if (isMobileCoupon) {
                // The toast text depends on whether the exchange was for a mobile coupon.
                ToastUtil.makeShortToastRes(this, R.string.eltetec_offerwall_kt_ticket_mobile_coupon_change_result_confirm).show();
            } else {
                ToastUtil.makeShortToastRes(this, R.string.eltetec_offerwall_kt_ticket_coupon_change_result_confirm).show();
            }
            returnWithIntent();
            return;
        }
        // The shop and confirm card that resetResultViews showed are hidden again once a coupon
        // exists.
        shopContainer.setVisibility(View.GONE);
        confirmCard.setVisibility(View.GONE);

        showResultCard();

        // A mobile coupon shows only its description, image, name and points; the code card,
        // coupon box link and both date lines are hidden. The else branch shows them again.
        if (isMobileCoupon){
            completeTitle.setText(R.string.eltetec_offerwall_kt_ticket_moblie_coupon_change_result_title1);
            couponDescText.setText(R.string.eltetec_offerwall_ticket_mobile_auth_result_waring);

            couponNoCard.setVisibility(View.GONE);
            couponBoxCard.setVisibility(View.GONE);
            payDateText.setVisibility(View.GONE);
            expireDateText.setVisibility(View.GONE);
        } else {
            completeTitle.setText(R.string.eltetec_offerwall_kt_ticket_coupon_change_result_title1);
            couponDescText.setText(R.string.eltetec_offerwall_ticket_auth_result_waring);

            couponNoCard.setVisibility(View.VISIBLE);
            couponBoxCard.setVisibility(View.VISIBLE);
            payDateText.setVisibility(View.VISIBLE);
            expireDateText.setVisibility(View.VISIBLE);
        }

        descriptionText.setText(coupon.getDescription());
        productImage.setImageUrl(coupon.getImageUrl(), imageLoader);
        productNameText.setText(coupon.getCouponName());
        // The points are formatted with OfferwallUtils.formatNumber and then placed into the unit
        // string.
        pointText.setText(getString(R.string.eltetec_offerwall_kt_ticket_point_unit, OfferwallUtils.formatNumber(coupon.getPoint())));
        payDateText.setText(getString(R.string.eltetec_offerwall_kt_ticket_coupon_box_pay, coupon.getStatus()));
        expireDateText.setText(getString(R.string.eltetec_offerwall_kt_ticket_coupon_box_expire, coupon.getExpireDate()));
        couponNumText.setText(coupon.getCouponCode());

        int itemKind = OfferwallUtils.getItemKindOrDefault(ticketInfo);
        // The value from getItemKindOrDefault is used directly as a colour for the point and code
        // text and as the tint of both icons.
        pointText.setTextColor(itemKind);
        couponNumText.setTextColor(itemKind);
        OfferwallUtils.tintImageView(couponBoxIcon, itemKind);
        OfferwallUtils.tintImageView(checkImage, itemKind);
    }

    @Override
    public void findViews() {
        super.findViews();
        shopContainer = findViewById(R.id.eltetec_shop);
        completeTitle = findViewById(R.id.eltetec_complete_title);
        couponDescText = findViewById(R.id.eltetec_coupon_desc);
        descriptionText = findViewById(R.id.eltetec_desc);
        couponBoxCard = findViewById(R.id.eltetec_coupon_box);
        productImage = findViewById(R.id.eltetec_image);
        productNameText = findViewById(R.id.eltetec_name);
        pointText = findViewById(R.id.eltetec_point);
        payDateText = findViewById(R.id.eltetec_pay_date);
        expireDateText = findViewById(R.id.eltetec_expire_date);
        couponNumText = findViewById(R.id.eltetec_coupon_num);
        couponBoxIcon = findViewById(R.id.eltetec_coupon_box_icon);
        checkImage = findViewById(R.id.eltetec_check_image);
        couponNoCard = findViewById(R.id.eltetec_coupon_no);
        // The image loader is fetched alongside the views and is later used for the product image
        // in setupCardColor.
        imageLoader = NetworkToolProvider.getNetworkTool(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The coupon is saved only when it exists; after a restore it is then read back as null,
        // and setupCardColor takes the failure path again.
        if (coupon != null) {
            outState.putSerializable(Coupon.EXTRA_COUPON, coupon);
        }
        outState.putBoolean("ELTETEC_OFFERWALL_MOBILE_COUPON", isMobileCoupon);
    }

    /** Before a result: the shop and the confirm button show, the result's check and title not. */
    private void resetResultViews() {
        shopContainer.setVisibility(View.VISIBLE);
        confirmCard.setVisibility(View.VISIBLE);
        checkImage.setVisibility(View.GONE);
        completeTitle.setVisibility(View.GONE);
    }

    private void showResultCard() {
        // This undoes the check and title hiding done by resetResultViews.
        checkImage.setVisibility(View.VISIBLE);
        completeTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isMenuVisible() {
        return false;
    }
}
