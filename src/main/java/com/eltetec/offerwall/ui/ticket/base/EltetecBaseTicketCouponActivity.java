/*
 * Base for the ticket product list screen. onCreate restores the point total, taking saved state
 * first and the intent extra second. findViews then looks up the recycler, builds the view model
 * and sends the product request before attaching the observers. bindBackButton wires the menu
 * button, and refreshContent sets the title. A non-empty product list fills or refreshes the
 * adapter, any error closes the screen, and the loading flag toggles a dialog. Tapping a product
 * opens the subclass's point screen with the item's index and the point held here.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.ScheduledAction;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.ListItemRenderer;
import com.eltetec.offerwall.core.TicketShopViewModel;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.TicketCouponAdapter;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.List;

/**
 * ScheduledAction list screen. It reads its point total from the saved state or the intent and loads
 * products through TicketShopViewModel.
 */
public abstract class EltetecBaseTicketCouponActivity extends EltetecCommonTicketActivity {
    private RecyclerView recycler;
    /**
     * Read once in onCreate and saved in onSaveInstanceState; it stays 0 when neither source has
     * it.
     */
    private int point;
    private Dialog dialog;
    private TicketCouponAdapter adapter;
    private TicketShopViewModel viewModel;

    public abstract int getLayoutId2();

    public abstract View createHeaderView(ViewGroup parent);

    public abstract Intent createPointIntent(Context context);

    public abstract Intent createCouponIntent(Context context);

    public abstract RecyclerView.LayoutManager createLayoutManager();

    private void refreshViewModel() {
        // Unlike the home screen, this runs only from findViews and not on every resume, so the
        // list loads once per creation.
        if (viewModel != null) viewModel.requestProductList(this, ticketInfo);
    }

    private void observeViewModel() {
        viewModel.getCouponList().observe(this, couponList -> {
            showCouponsIfAny(couponList);
        });
        viewModel.getErrorMessage().observe(this, errorItem -> {
            showError(errorItem);
        });
        viewModel.getLoading().observe(this, value -> {
            setProgressVisible(value);
        });
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();

        // menuButton is used without a null check, so the parent must have set it before this
        // runs.
        menuButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Must not return null, because an extra is put on the intent right away.
                Intent intent = createCouponIntent(EltetecBaseTicketCouponActivity.this);
                // The whole ticketInfo is sent under UserInfo.EXTRA_USER_INFO, and the activity is
                // started directly instead of through a ticket launch helper.
                intent.putExtra(UserInfo.EXTRA_USER_INFO, ticketInfo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        recycler = (RecyclerView) findViewById(R.id.eltetec_recycler);
        dialog = DialogFactory.createLoadingDialog(this);
        viewModel = new TicketShopViewModel(this);
        // The request is sent before the observers below are attached.
        refreshViewModel();
        observeViewModel();
    }

    @Override
    public int getLayoutResId() {
        return getLayoutId2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the intent: after recreation the saved value is used even if the
        // intent carries another. With no saved state and no extra, point stays 0.
        if (savedInstanceState != null) {
            point = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_POINT");
        } else if (getIntent() != null) {
            point = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_POINT", 0);
        }

        // Same order as the home screen: the views and the view model first, the listeners next,
        // the title last.
        findViews();
        bindBackButton();
        refreshContent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored boxed through putSerializable; getInt in onCreate reads the same key back as an
        // int.
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_POINT", point);
    }

    public void refreshContent() {
        updateMenuButton();
        setTitleRes(R.string.eltetec_offerwall_ticket_coupon);
        // Made visible unconditionally, after updateMenuButton has run.
        menuButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isAccessRequired() {
        // This list screen does not require access, unlike the ticket home screen.
        return false;
    }

    protected static void launchActivity(EltetecBaseTicketCouponActivity owner, Intent intent){
        owner.startActivityWithTicket(intent);
    }

    private void showCouponsIfAny(List<ScheduledAction> couponList) {
        // Null or empty lists are skipped, leaving the current items on screen.
        if (couponList != null && couponList.size() > 0) {
            showCoupons(couponList);
        }
    }

    private void showError(ErrorResult errorItem) {
        if (errorItem != null && !TextUtils.isEmpty(errorItem.getMessage())) {
            ToastUtil.makeShortToast(this, errorItem.getMessage()).show();
        }
        // Runs for every error emission, so the screen closes even when no toast was shown.
        finish();
    }

    private void setProgressVisible(Boolean value) {
        // value is unboxed, so the loading stream must not emit null.
        if (value) {
            OfferwallUtils.showDialog(dialog);
        } else {
            OfferwallUtils.dismissDialog(dialog);
        }
    }

    private void showCoupons(List<ScheduledAction> couponList) {
        // The first call builds the layout manager and adapter; later calls only replace the
        // items.
        if (adapter == null) {
            recycler.setLayoutManager(createLayoutManager());
            // recycle and removeListener are empty here, so only the header view and item taps do
            // anything.
            adapter = new TicketCouponAdapter(this, ticketInfo, couponList, false, true, new ListItemRenderer() {
                @Override
                public void recycle() {

                }

                @Override
                public View createView(ViewGroup parent) {
                    return createHeaderView(parent);
                }

                @Override
                public void addListener(ScheduledAction couponItem) {
                    // Must not return null, because extras are put on the intent without a check.
                    Intent intent = createPointIntent(EltetecBaseTicketCouponActivity.this);
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponItem.getIndex());
                    // Forwards the point restored in onCreate, not a fresh total from the view
                    // model.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", point);
                    launchActivity(EltetecBaseTicketCouponActivity.this, intent);
                }

                @Override
                public void removeListener(ScheduledAction couponItem) {

                }
            });

            recycler.setAdapter(adapter);
        } else {
            adapter.replaceItems(couponList);
        }
    }
}
