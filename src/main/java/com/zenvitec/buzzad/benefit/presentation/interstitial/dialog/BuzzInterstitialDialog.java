/*
 * Shows one interstitial ad full-screen as an activity. onCreate reads the unit id from the
 * launching intent and pulls the cached ads and config for that unit from the data manager
 * singleton; it finishes at once if there is nothing to show. Otherwise it lays out either the
 * product-price (CPS) panel or the icon, title and description panel for the first ad, binds the
 * ad through a NativeAdViewBinder, and wires the close, inquiry, background and feed-link clicks.
 * A close listener registered with the event manager lets outside code finish the activity, and
 * onDestroy unregisters it and reports the close to the interstitial listener. On each resume a
 * reward manager fetches the available feed reward into the navigation title, and onPause clears
 * it.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.dialog;

import listeners.BackgroundClickListener;
import listeners.ButtonClickListener;
import listeners.LinkClickListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.BaseRewardManager;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.config.UnitConfig;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.CreativeImage;
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi;
import com.zenvitec.buzzad.benefit.core.models.Product;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialConfig;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialDataManager;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialEventManager;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialToFeedLayout;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialCloseEventListener;
import com.zenvitec.buzzad.benefit.presentation.interstitial.R;
import com.zenvitec.buzzad.benefit.presentation.interstitial.bi.BuzzInterstitialEventTracker;
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal;
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.utils.DeviceUtils;
import com.zenvitec.buzzbenefit.BuzzCtaView;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener;
import com.zenvitec.lib.BuzzLog;

import java.util.List;
import java.util.Locale;

import app.database.migration.FeedRewardCallback;

public class BuzzInterstitialDialog extends AppCompatActivity {
	/**
	 * Intent extra key under which the launcher passes the unit id; onCreate finishes immediately
	 * when it is absent.
	 */
	public static final String EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.InterstitialAdDialog.EXTRA_UNIT_ID";
	public String unitId;
	public View backgroundView;
	public View closeButton;

	public NativeAdViewInternal nativeAdView;
	public BuzzMediaViewInternal mediaView;
	public LinearLayout linkViewContainer;

	public ViewGroup excpsLayout;
	public ImageView adIconImage;
	public TextView adTitleText;
	public TextView adDescriptionText;
	public View inquiryButtonInExcpsLayout;

	public ViewGroup cpsLayout;
	public TextView priceText;
	public TextView originalPriceText;
	public TextView discountPercentageText;
	public TextView comparePriceButton;
	public View inquiryButtonInCpsLayout;

	public BuzzCtaView ctaView;

	/**
	 * Unit id of the feed config read in onCreate; null when no feed config exists, which makes
	 * onResume skip the reward lookup.
	 */
	public String feedUnitId;

	/**
	 * Created lazily on the first resume that needs it and reused afterwards; cleared on every
	 * pause.
	 */
	public BaseRewardManager rewardManager;
	public BuzzInterstitialEventTracker eventTracker;
	/**
	 * Read from the data manager before the empty-ads check, so onDestroy still reports onAdClosed
	 * when the activity finished without showing an ad.
	 */
	public BuzzInterstitialListener listener;
	public BuzzAdNavigator buzzAdNavigator;
	/**
	 * Method reference to finish, kept in a final field so the very same object is passed to
	 * register and unregister.
	 */
	public final BuzzInterstitialCloseEventListener closeEventListener = this::finish;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View view;
		// The layout must be set before the findViewById calls below, which otherwise return null.
		setContentView(R.layout.buzz_interstitial_fragment_interstitial_ad);

		backgroundView = findViewById(R.id.background);
		nativeAdView = findViewById(R.id.buzzNativeAdView);
		mediaView = findViewById(R.id.buzzMediaView);

		// The CTA view comes from its frame rather than from an id lookup; a layout without
		// ctaViewFrame fails here with a NullPointerException.
		ctaView = ((CtaViewFrame) findViewById(R.id.ctaViewFrame)).getCtaView();

		linkViewContainer = findViewById(R.id.linkViewContainer);
		closeButton = findViewById(R.id.closeButton);
		excpsLayout = findViewById(R.id.excpsLayout);
		adTitleText = findViewById(R.id.adTitleText);
		adIconImage = findViewById(R.id.adIconImage);
		adDescriptionText = findViewById(R.id.adDescriptionText);
		inquiryButtonInExcpsLayout = findViewById(R.id.inquiryButtonInExcpsLayout);
		cpsLayout = (ViewGroup) findViewById(R.id.cpsLayout);
		priceText = (TextView) findViewById(R.id.priceText);
		originalPriceText = (TextView) findViewById(R.id.originalPriceText);
		discountPercentageText = (TextView) findViewById(R.id.discountPercentageText);
		comparePriceButton = (TextView) findViewById(R.id.comparePriceButton);
		inquiryButtonInCpsLayout = findViewById(R.id.inquiryButtonInCpsLayout);
		UnitConfig feedConfig;

		unitId = getIntent().getStringExtra(EXTRA_UNIT_ID);

		listener = BuzzInterstitialDataManager.getInstance().getInterstitialAdEventListener();

		List<NativeAd> nativeAds = BuzzInterstitialDataManager.getInstance().getNativeAds(unitId);
		// Any of these cases ends the activity before the tracker, config and listeners are set
		// up; returning right after finish keeps the rest of onCreate from touching missing ad
		// data.
		if (unitId == null || nativeAds == null || nativeAds.isEmpty()) {
			finish();
			return;
		}

		eventTracker = new BuzzInterstitialEventTracker(unitId);
		feedConfig = BuzzAdBenefitBase.getInstance().config.getFeedConfig();
		if (feedConfig != null) {
			this.feedUnitId = feedConfig.getUnitId();
		} else {
			this.feedUnitId = null;
		}

		BuzzInterstitialConfig interstitialConfig = BuzzInterstitialDataManager.getInstance().getConfig(unitId);
		// Without a config, the inquiry buttons keep their layout visibility here, no feed link is
		// added and the compare-price color is left unchanged.
		if (interstitialConfig != null) {
			if (interstitialConfig.isInquiryButtonEnabled()) {
				inquiryButtonInExcpsLayout.setVisibility(View.VISIBLE);
				inquiryButtonInCpsLayout.setVisibility(View.VISIBLE);
			} else {
				inquiryButtonInExcpsLayout.setVisibility(View.GONE);
				inquiryButtonInCpsLayout.setVisibility(View.GONE);
			}

			buzzAdNavigator = interstitialConfig.getBuzzAdNavigator();
			// The feed entry link is added and shown only when a navigator is configured, and its
			// show event is tracked at that moment, once per created activity.
			if (buzzAdNavigator != null) {
				BuzzInterstitialToFeedLayout toFeedLayout = new BuzzInterstitialToFeedLayout(getBaseContext());
				toFeedLayout.setBuzzAdTheme(interstitialConfig.getBuzzAdInterstitialTheme());
				linkViewContainer.addView(toFeedLayout);

				eventTracker.trackEvent(BuzzInterstitialEventTracker.EventType.INTERSTITIAL_SHOW, BuzzInterstitialEventTracker.EventName.FEED_ENTRY);
				linkViewContainer.setVisibility(View.VISIBLE);
			}
			comparePriceButton.setTextColor(interstitialConfig.getBuzzAdInterstitialTheme().getColorPrimary());
		}

		// Only the first ad in the list is displayed; any others are ignored here.
		final NativeAd nativeAd = nativeAds.get(0);

		if (nativeAd != null) {
			Ad ad = nativeAd.getAd();
			Creative creative = ad.getCreative();

			if (creative != null) {
				// The size adjustment happens only in landscape and only when the media wrapper
				// exists inside the native ad view.
				if (nativeAdView != null &&
					!DeviceUtils.isScreenOrientationPortrait(getResources()) &&
					(view = (ViewGroup) nativeAdView.findViewById(R.id.media_view_container_wrapper)) != null) {
					ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
					// In landscape, image and vertical video creatives size by height, others by width.
					if (creative instanceof CreativeImage ||
						(creative instanceof CreativeVideoSdkCovi && CreativeVideoSdkCovi.TemplateType.VERTICAL
							.equals(((CreativeVideoSdkCovi) creative).getTemplateType()))) {
						layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
						// A 0 dimension in ConstraintLayout means match constraints, so this side
						// stretches to its constraints while the other side wraps its content.
						layoutParams.height = 0;
					} else {
						layoutParams.width = 0;
						layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					}
					view.setLayoutParams(layoutParams);
				}
			}

			NativeAdViewBinder.Builder builder = new NativeAdViewBinder.Builder(nativeAdView, mediaView);
			if (ad.isCps()) {
				excpsLayout.setVisibility(View.GONE);
				adIconImage.setVisibility(View.GONE);
				adTitleText.setVisibility(View.GONE);
				adDescriptionText.setVisibility(View.GONE);
				inquiryButtonInExcpsLayout.setVisibility(View.GONE);

				cpsLayout.setVisibility(View.VISIBLE);
				// Unlike the config branch above, a missing config here leaves the inquiry button
				// visible.
				inquiryButtonInCpsLayout.setVisibility(interstitialConfig == null || interstitialConfig.isInquiryButtonEnabled() ? View.VISIBLE : View.GONE);

				Product product = ad.getProduct();
				if (product != null) {
					Integer discountPercentage = 0;
					if (product.getDiscountedPrice() != null) {
						// The strike-through flag is set whenever a discounted price exists, even
						// if the text is cleared further down.
						originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

						// The percent is computed only when the price exceeds the discounted
						// price. A discounted price equal to or above the price leaves it at 0, so
						// the else branch shows only the regular price, with empty original-price
						// text and no percent label.
						if (product.getPrice() > product.getDiscountedPrice()) {
							discountPercentage = Math.round((product.getPrice() - product.getDiscountedPrice()) / product.getPrice() * 100);
						}

						if (discountPercentage > 0) {
							priceText.setText(formatCpsPrice(product.getDiscountedPrice().longValue()));
							originalPriceText.setText(formatCpsPrice((long) product.getPrice()));
							// Locale.ROOT keeps the digits ASCII whatever the device locale; %%
							// prints a literal percent sign.
							discountPercentageText.setText(String.format(Locale.ROOT, "%d%%", discountPercentage));
							discountPercentageText.setVisibility(View.VISIBLE);
						} else {
							priceText.setText(formatCpsPrice((long) product.getPrice()));
							originalPriceText.setText("");
							discountPercentageText.setVisibility(View.GONE);
						}
					} else {
						priceText.setText(formatCpsPrice((long) product.getPrice()));
						originalPriceText.setText("");
						discountPercentageText.setVisibility(View.GONE);
					}

					if (!TextUtils.isEmpty(product.getPriceCheckUrl())) {
						comparePriceButton.setVisibility(View.VISIBLE);
						comparePriceButton.setPaintFlags(comparePriceButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
						// The URL is read again from the product at click time rather than
						// captured as a string here.
						comparePriceButton.setOnClickListener(v -> {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(product.getPriceCheckUrl()));
							// FLAG_ACTIVITY_NEW_TASK launches the browser into its own task rather
							// than stacking it in this one.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// With no browser to handle the URL, the error is logged and a toast shown.
							try {
								startActivity(intent);
							} catch (ActivityNotFoundException e) {
								BuzzLog.e("InterstitialAdDialog", "comparePriceButton.setOnClickListener", e);
								Toast.makeText(this, getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show();
							}
						});
					} else {
						comparePriceButton.setVisibility(View.GONE);
					}
				}

				// In the CPS layout the title, description and icon are not bound; the price texts
				// go to the binder as extra clickable views alongside the CTA.
				builder.ctaView(ctaView)
					.addClickableView(originalPriceText)
					.addClickableView(priceText)
					.addClickableView(discountPercentageText);

				// cpsDescription is looked up only in landscape, and the null check covers layouts
				// that lack it.
				if (!DeviceUtils.isScreenOrientationPortrait(getResources())) {
					View cpsDescription = findViewById(R.id.cpsDescription);
					if (cpsDescription != null) {
						builder.addClickableView(cpsDescription);
					}
				}
			} else {
				excpsLayout.setVisibility(View.VISIBLE);
				adIconImage.setVisibility(View.VISIBLE);
				adTitleText.setVisibility(View.VISIBLE);
				adDescriptionText.setVisibility(View.VISIBLE);
				inquiryButtonInExcpsLayout.setVisibility(interstitialConfig == null || interstitialConfig.isInquiryButtonEnabled() ? View.VISIBLE : View.GONE);

				cpsLayout.setVisibility(View.GONE);
				inquiryButtonInCpsLayout.setVisibility(View.GONE);

				builder.titleTextView(adTitleText)
					.descriptionTextView(adDescriptionText)
					.iconImageView(adIconImage)
					.ctaView(ctaView);
			}
			// Binding runs last so it sees every view registered on the builder; a null ad skips
			// binding, but the click listeners below are still attached.
			builder.build().bind(nativeAd);
		}

		linkViewContainer.setOnClickListener(new LinkClickListener(this));
		backgroundView.setOnClickListener(new BackgroundClickListener());
		// The close and inquiry buttons share one listener type, told apart by the second
		// argument; both inquiry buttons pass the same value.
		closeButton.setOnClickListener(new ButtonClickListener(this, 0));
		inquiryButtonInExcpsLayout.setOnClickListener(new ButtonClickListener(this, 1));
		inquiryButtonInCpsLayout.setOnClickListener(new ButtonClickListener(this, 1));
		// Registering lets the event manager call finish on this activity from elsewhere;
		// onDestroy removes the registration.
		BuzzInterstitialEventManager.registerInterstitialCloseEventListener(closeEventListener);
		BuzzInterstitialEventManager.registerInterstitialCloseEventListener(closeEventListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Undoes the registration made in onCreate; it also runs when onCreate returned early and
		// never registered.
		BuzzInterstitialEventManager.unregisterInterstitialCloseEventListener(closeEventListener);

		BuzzInterstitialListener listener = this.listener;
		if (listener != null) {
			listener.onAdClosed();
		}
	}

	public final String formatCpsPrice(long price) {
		// Formats with the device locale, using the string resource as the template whose
		// placeholder receives the price as a long; the callers' casts have already dropped any
		// fractional part.
		return String.format(Locale.getDefault(), getString(R.string.buzz_interstitial_cps_unit), price);
	}

	@Override
	public void finish() {
		super.finish();
		// Passing 0 for both animations removes the exit transition on every finish, including the
		// early exit in onCreate and the close listener.
		overridePendingTransition(0, 0);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (rewardManager != null) {
			// Paired with onResume, which reuses this manager for a new reward request each time
			// the activity returns to the foreground.
			rewardManager.clear();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		TextView textView = (TextView) this.findViewById(R.id.navigationTitleText);

		// Without a feed unit id or the title view there is nothing to fetch or show, so the
		// method returns before creating a reward manager.
		if (feedUnitId == null || textView == null) {
			return;
		}

		if (rewardManager == null) {
			rewardManager = BuzzAdBenefitBase.getInstance().getBenefitBaseComponent().baseRewardManager();
		}

		// A new request with a fresh callback is made on every resume; the callback gets this
		// activity and the title view to update.
		rewardManager.getAvailableFeedBaseReward(feedUnitId, new FeedRewardCallback(15, this, textView));
	}
}
