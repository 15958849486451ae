/*
 * Shows one coupon from the ticket shop and lets the user pick it if they hold enough points.
 * onCreate restores the coupon index and owned points from the saved state or the launching
 * intent. It then runs findViews, which creates the view model, requests the coupon detail and
 * subscribes to the detail, error and loading streams. Next bindBackButton wires the buttons and
 * setupContent colours them. When the detail arrives, bindDetail stores its cost in requiredPoint,
 * and the confirm button compares that with ownedPoint. Subclasses supply the layout and the two
 * onward intents.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.ScheduledAction;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.NetworkToolProvider;
import com.eltetec.offerwall.core.TicketShopViewModel;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

public abstract class EltetecBaseTicketCouponDetailActivity extends EltetecCommonTicketActivity {
    private NetworkImageView imageView;
    private AppCompatTextView brandView;
    protected AppCompatTextView nameView;
    protected AppCompatTextView pointView;
    protected AppCompatTextView descView;
    protected CardView confirmButton;
    protected TicketShopViewModel viewModel;
    private ImageLoader imageRequest;
    private Dialog progressDialog;
    /**
     * Position of the coupon in the ticket list. It is sent with the detail request and copied
     * into the intent on confirm, and it is 0 when the intent lacks the extra.
     */
    protected int couponIndex;
    /**
     * Point cost of the shown coupon. It stays 0 until bindDetail sets it from the loaded detail.
     */
    protected int requiredPoint;
    /**
     * Points the user holds, exactly as received from the intent or the saved state; nothing in
     * this class reloads it.
     */
    protected int ownedPoint;

    /**
     * Results come back through the LiveData subscribed in observeViewModel, not as a return
     * value. The null check covers a call made before findViews has created the view model.
     */
    private void loadCouponDetail() {
        if (viewModel != null) {
            viewModel.requestProductView(this, ticketInfo, couponIndex);
        }
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();

        // Opens the subclass's createResultIntent screen and leaves this screen open beneath it.
        menuButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startTicketIntent(
                        EltetecBaseTicketCouponDetailActivity.this,
                        createResultIntent(EltetecBaseTicketCouponDetailActivity.this));
            }
        });

        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Enough points means at least the cost. For example, owning 500 against a cost of
                // 500 passes, while 499 shows the toast instead.
                if (ownedPoint >= requiredPoint) {
                    Intent intent = createCouponIntent(EltetecBaseTicketCouponDetailActivity.this);
                    // The index goes under the same key this activity reads on start, so the next
                    // screen can look up the chosen coupon.
                    intent.putExtra(
                            "ELTETEC_OFFERWALL_TICKET_COUPON_INDEX",
                            couponIndex);

                    // Starts the coupon screen and closes this one, so going back skips the
                    // detail.
                    finishWithIntent(EltetecBaseTicketCouponDetailActivity.this, intent);
                } else {
                    // The label of the user's points gets whichever Korean particle fits it,
                    // chosen from the two endword strings, and fills the not-enough-points format.
                    String message = String.format(getString(R.string.eltetec_offerwall_ticket_coupon_point_not_enough),
                            OfferwallUtils.selectKoreanParticle(
                                    OfferwallUtils.getItemLabel(getAccount(EltetecBaseTicketCouponDetailActivity.this)),
                                    getString(R.string.point_unit_endword3),
                                    getString(R.string.point_unit_endword4)));
                    ToastUtil.makeShortToast(EltetecBaseTicketCouponDetailActivity.this, message).show();
                }
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();

        imageView = findViewById(R.id.eltetec_image);
        brandView = findViewById(R.id.eltetec_brand);
        nameView = findViewById(R.id.eltetec_name);
        pointView = findViewById(R.id.eltetec_point);
        descView = findViewById(R.id.eltetec_desc);
        confirmButton = findViewById(R.id.eltetec_confirm);
        // The dialog and image loader are made once here; toggleProgress and bindDetail reuse them
        // for every update.
        progressDialog = DialogFactory.createLoadingDialog(this);
        imageRequest = NetworkToolProvider.getNetworkTool(this);

        // Must exist before loadCouponDetail and observeViewModel, which both call it.
        viewModel = new TicketShopViewModel(this);

        // The request goes out before the observers attach, but LiveData hands its latest value to
        // a new observer once the activity is started, so an early result is not lost.
        loadCouponDetail();
        observeViewModel();
    }

    @Override
    public int getLayoutResId() {
        // The subclass's ticket type value is used directly as the layout resource id.
        return getTicketType();
    }

    @Override
    public boolean isAccessRequired() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence so a recreated screen keeps its coupon. With neither saved
        // state nor an intent, both values stay 0.
        Bundle bundle = savedInstanceState;
        if (bundle != null) {
            couponIndex = bundle.getInt("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX");
            ownedPoint = bundle.getInt("ELTETEC_OFFERWALL_TICKET_POINT");
        } else if (getIntent() != null) {
            couponIndex = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", 0);
            ownedPoint = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_POINT", 0);
        }

        // findViews has to run first, because bindBackButton and setupContent attach listeners and
        // colours to the views it finds.
        findViews();
        bindBackButton();

        setupContent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written under the same keys onCreate reads back on recreation.
        outState.putSerializable(
                "ELTETEC_OFFERWALL_TICKET_COUPON_INDEX",
                couponIndex);
        outState.putSerializable(
                "ELTETEC_OFFERWALL_TICKET_POINT",
                ownedPoint);
    }

    public void setupContent() {
        setLightStatusBar();
        setTitleRes(R.string.eltetec_offerwall_ticket_coupon);
        menuButton.setVisibility(View.VISIBLE);

        // A single colour from ticketInfo styles both the confirm card and the point text, so they
        // always match.
        int pointColor = OfferwallUtils.getItemKindOrDefault(ticketInfo);
        confirmButton.setCardBackgroundColor(pointColor);
        if (pointView != null) {
            pointView.setTextColor(pointColor);
        }
    }

    /**
     * The numbers 0, 1 and 2 tell the three streams apart inside the shared observer class.
     */
    public void observeViewModel() {
        viewModel.getCouponDetail().observe(this, new CouponDetailObserver(this, 0));
        viewModel.getErrorMessage().observe(this, new CouponDetailObserver(this, 1));
        viewModel.getLoading().observe(this, new CouponDetailObserver(this, 2));
    }

    /**
     * Static helpers that give other classes access to ticketInfo and to the private handlers and
     * starters below.
     */
    public static UserInfo getAccount(EltetecBaseTicketCouponDetailActivity activity) {
        return activity.ticketInfo;
    }

    public static void dispatchDetail(EltetecBaseTicketCouponDetailActivity activity, ScheduledAction coupon) {
        activity.applyDetail(coupon);
    }

    public static void dispatchError(EltetecBaseTicketCouponDetailActivity activity, ErrorResult errorResult) {
        activity.showError(errorResult);
    }

    public static void dispatchProgress(EltetecBaseTicketCouponDetailActivity activity, Boolean visible) {
        activity.toggleProgress(visible);
    }

    public static void startTicketIntent(EltetecBaseTicketCouponDetailActivity activity, Intent intent) {
        activity.startActivityWithTicket(intent);
    }

    /**
     * Starts the intent and then finishes this screen, whereas startTicketIntent keeps it open.
     */
    public static void finishWithIntent(EltetecBaseTicketCouponDetailActivity activity, Intent intent) {
        activity.startActivityWithTicket(intent);
        activity.finish();
    }

    /**
     * A null detail is ignored, so the screen keeps whatever it already shows.
     */
    private void applyDetail(ScheduledAction coupon) {
        if (coupon != null) {
            bindDetail(coupon);
        }
    }

    /**
     * Every error closes the screen; a toast appears first only when the error carries a non-empty
     * message.
     */
    private void showError(ErrorResult errorResult) {
        if (errorResult != null && !TextUtils.isEmpty(errorResult.getMessage())) {
            ToastUtil.makeShortToast(this, errorResult.getMessage()).show();
        }
        finish();
    }

    private void toggleProgress(Boolean visible) {
        if (visible) {
            OfferwallUtils.showDialog(progressDialog);
        } else {
            OfferwallUtils.dismissDialog(progressDialog);
        }
    }

    public abstract Intent createResultIntent(Context context);

    public abstract Intent createCouponIntent(Context context);

    public abstract int getTicketType();

    /**
     * requiredPoint is set before any view work, so the confirm check always uses the latest
     * coupon's cost. The null checks let a subclass layout leave out the image, brand, name or
     * point views.
     */
    public void bindDetail(ScheduledAction coupon) {
        requiredPoint = coupon.getPoint();
        if (imageView != null) {
            imageView.setImageUrl(coupon.getImageUrl(), imageRequest);
        }
        if (brandView != null) {
            brandView.setText(coupon.getBrand());
        }
        if (nameView != null) {
            nameView.setText(coupon.getName());
        }
        descView.setText(coupon.getDescription());
        if (pointView != null) {
            // The cost is formatted with the point unit held in ticketInfo.
            pointView.setText(OfferwallUtils.formatPointLabelSpaced(requiredPoint, ticketInfo));
        }
    }
}
