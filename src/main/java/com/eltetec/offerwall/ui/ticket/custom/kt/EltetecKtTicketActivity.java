/*
 * Runs a ticket screen with an auto-sliding banner pager, a single banner image, two tabs that
 * filter the coupon list, and two cards that open a fee web page. refreshHeader fills the header
 * from ticketInfo2, and the pager's page callback and TicketHandler keep re-posting one delayed
 * slide message until onDestroy removes it. selectTab flips isRightTabSelected and reloads the
 * list through showCouponList, which keeps only the coupons whose status matches the tab. The two
 * fee cards set isRecRegMode and then ask requestViewModel for a key. The observer set up in
 * onCreate passes that key to openFeeUrl, which reads isRecRegMode at that moment to build the
 * address.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.AppItem;
import com.eltetec.offerwall.core.BannerPagerAdapter;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.ScheduledAction;
import com.eltetec.offerwall.core.LoginManager;
import com.eltetec.offerwall.core.ListItemRenderer;
import com.eltetec.offerwall.core.Logger;
import com.eltetec.offerwall.core.NetworkToolProvider;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.OfferwallRequestViewModel;
import com.eltetec.offerwall.core.TicketCouponAdapter;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class EltetecKtTicketActivity extends EltetecBaseTicketActivity {
    /**
     * Message code for the auto-slide; startAutoSlide posts it, stopAutoSlide removes it and
     * TicketHandler acts only on it.
     */
    private static final int SLIDE_MESSAGE = 2014;
    private TicketHandler timerHandler;
    private OfferwallRequestViewModel requestViewModel;
    private ImageLoader imageLoader;
    private AppCompatTextView leftTabText;
    private AppCompatTextView rightTabText;
    private FrameLayout topBannerContainer;
    private CardView bannerContainer;
    private ViewPager2 viewPager;
    private BannerPagerAdapter bannerAdapter;
    private EltetecKtTicketDot dotIndicator;
    private CardView exchangePointCard;
    private AppCompatImageView couponBoxIcon;
    private FrameLayout leftTab;
    private LinearLayoutCompat leftLine;
    private FrameLayout rightTab;
    private LinearLayoutCompat rightLine;
    private AppCompatImageView mobileNewIcon;
    // Selects which fee page openFeeUrl builds: the registration page or the exchange page
    private boolean isRecRegMode = false;
    /**
     * False shows the left tab, which lists status-1 coupons; true shows the right tab, which
     * lists status-0 coupons. findViews resets it to false.
     */
    private boolean isRightTabSelected;
    private CardView phoneFeeCard;
    private NetworkImageView bannerImage;

    /**
     * Hides the banner card when the image URL is null or not http; otherwise it makes the card as
     * tall as the card width and loads the image. The card is made clickable only when the link
     * URL is also http.
     */
    private void bindBanner() {
        if (ticketInfo2.getBannerImageUrl() == null || !OfferwallUtils.isHttpUrl(ticketInfo2.getBannerImageUrl())) {
            bannerContainer.setVisibility(View.GONE);
        } else {
            bannerContainer.getLayoutParams().height = OfferwallUtils.getCardWidth(this);
            bannerImage.setImageUrl(ticketInfo2.getBannerImageUrl(), imageLoader);
            Logger.info(TAG, "banner=" + ticketInfo2.getBannerImageUrl());
            if (OfferwallUtils.isHttpUrl(ticketInfo2.getBannerLinkUrl())) {
                bannerContainer.setOnClickListener(new ClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        OfferwallUtils.openUrl(EltetecKtTicketActivity.this, ticketInfo2.getBannerLinkUrl());
                    }
                });
            }
        }
    }

    @Override
    public void refreshHeader() {
        // Nothing to bind until ticketInfo2 is loaded; with it, the pager header is bound first
        // and then the single banner.
        if (ticketInfo2 == null) {
            return;
        }
        bindCoupons();
        bindBanner();
    }

    @Override
    public void updateContent() {
        super.updateContent();
        // The title is forced to 20 dip and bold, on top of whatever the base updateContent set.
        titleView.setText(ticketInfo.getViewInfo().getTitle());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        pointText.setText(OfferwallUtils.formatPointLabelSpaced(ticketInfo2.getPoint(), ticketInfo));
        myPointText.setText(R.string.eltetec_offerwall_kt_ticket_my_point);
        moreText.setText(R.string.eltetec_offerwall_kt_ticket_receive_point);
        int kind = OfferwallUtils.getItemKindOrDefault(ticketInfo);
        OfferwallUtils.tintImageView(couponBoxIcon, kind);

        // The "new" badge on the right tab stays hidden once the dismissal flag is stored, which
        // the right tab's click listener does.
        if (LoginManager.getInstance().isMobileNewDismissed(this)) {
            mobileNewIcon.setVisibility(View.GONE);
        } else {
            mobileNewIcon.setVisibility(View.VISIBLE);
        }
        // selectTab returns at once when the tab already matches isRightTabSelected, so this call
        // changes nothing unless the two differ.
        selectTab(isRightTabSelected);
    }

    @Override
    public int getTicketLayoutId() {
        return R.layout.eltetec_activity_ticket_kt;
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent supplies the layout params but the
        // caller adds the view. showCouponList's renderer also uses this as the row view for each
        // coupon.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eltetec_list_item_ticket_coupon_kt, parent, false);
    }

    @Override
    public Intent createHistoryIntent(Context context) {
        return new Intent(context, EltetecKtTicketHistoryActivity.class);
    }

    @Override
    public Intent createCouponIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponDetailActivity.class);
    }

    @Override
    public Intent createContactIntent(Context context) {
        // The given context is not used; this delegates to the inherited no-argument version.
        return createContactIntent();
    }

    @Override
    public Intent createPointIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponActivity.class);
    }

    @Override
    public boolean isMenuVisible() {
        return true;
    }

    @Override
    public Intent createDetailIntent(Context context) {
        return null;
    }

    @Override
    public void findViews() {
        super.findViews();
        topBannerContainer = findViewById(R.id.eltetec_top_banner);
        viewPager = findViewById(R.id.eltetec_viewpager);
        dotIndicator = findViewById(R.id.eltetec_dot_indicator);
        phoneFeeCard = findViewById(R.id.eltetec_phone_fee);
        bannerImage = findViewById(R.id.eltetec_banner);
        bannerContainer = findViewById(R.id.eltetec_banner_container);
        exchangePointCard = findViewById(R.id.eltetec_exchange_point);
        couponBoxIcon = findViewById(R.id.eltetec_coupon_box_icon);
        leftTab = findViewById(R.id.eltetec_tab_left);
        leftTabText = findViewById(R.id.eltetec_text_left);
        leftLine = findViewById(R.id.eltetec_left_line);
        rightTab = findViewById(R.id.eltetec_tab_right);
        rightTabText = findViewById(R.id.eltetec_text_right);
        rightLine = findViewById(R.id.eltetec_right_line);
        mobileNewIcon = findViewById(R.id.eltetec_mobile_new);

        // Each view setup starts on the left tab.
        isRightTabSelected = false;
    }

    private void bindCoupons() {
        // A null or empty banner list hides the whole top banner area instead of the pager alone.
        if (ticketInfo2.getBanners() != null && ticketInfo2.getBanners().size() > 0) {
            // The pager height is set to half the screen width before the adapter is attached.
            viewPager.getLayoutParams().height = OfferwallUtils.getHalfScreenWidth(this);
            // The adapter, page callback, dots and timer are set up only on the first refresh with
            // banners. Later refreshes keep the existing adapter, so the callback is registered
            // once and its banner list is not replaced.
            if (bannerAdapter == null) {
                bannerAdapter = new BannerPagerAdapter(this, ticketInfo2.getBanners(), this::openItem);
                viewPager.setAdapter(bannerAdapter);
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(1);
                viewPager.registerOnPageChangeCallback(pageChangeCallback);

                int indicatorOn = R.drawable.ic_eltetec_indicator_on;
                int indicatorOff = R.drawable.ic_eltetec_indicator_off;
                // One dot per banner; for example, three banners give three dots, the first of
                // them selected by the page callback.
                dotIndicator.setup(ticketInfo2.getBanners().size(), indicatorOff, indicatorOn, 0);
                startAutoSlide();
            }
        } else {
            topBannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Removing any pending slide before posting keeps at most one slide queued, 3000 ms ahead.
     * Before onCreate creates the handler this does nothing.
     */
    private void startAutoSlide() {
        if (timerHandler != null) {
            stopAutoSlide();
            timerHandler.sendEmptyMessageDelayed(SLIDE_MESSAGE, 3000);
        }
    }

    private void stopAutoSlide() {
        if (timerHandler != null) {
            Logger.warn(TAG, "timer stop");
            timerHandler.removeMessages(SLIDE_MESSAGE);
        }
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();
        // The coupon box opens through launchWithTicket; the tabs and fee cards are wired below.
        couponBox.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                launchWithTicket(new Intent(EltetecKtTicketActivity.this,
                        EltetecKtTicketCouponBoxActivity.class));
            }
        });
        leftTab.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                selectTab(false);
            }
        });
        rightTab.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Opening the right tab stores the dismissal flag, so updateContent and selectTab
                // keep the badge hidden from then on.
                LoginManager.getInstance().setMobileNewDismissed(EltetecKtTicketActivity.this, true);
                selectTab(true);
            }
        });
        phoneFeeCard.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (requestViewModel != null) {
                    // The mode must be set before the request, because openFeeUrl reads it only
                    // when the observed key arrives later.
                    isRecRegMode = true;
                    OfferwallUtils.runValueAction(requestViewModel, EltetecKtTicketActivity.this, ticketInfo.getPubKey());
                }
            }
        });
        exchangePointCard.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (requestViewModel != null) {
                    // Same request as the phone fee card, but with the flag cleared so openFeeUrl
                    // builds the exchange page.
                    isRecRegMode = false;
                    OfferwallUtils.runValueAction(requestViewModel, EltetecKtTicketActivity.this, ticketInfo.getPubKey());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering the callback and removing the queued slide stop the handler from moving
        // the pager after the activity is destroyed.
        if (viewPager != null) {
            Logger.info(TAG, "unregister callback");
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        stopAutoSlide();
    }

    @Override
    public void applyPrimaryColor(int color) {

    }

    @Override
    public void applyAccentColor(int color) {

    }

    @Override
    public ScheduledAction getDefaultCoupon() {
        return null;
    }

    @Override
    public void showCouponList(List<ScheduledAction> coupons) {
        // The first call installs the layout manager and the adapter. Later calls only swap the
        // filtered items, so the renderer below is created once.
        if (adapter == null) {
            recycler.setLayoutManager(createLayoutManager());
            adapter = new TicketCouponAdapter(this, ticketInfo, filterCoupons(coupons), true, false, new ListItemRenderer() {
                @Override
                public View createView(ViewGroup parent) {
                    return createHeaderView(parent);
                }

                @Override
                public void addListener(ScheduledAction coupon) {
                    // Taps open the coupon detail and pass the coupon's index and the current
                    // point balance from ticketInfo2.
                    Intent intent = createCouponIntent(EltetecKtTicketActivity.this);
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", coupon.getIndex());
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", ticketInfo2.getPoint());
                    startActivityWithTicket(intent);
                }

                @Override
                public void removeListener(ScheduledAction coupon) {
                    // Both listener callbacks lead to the same detail screen.
                    addListener(coupon);
                }

                @Override
                public void recycle() {

                }
            });
            recycler.setAdapter(adapter);
        } else {
            adapter.replaceItems(filterCoupons(coupons));
        }
    }

    /**
     * Builds a new list rather than changing the input; an empty input gives an empty list, and
     * the input must not be null. Example: with statuses [0, 1, 1], the right tab keeps one item
     * and the left tab keeps two.
     */
    private List<ScheduledAction> filterCoupons(List<ScheduledAction> list) {
        List<ScheduledAction> coupons = new ArrayList<>();
        if (isRightTabSelected) {
            for (ScheduledAction item : list) {
                if (item.getStatus() == 0) {
                    coupons.add(item);
                }
            }
        } else {
            for (ScheduledAction item : list) {
                if (item.getStatus() == 1) {
                    coupons.add(item);
                }
            }
        }
        return coupons;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = NetworkToolProvider.getNetworkTool(this);
        requestViewModel = new OfferwallRequestViewModel(this);
        // A handler on the main looper, so slide messages move the pager on the UI thread.
        timerHandler = new TicketHandler(Looper.getMainLooper());
        // The observer is tied to this activity's lifecycle, so keys come back only while it is
        // active.
        observeViewModel();
        Logger.info(TAG, "[ELTETEC] adid=" + ticketInfo.getAdvId());
    }

    private void selectTab(boolean isRight) {
        if (isRight == isRightTabSelected) {
            Logger.info(TAG, "return");
            return;
        }
        // Night mode is applied before the colours below are resolved, so ContextCompat picks the
        // matching resources.
        OfferwallUtils.applyNightModeForContext(this, ticketInfo);
        if (isRight) {
            // The right tab uses black text and an underline; the left tab gets gray text and no
            // line. The else branch does the reverse.
            mobileNewIcon.setVisibility(View.GONE);
            leftTabText.setTextColor(ContextCompat.getColor(this, R.color.eltetec_offerwall_gray_04));
            leftLine.setVisibility(View.GONE);

            rightTabText.setTextColor(ContextCompat.getColor(this, R.color.eltetec_black));
            rightLine.setVisibility(View.VISIBLE);
            isRightTabSelected = true;
        } else {
            // Returning to the left tab shows the badge again only if it was never dismissed.
            if (!LoginManager.getInstance().isMobileNewDismissed(this)) {
                mobileNewIcon.setVisibility(View.VISIBLE);
            }
            leftTabText.setTextColor(ContextCompat.getColor(this, R.color.eltetec_black));
            leftLine.setVisibility(View.VISIBLE);

            rightTabText.setTextColor(ContextCompat.getColor(this, R.color.eltetec_offerwall_gray_04));
            rightLine.setVisibility(View.GONE);
            isRightTabSelected = false;
        }
        // Reloads the list so filterCoupons uses the state just stored.
        showCouponList((List) ticketInfo2.getCoupons());
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Every page change, whether from a swipe or from TicketHandler, moves the dot and
            // restarts the 3-second timer. The handler's own advance therefore re-arms the next
            // one: page 0 moves to 1 after 3 s, onPageSelected(1) posts again, and so on. A manual
            // swipe restarts the countdown.
            dotIndicator.setSelectedPosition(position);
            Logger.info(TAG, "timer - position=" + position);
            if (position < Integer.MAX_VALUE) {
                startAutoSlide();
            }
        }
    };

    private void openFeeUrl(String cpKey) {
        // An empty key, a key of 16 characters or fewer, or ticket info without keys shows a toast
        // and opens nothing. For example, a 16-character key is refused and a 17-character key
        // continues.
        if (TextUtils.isEmpty(cpKey) || cpKey.length() <= 16 || !ticketInfo.hasKeys()) {
            ToastUtil.makeShortToastRes(this, R.string.eltetec_offerwall_invalid_sdk_key).show();
            return;
        }

        String feeUrl;
        // Both pages get the public key and the user key encrypted with cpKey. The registration
        // page sends the encrypted key as "dt"; the exchange page sends it as "usrkey" and adds
        // type=2.
        if (isRecRegMode) {
            feeUrl = Uri.parse("https://sdkapi.eltetec.com/mykt/rec_reg/index.html")
                    .buildUpon()
                    .appendQueryParameter("pubkey", ticketInfo.getPubKey())
                    .appendQueryParameter("dt", ticketInfo.encryptUrl(ticketInfo.getUserKey(), cpKey))
                    .build()
                    .toString();
        } else {
            feeUrl = Uri.parse("https://theapi.eltetec.com/mykt/hecto")
                    .buildUpon()
                    .appendQueryParameter("pubkey", ticketInfo.getPubKey())
                    .appendQueryParameter("usrkey", ticketInfo.encryptUrl(ticketInfo.getUserKey(), cpKey))
                    .appendQueryParameter("type", "2")
                    .build()
                    .toString();
        }

        Logger.info(TAG, "[devuser] feeUrl=" + feeUrl);
        OfferwallUtils.openUrl(this, feeUrl);
    }

    private void openItem(AppItem item) {
        // A selected item opens its link only when the link is http. An unselected item opens the
        // default detail screen only when it has a name; in every other case the tap does nothing.
        if (item.isSelected()) {
            if (OfferwallUtils.isHttpUrl(item.getLinkUrl())) {
                OfferwallUtils.openUrl(this, item.getLinkUrl());
            }
        } else if (!TextUtils.isEmpty(item.getName())) {
            Intent intent = new Intent(this, EltetecDefaultDetailActivity.class);
            intent.putExtra(UserInfo.EXTRA_USER_INFO, ticketInfo);
            intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", item.getName());
            startActivity(intent);
        }
    }

    // Advances the banner pager by one page on each slide message
    public class TicketHandler extends Handler {
        /**
         * Built in onCreate with the main looper, so handleMessage runs on the UI thread, where
         * viewPager may be changed.
         */
        public TicketHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Moves the pager one page forward; the page callback then schedules the following
            // slide.
            if (msg.what == SLIDE_MESSAGE && viewPager.getCurrentItem() + 1 < Integer.MAX_VALUE) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }

    private void observeViewModel() {
        // Each key the view model emits is cast to String and handed to openFeeUrl.
        requestViewModel.getSdkKeyResult().observe(this, value -> openFeeUrl((String) value));
    }
}
