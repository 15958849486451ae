/*
 * Binds one pager item layout for an interstitial ad, whose root is a NativeAdViewInternal, to
 * typed child references. inflate creates
 * ResourceIds.layout.buzz_interstitial_view_interstitial_ad_pager_item without attaching,
 * optionally adds it to parent, and passes it to bind. bind looks up every child through
 * ViewFinder but checks only adMediaView. All other children are stored as null when the layout
 * lacks them, so code reading these fields must allow for null. Several IDs match the fragment
 * binding, yet cpsLayout here is a ConstraintLayout rather than a LinearLayout.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.interstitial.ResourceIds;
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal;
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;

import app.support2.ViewFinder;

public final class BuzzInterstitialViewInterstitialAdPagerItemBinding {

    public final TextView adDescriptionText;

    public final ImageView adIconImage;

    /**
     * The only child that bind treats as required.
     */
    public final BuzzMediaViewInternal adMediaView;

    public final TextView adTitleText;

    public final TextView comparePriceButton;

    /**
     * Same cpsLayout ID as the fragment binding but typed ConstraintLayout, so the view found must
     * be that class or bind throws ClassCastException.
     */
    public final ConstraintLayout cpsLayout;

    /**
     * The bound view itself, cast in bind rather than found by ID.
     */
    public final NativeAdViewInternal root;

    public final CtaViewFrame ctaViewFrame;

    public final TextView discountPercentageText;

    public final TextView discountedPriceText;

    public final AppCompatImageView interstitialAdInquiryButton;

    public final LinearLayout linkViewContainer;

    public final CardView mediaViewContainer;

    public final TextView originalPriceText;

    public final LinearLayout priceLayout;

    /**
     * Stores every argument unchanged without checks, so any field except root and adMediaView may
     * hold null when built by bind.
     */
    public BuzzInterstitialViewInterstitialAdPagerItemBinding(
            @NonNull NativeAdViewInternal rootView,
            @NonNull TextView adDescriptionText,
            @NonNull ImageView adIconImage,
            @NonNull BuzzMediaViewInternal adMediaView,
            @NonNull TextView adTitleText,
            @NonNull TextView comparePriceButton,
            @NonNull ConstraintLayout cpsLayout,
            @NonNull CtaViewFrame ctaViewFrame,
            @NonNull TextView discountPercentageText,
            @NonNull TextView discountedPriceText,
            @NonNull AppCompatImageView interstitialAdInquiryButton,
            @NonNull LinearLayout linkViewContainer,
            @NonNull CardView mediaViewContainer,
            @NonNull TextView originalPriceText,
            @NonNull LinearLayout priceLayout) {
        this.root = rootView;
        this.adDescriptionText = adDescriptionText;
        this.adIconImage = adIconImage;
        this.adMediaView = adMediaView;
        this.adTitleText = adTitleText;
        this.comparePriceButton = comparePriceButton;
        this.cpsLayout = cpsLayout;
        this.ctaViewFrame = ctaViewFrame;
        this.discountPercentageText = discountPercentageText;
        this.discountedPriceText = discountedPriceText;
        this.interstitialAdInquiryButton = interstitialAdInquiryButton;
        this.linkViewContainer = linkViewContainer;
        this.mediaViewContainer = mediaViewContainer;
        this.originalPriceText = originalPriceText;
        this.priceLayout = priceLayout;
    }

    @NonNull
    public NativeAdViewInternal getRoot() {
        return this.root;
    }

    /**
     * Lookups run in declared order; a null result is kept, and only a missing adMediaView aborts
     * with a NullPointerException naming its resource.
     */
    @NonNull
    public static BuzzInterstitialViewInterstitialAdPagerItemBinding bind(@NonNull final View view) {

        // Uses the snake_case ID ad_description_text, not the adDescriptionText ID the fragment
        // binding uses, so the two layouts name this view differently.
        final int adDescriptionTextId = ResourceIds.id.ad_description_text;
        final TextView adDescriptionText = (TextView) ViewFinder.findViewById(adDescriptionTextId, view);

        final int adIconImageId = ResourceIds.id.ad_icon_image;
        final ImageView adIconImage = (ImageView) ViewFinder.findViewById(adIconImageId, view);

        final int adMediaViewId = ResourceIds.id.ad_media_view;
        final BuzzMediaViewInternal adMediaView = (BuzzMediaViewInternal) ViewFinder.findViewById(adMediaViewId, view);
        // Fails fast here; children looked up after this point are still optional.
        if (adMediaView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(adMediaViewId));

        final int adTitleTextId = ResourceIds.id.ad_title_text;
        final TextView adTitleText = (TextView) ViewFinder.findViewById(adTitleTextId, view);

        final int comparePriceButtonId = ResourceIds.id.comparePriceButton;
        final TextView comparePriceButton = (TextView) ViewFinder.findViewById(comparePriceButtonId, view);

        final int cpsLayoutId = ResourceIds.id.cpsLayout;
        final ConstraintLayout cpsLayout = (ConstraintLayout) ViewFinder.findViewById(cpsLayoutId, view);

        final int ctaViewFrameId = ResourceIds.id.ctaViewFrame;
        final CtaViewFrame ctaViewFrame = (CtaViewFrame) ViewFinder.findViewById(ctaViewFrameId, view);

        final int discountPercentageTextId = ResourceIds.id.discountPercentageText;
        final TextView discountPercentageText = (TextView) ViewFinder.findViewById(discountPercentageTextId, view);

        final int discountedPriceTextId = ResourceIds.id.discountedPriceText;
        final TextView discountedPriceText = (TextView) ViewFinder.findViewById(discountedPriceTextId, view);

        final int interstitialAdInquiryButtonId = ResourceIds.id.interstitial_ad_inquiry_button;
        final AppCompatImageView interstitialAdInquiryButton = (AppCompatImageView) ViewFinder.findViewById(interstitialAdInquiryButtonId, view);

        final int linkViewContainerId = ResourceIds.id.linkViewContainer;
        final LinearLayout linkViewContainer = (LinearLayout) ViewFinder.findViewById(linkViewContainerId, view);

        final int mediaViewContainerId = ResourceIds.id.mediaViewContainer;
        final CardView mediaViewContainer = (CardView) ViewFinder.findViewById(mediaViewContainerId, view);

        final int originalPriceTextId = ResourceIds.id.originalPriceText;
        final TextView originalPriceText = (TextView) ViewFinder.findViewById(originalPriceTextId, view);

        final int priceLayoutId = ResourceIds.id.priceLayout;
        final LinearLayout priceLayout = (LinearLayout) ViewFinder.findViewById(priceLayoutId, view);

        // The root cast runs last, so a wrong root class throws ClassCastException only after all
        // lookups and the adMediaView check.
        return new BuzzInterstitialViewInterstitialAdPagerItemBinding((NativeAdViewInternal) view, adDescriptionText, adIconImage, adMediaView, adTitleText, comparePriceButton, cpsLayout, ctaViewFrame, discountPercentageText, discountedPriceText, interstitialAdInquiryButton, linkViewContainer, mediaViewContainer, originalPriceText, priceLayout);
    }

    /**
     * Creates an unattached item whose root layout params from the layout are not applied, since
     * there is no parent.
     */
    @NonNull
    public static BuzzInterstitialViewInterstitialAdPagerItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation unless attachToParent is true.
     */
    @NonNull
    public static BuzzInterstitialViewInterstitialAdPagerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View view = inflater.inflate(ResourceIds.layout.buzz_interstitial_view_interstitial_ad_pager_item, parent, false);

        // A true flag needs a non-null parent, otherwise addView throws NullPointerException; the
        // view is added before bind checks it.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
