/*
 * Base for a ticket home screen built on the common ticket activity. onCreate first creates an
 * empty MainPage. findViews then looks up the views, builds the view model and attaches its
 * observers. bindBackButton wires the click targets last, because it uses views that findViews
 * sets. Each onResume requests the offer list again. An emitted page redraws the point, labels,
 * colors, coupons and header; an error shows a toast and closes the screen; the loading flag
 * toggles a progress dialog.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.ScheduledAction;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.ListItemRenderer;
import com.eltetec.offerwall.core.Logger;
import com.eltetec.offerwall.core.MainPage;
import com.eltetec.offerwall.core.TicketShopViewModel;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.TicketCouponAdapter;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.List;

/**
 * Ticket home screen. Data comes from TicketShopViewModel and is stored in ticketInfo2, and the views
 * are refreshed on every emission. Subclasses supply the layout, colors, intents and how coupons
 * are shown.
 */
public abstract class EltetecBaseTicketActivity extends EltetecCommonTicketActivity {
    /**
     * Starts empty in onCreate and is replaced only by non-null pages, so click handlers read the
     * point of the last page received.
     */
    protected MainPage ticketInfo2;
    /**
     * Not looked up in findViews, and every use is null-checked, so the header tint and header
     * click are skipped while it is null.
     */
    protected CardView headerCard;
    protected CardView moreCard;
    protected AppCompatTextView pointText;
    protected AppCompatTextView myPointText;
    protected AppCompatTextView moreText;
    protected RecyclerView recycler;
    protected CardView couponBox;
    /**
     * Built on the first showCoupons call and reused afterwards; until then the recycler has no
     * adapter or layout manager.
     */
    protected TicketCouponAdapter adapter;
    private FrameLayout historyContainer;
    private Dialog progressDialog;
    private TicketShopViewModel viewModel;

    /**
     * 상품권 아이템 만들기
     */
    public ScheduledAction createCouponItem() {
        // The first string id becomes the description text, while the second id is stored
        // unchanged as the item's point value, because that is what createCoupon does with its
        // second argument.
        return createCoupon(R.string.eltetec_offerwall_ticket_coupon_item_title, R.string.eltetec_offerwall_ticket_coupon_item_point_more, R.drawable.ic_eltetec_ticket_coupon);
    }

    public abstract void refreshHeader();

    public abstract void showCouponList(List<ScheduledAction> couponList);

    /**
     * Passed with every offer-list request made by refreshViewModel.
     */
    public abstract ScheduledAction getDefaultCoupon();

    /**
     * Called only once, when showCoupons first builds the adapter.
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Supplies the adapter's header row through the renderer's createView.
     */
    public abstract View createHeaderView(ViewGroup parent);

    /**
     * Returned by getLayoutResId, so it decides which layout the ids in findViews must exist in.
     */
    public abstract int getTicketLayoutId();

    /**
     * Both color hooks receive the same value from getItemKindOrDefault in updateContent.
     */
    public abstract void applyPrimaryColor(int color);

    public abstract void applyAccentColor(int color);

    public abstract Intent createHistoryIntent(Context context);

    /**
     * May return null; the header click then does nothing.
     */
    public abstract Intent createDetailIntent(Context context);

    /**
     * Must not return null, because the point launch puts an extra on the intent without a check.
     */
    public abstract Intent createPointIntent(Context context);

    /**
     * Must not return null, because the coupon tap puts extras on the intent without a check.
     */
    public abstract Intent createCouponIntent(Context context);

    public abstract Intent createContactIntent(Context context);

    /**
     * The point, coupon detail and detail screens go through startActivityWithTicket, while the
     * default offerwall, history and contact screens go through launchWithTicket.
     */
    protected static void launchActivity(EltetecBaseTicketActivity owner, Intent intent) {
        owner.startActivityWithTicket(intent);
    }

    protected static void launchDefaultActivity(EltetecBaseTicketActivity owner, Intent intent) {
        owner.launchWithTicket(intent);
    }

    protected static void launchHistory(EltetecBaseTicketActivity owner, Intent intent) {
        owner.launchWithTicket(intent);
    }

    protected static void launchCouponDetail(EltetecBaseTicketActivity owner, Intent intent) {
        owner.startActivityWithTicket(intent);
    }

    protected static void launchContact(EltetecBaseTicketActivity owner, Intent intent) {
        owner.launchWithTicket(intent);
    }

    protected static void launchDetail(EltetecBaseTicketActivity owner, Intent intent) {
        owner.startActivityWithTicket(intent);
    }

    /**
     * Both tag getters return the same TAG.
     */
    static String getLogTag() {
        return TAG;
    }

    static String getLogTagSecondary() {
        return TAG;
    }

    /**
     * Does nothing until findViews has created the view model. After that it requests the offer
     * list with the current ticketInfo and the subclass's default coupon.
     */
    private void refreshViewModel() {
        if (viewModel != null) {
            viewModel.requestOfferList(this, ticketInfo, getDefaultCoupon());
        }
    }

    /**
     * The observers are bound to this activity's lifecycle, and each only forwards its value to
     * applyMainPage, showError or setProgressVisible.
     */
    private void observeViewModel() {
        viewModel.getMainPage().observe(this, mainPage -> {
            applyMainPage(mainPage);
        });
        viewModel.getErrorMessage().observe(this, errorItem -> {
            showError(errorItem);
        });
        viewModel.getLoading().observe(this, value -> {
            setProgressVisible(value);
        });
    }

    @Override
    public void findViews() {
        // The parent lookups run first. The casts below assume the ticket layout holds every id.
        super.findViews();

        pointText = (AppCompatTextView) findViewById(R.id.eltetec_point);
        myPointText = (AppCompatTextView) findViewById(R.id.eltetec_my_point);
        historyContainer = (FrameLayout) findViewById(R.id.eltetec_history);
        moreCard = (CardView) findViewById(R.id.eltetec_more);
        moreText = (AppCompatTextView) findViewById(R.id.eltetec_more_text);
        recycler = (RecyclerView) findViewById(R.id.eltetec_recycler);
        couponBox = (CardView) findViewById(R.id.eltetec_coupon_box);
        // The dialog and view model are created once here. The observers are attached at once, so
        // the first request from onResume already has listeners.
        progressDialog = DialogFactory.createLoadingDialog(this);
        viewModel = new TicketShopViewModel(this);
        observeViewModel();
    }

    @Override
    public int getLayoutResId() {
        return getTicketLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty page keeps ticketInfo2 non-null before any page arrives.
        ticketInfo2 = new MainPage();

        // findViews must run before bindBackButton, because bindBackButton sets listeners on
        // moreCard and historyContainer without null checks.
        findViews();
        bindBackButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent's teardown and reapplies the night mode setting from ticketInfo.
        OfferwallUtils.applyNightModeSetting(ticketInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here reloads the offer list every time the screen comes back to the
        // foreground, for example after returning from a coupon detail.
        refreshViewModel();
    }

    public void updateContent() {
        updateMenuButton();
        // The value is used as a color: it tints the header card when one is present and goes to
        // both color hooks.
        int itemKind = OfferwallUtils.getItemKindOrDefault(ticketInfo);
        if (headerCard != null) headerCard.setCardBackgroundColor(itemKind);
        applyPrimaryColor(itemKind);
        applyAccentColor(itemKind);
        updateTitle();
        // Shows the point of the last page received; before any page arrives, it shows the empty
        // page's point.
        pointText.setText(OfferwallUtils.formatNumber(ticketInfo2.getPoint()));
        // The same label fills both the my-ticket and the more-ticket format strings.
        String itemLabel = OfferwallUtils.getItemLabel(ticketInfo);
        myPointText.setText(getString(R.string.eltetec_offerwall_ticket_my_ticket, itemLabel));
        moreText.setText(getString(R.string.eltetec_offerwall_ticket_more_ticket, itemLabel));
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();

        // menuButton comes from the parent and may be null; in that case no contact action is
        // bound.
        if (menuButton != null) {
            menuButton.setOnClickListener(new ClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    Logger.info(getLogTagSecondary(), "[ELTETEC] go to contact");
                    launchContact(EltetecBaseTicketActivity.this, createContactIntent(EltetecBaseTicketActivity.this));
                }
            });
        }

        if (headerCard != null) {
            headerCard.setOnClickListener(new ClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    Intent intent = createDetailIntent(EltetecBaseTicketActivity.this);
                    if (intent != null) {
                        launchDetail(EltetecBaseTicketActivity.this, intent);
                    }
                }
            });
        }

        moreCard.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // These changes are made on ticketInfo itself before the default offerwall is
                // launched, so they remain on this activity's ticketInfo afterwards.
                ticketInfo.getViewInfo().setSelected(false);
                ticketInfo.getViewInfo().setEnabled(true);
                ticketInfo.getViewInfo().setVisible(false);
                ticketInfo.getViewInfo().setMode(2);
                // Always opens EltetecDefaultActivity itself rather than an intent from a subclass
                // hook.
                Intent intent = new Intent(EltetecBaseTicketActivity.this, EltetecDefaultActivity.class);
                launchDefaultActivity(EltetecBaseTicketActivity.this, intent);
            }
        });

        historyContainer.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                launchHistory(EltetecBaseTicketActivity.this, createHistoryIntent(EltetecBaseTicketActivity.this));
            }
        });
    }

    private void applyMainPage(MainPage mainPage) {
        // A null page is ignored, keeping the previous ticketInfo2 and the current views.
        if (mainPage != null) {
            this.ticketInfo2 = mainPage;
            updateContent();
            // A null or empty coupon list skips showCouponList, so coupons from an earlier page
            // stay on screen; the header is refreshed either way.
            if (ticketInfo2.getCoupons() != null && ticketInfo2.getCoupons().size() > 0) {
                // The raw List cast lets the page's coupon list be passed as the ScheduledAction
                // list without checking its elements here.
                showCouponList((List) ticketInfo2.getCoupons());
            }
            refreshHeader();
        }
    }

    private void showError(ErrorResult errorItem) {
        if (errorItem != null && !TextUtils.isEmpty(errorItem.getMessage())) {
            ToastUtil.makeShortToast(this, errorItem.getMessage()).show();
        }
        // Runs for every error emission, so even an error with a null or empty message closes the
        // screen, just without a toast.
        finish();
    }

    private void setProgressVisible(Boolean value) {
        // value is unboxed, so the loading stream must not emit null. True shows the dialog and
        // false dismisses it.
        if (value) {
            OfferwallUtils.showDialog(progressDialog);
        } else {
            OfferwallUtils.dismissDialog(progressDialog);
        }
    }

    public void showCoupons(List<ScheduledAction> couponList) {
        // The first call sets the layout manager and creates the adapter. Later calls only swap
        // the items and keep the same adapter.
        if (adapter == null) {
            recycler.setLayoutManager(createLayoutManager());
            // The renderer routes the actions: recycle opens the point screen, createView supplies
            // the header, addListener opens the coupon detail, and removeListener does nothing.
            adapter = new TicketCouponAdapter(this, ticketInfo, couponList, true, true, new ListItemRenderer() {
                @Override
                public void recycle() {
                    Intent intent = createPointIntent(EltetecBaseTicketActivity.this);
                    // The point is read from ticketInfo2 at click time, so it reflects the latest
                    // page rather than the page present when the adapter was built.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", ticketInfo2.getPoint());
                    launchActivity(EltetecBaseTicketActivity.this, intent);
                }

                @Override
                public View createView(ViewGroup parent) {
                    return createHeaderView(parent);
                }

                @Override
                public void addListener(ScheduledAction couponItem) {
                    Logger.info(getLogTag(), "[ELTETEC] go to coupon detail - base");
                    Intent intent = createCouponIntent(EltetecBaseTicketActivity.this);
                    // The detail screen gets the tapped item's index and the current point under
                    // the two ticket extras.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponItem.getIndex());
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", ticketInfo2.getPoint());
                    launchCouponDetail(EltetecBaseTicketActivity.this, intent);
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

    public ScheduledAction createCoupon(int descriptionId, int pointDataIndex, int iconId) {
        // Builds a local item with kind -1, the common offerwall title, an empty link and the
        // given icon. pointDataIndex is passed to setPoint as it is.
        ScheduledAction couponItem = new ScheduledAction();
        couponItem.setKind(-1);
        couponItem.setTitle(getString(R.string.eltetec_offerwall_title));
        couponItem.setDescription(getString(descriptionId));
        couponItem.setLink("");
        couponItem.setIconRes(iconId);
        couponItem.setPoint(pointDataIndex);

        return couponItem;
    }

    @Override
    public boolean isAccessRequired() {
        // The home screen requires access; the coupon list screen returns false here.
        return true;
    }

}
