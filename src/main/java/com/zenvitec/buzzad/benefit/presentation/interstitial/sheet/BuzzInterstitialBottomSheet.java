/*
 * Shows the native ads stored for one unit id in a horizontal carousel that snaps to one item at a
 * time, with optional feed-entry and price rows filled in by helper calls. onCreate reads the unit
 * id from the intent and pulls the ads, listener and config from the BuzzInterstitialDataManager
 * singleton. If any of these are missing, onCreate finishes at once. In portrait it uses a plain
 * horizontal layout with a divider; in landscape it uses a scaling layout manager with a scroll
 * listener. A close listener registered with BuzzInterstitialEventManager lets outside code finish
 * the activity, and onDestroy removes it and reports onAdClosed. The reward manager is created on
 * first use by loadFeedReward, cleared in onPause and queried again in onResume.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.sheet;

import app.animation.DismissClickListener;
import app.database.migration.FeedRewardCallback;

import interstitial.view.FeedEntryClickListener;
import interstitial.view.InterstitialAdapter;
import interstitial.view.InterstitialScrollListener;
import interstitial.view.LastItemDecoration;
import interstitial.view.NativeAdDiffCallback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.BaseRewardManager;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.config.UnitConfig;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Product;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialConfig;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialDataManager;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialEventManager;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialToFeedLayout;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialCloseEventListener;
import com.zenvitec.buzzad.benefit.presentation.interstitial.R;
import com.zenvitec.buzzad.benefit.presentation.interstitial.ScaleLinearLayoutManager;
import com.zenvitec.buzzad.benefit.presentation.interstitial.bi.BuzzInterstitialEventTracker;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.utils.DeviceUtils;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener;
import com.zenvitec.lib.BuzzLog;

import java.util.List;
import java.util.Locale;

public class BuzzInterstitialBottomSheet extends AppCompatActivity {
    /**
     * Intent extra key read in onCreate; a launch that omits it leaves unitId null, so the
     * activity finishes before showing anything.
     */
    public static final String EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet.EXTRA_UNIT_ID";
    /**
     * Null when the base config has no feed config; loadFeedReward then returns without requesting
     * anything.
     */
    public String feedUnitId;

    public ViewGroup backgroundLayout;
    public ViewGroup sheetLayout;
    public RecyclerView recyclerView;
    public BuzzInterstitialListener listener;
    /**
     * Stays null until loadFeedReward first runs, so onPause only clears it once a reward request
     * has been made.
     */
    public BaseRewardManager rewardManager;
    public BuzzInterstitialEventTracker eventTracker;
    public String unitId;
    public BuzzInterstitialConfig config;

    /**
     * Kept in a final field so the same instance is passed to both register and unregister.
     */
    public final BuzzInterstitialCloseEventListener closeEventListener = this::finish;
    public int selectedPosition = -1;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buzz_interstitial_view_pager_ads);

        unitId = getIntent().getStringExtra(EXTRA_UNIT_ID);
        List<NativeAd> ads = BuzzInterstitialDataManager.getInstance().getNativeAds(unitId);

        // This early return comes before listener is assigned, so a run that finishes here leaves
        // listener null and onDestroy does not call onAdClosed.
        if (unitId == null || ads == null || ads.isEmpty()) {
            finish();
            return;
        }

        backgroundLayout = findViewById(R.id.bottom_sheet_background_layout);
        sheetLayout = findViewById(R.id.bottom_sheet_layout);
        recyclerView = findViewById(R.id.recyclerView);

        listener = BuzzInterstitialDataManager.getInstance().getInterstitialAdEventListener();
        eventTracker = new BuzzInterstitialEventTracker(unitId);

        UnitConfig feedConfig = BuzzAdBenefitBase.getInstance().config.getFeedConfig();
        feedUnitId = feedConfig != null ? feedConfig.getUnitId() : null;

        config = BuzzInterstitialDataManager.getInstance().getConfig(unitId);


        // Clicks on the background layout around the sheet go to a DismissClickListener that is
        // given this activity.
        backgroundLayout.setOnClickListener(new DismissClickListener(1, this));

        // init carousel recyclerView
        InterstitialAdapter adapter = new InterstitialAdapter(this, new NativeAdDiffCallback());
        recyclerView.setAdapter(adapter);

        // The snap helper must be attached before either layout branch below, because the
        // landscape scroll listener is built with it.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The ads go to the adapter as a list and are compared with NativeAdDiffCallback.
        adapter.submitList(ads);

        // The screen orientation decides both the layout manager and whether dividers or a scroll
        // listener are added.
        if (DeviceUtils.isScreenOrientationPortrait(getResources())) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);

            DividerItemDecoration itemDecor = new LastItemDecoration(recyclerView.getContext());
            Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.buzz_interstitial_view_bottom_sheet_divider);
            // A missing divider drawable throws here and aborts onCreate; the carousel never runs
            // without its divider.
            if (drawable == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            itemDecor.setDrawable(drawable);
            recyclerView.addItemDecoration(itemDecor);
        } else {
            ScaleLinearLayoutManager layoutManager = new ScaleLinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.addOnScrollListener(new InterstitialScrollListener(this, snapHelper, layoutManager, adapter));

            // In landscape the carousel opens on the second item (index 1), not the first.
            recyclerView.scrollToPosition(1);
        }

        // Registration comes last, after every view is set up, so a close event received now
        // finishes a fully built activity.
        BuzzInterstitialEventManager.registerInterstitialCloseEventListener(closeEventListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes this activity's listener so the event manager stops calling finish on an
        // activity that is already destroyed.
        BuzzInterstitialEventManager.unregisterInterstitialCloseEventListener(closeEventListener);

        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clears the reward manager whenever the activity leaves the foreground; onResume then
        // requests the reward again.
        if (rewardManager != null) {
            rewardManager.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Looks up the title view in the activity layout; if it is not there, loadFeedReward gets
        // null and returns early.
        loadFeedReward((TextView) findViewById(R.id.navigationTitleText));
    }

    /**
     * Needs config, which onCreate sets. With a navigator, the layout's children are replaced by a
     * themed BuzzInterstitialToFeedLayout, a FEED_ENTRY show event is logged, clicks open the feed
     * through the first ad, and the reward loads into the new layout's title. Without a navigator
     * the row is hidden.
     */
    public final void setupFeedAd(LinearLayout feedLayout, NativeAd firstNativeAd) {
        BuzzAdNavigator navigator = config.getBuzzAdNavigator();

        if (navigator != null) {
            BuzzInterstitialToFeedLayout toFeedView = new BuzzInterstitialToFeedLayout(feedLayout.getContext());
            toFeedView.setBuzzAdTheme(config.getBuzzAdInterstitialTheme());

            feedLayout.removeAllViews();
            feedLayout.addView(toFeedView);

            eventTracker.trackEvent(BuzzInterstitialEventTracker.EventType.INTERSTITIAL_SHOW,
                    BuzzInterstitialEventTracker.EventName.FEED_ENTRY);

            feedLayout.setOnClickListener(new FeedEntryClickListener(this, navigator, firstNativeAd));
            feedLayout.setVisibility(View.VISIBLE);

            loadFeedReward(toFeedView.findViewById(R.id.navigationTitleText));
        } else {
            feedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both feedUnitId and titleView must be non-null. The result comes back through a
     * FeedRewardCallback that holds this activity and the title view.
     */
    public final void loadFeedReward(final TextView titleView) {
        if (feedUnitId == null) {
            return;
        }

        if (titleView == null) {
            return;
        }

        if (rewardManager == null) {
            rewardManager = BuzzAdBenefitBase.getInstance().getBenefitBaseComponent().baseRewardManager();
        }

        rewardManager.getAvailableFeedBaseReward(feedUnitId, new FeedRewardCallback(16, this, titleView));
    }

    /**
     * Works out the discount percent and rounds it. Example: price 10000 and discounted 7500 give
     * (2500/10000)*100 = 25, shown as "25%".
     */
    public final void bindPrice(@NonNull Ad ad, TextView priceText, TextView discountedText, TextView discountRateText, TextView priceCheckText) {
        Product product = ad.getProduct();
        if (product == null) {
            return;
        }

        int discount = 0;

        // The strike-through flag is set whenever a discounted price exists, even if the discount
        // works out to 0.
        if (product.getDiscountedPrice() != null) {
            priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // If the discounted price is equal or higher, discount stays 0. A tiny cut such as
            // 10000 to 9999 (0.01%) also rounds to 0 and shows as no discount.
            if (product.getPrice() > product.getDiscountedPrice()) {
                discount = Math.round((product.getPrice() - product.getDiscountedPrice().floatValue()) / product.getPrice() * 100.0f);
            }
        }

        if (discount > 0) {
            discountedText.setText(formatPrice(product.getDiscountedPrice().longValue()));
            priceText.setText(formatPrice((long) product.getPrice()));
            discountRateText.setText(discount + "%");
            discountRateText.setVisibility(View.VISIBLE);
        } else {
            discountedText.setText(formatPrice((long) product.getPrice()));
            // With no discount the old price text is cleared, so the strike-through set above has
            // nothing to draw.
            priceText.setText("");
            discountRateText.setVisibility(View.GONE);
        }

        // The link row shows only for a non-empty price-check URL. It takes the theme's primary
        // color and an underline.
        if (!TextUtils.isEmpty(product.getPriceCheckUrl())) {
            priceCheckText.setVisibility(View.VISIBLE);
            priceCheckText.setTextColor(config.getBuzzAdInterstitialTheme().getColorPrimary());
            priceCheckText.setPaintFlags(priceCheckText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            priceCheckText.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(product.getPriceCheckUrl()));
                // NEW_TASK is added so the browser opens in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // With no browser to handle the URL, the error is logged and a toast shown.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e("InterstitialAdBottomSheet", "updateCpsLayout", e);
                    Toast.makeText(this, getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            priceCheckText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the price into the cps unit string pattern using the device's default locale.
     */
    public final String formatPrice(long price) {
        return String.format(Locale.getDefault(), getString(R.string.buzz_interstitial_cps_unit), price);
    }
}
