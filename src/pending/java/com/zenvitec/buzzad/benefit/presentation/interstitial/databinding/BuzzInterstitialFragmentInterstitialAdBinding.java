/*
 * Binds the interstitial ad fragment layout to typed view references. inflate creates the layout
 * from ResourceIds.layout.buzz_interstitial_fragment_interstitial_ad and hands it to bind. bind
 * looks up each child by ID through ViewFinder and passes the results to the constructor. Views
 * that bind checks are required, and a missing one raises a NullPointerException naming its
 * resource; the rest are stored as null when absent. The root view must be a ConstraintLayout and
 * fills both root and background.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenvitec.buzzad.benefit.presentation.interstitial.ResourceIds;
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame;

import app.support2.ViewFinder;

/**
 * Each field is final and set once by the constructor; the binding never looks views up again, so
 * it reflects only the tree passed to bind.
 */
public final class BuzzInterstitialFragmentInterstitialAdBinding {

    public final TextView adDescriptionText;

    /**
     * Declared as plain View rather than an image type, so bind stores whatever view class carries
     * this ID without a cast.
     */
    public final View adIconImage;

    public final TextView adTitleText;

    /**
     * The top-level view that bind received or inflate created; getRoot returns it.
     */
    public final ConstraintLayout root;

    /**
     * Not found by ID: bind casts the bound view itself, so this is the same object as root.
     */
    public final ConstraintLayout background;

    /**
     * Optional: bind stores null here when the layout has no view with this ID, as it does for
     * every Guideline field.
     */
    public final Guideline bottomPadding;

    public final View buzzMediaView;

    public final View buzzNativeAdView;

    /**
     * Optional, like clickableArea below; bind skips the null check for both.
     */
    public final FrameLayout cardView;

    public final CardView clickableArea;

    public final View closeButton;

    public final TextView comparePriceButton;

    public final TextView cpsDescription;

    /**
     * Required in bind, unlike cpsDescription; excpsLayout and both inquiry buttons are required
     * too.
     */
    public final LinearLayout cpsLayout;

    /**
     * Optional, as is every Space field; bind never checks them for null.
     */
    public final Space ctaLinkSpace;

    public final Space ctaTopSpace;

    /**
     * Required, and the view at this ID must be a CtaViewFrame or the cast in bind throws
     * ClassCastException.
     */
    public final CtaViewFrame ctaViewFrame;

    public final TextView discountPercentageText;

    public final TextView discountedPriceText;

    public final LinearLayout excpsLayout;

    public final Space imageTitleSpace;

    public final AppCompatImageView inquiryButtonInCpsLayout;

    public final AppCompatImageView inquiryButtonInExcpsLayout;

    public final Guideline inquiryTopPadding;

    public final Guideline leftPadding;

    public final LinearLayout linkViewContainer;

    public final Guideline mediaViewBottomMargin;

    /**
     * Optional, together with mediaViewContainerWrapper; among the media views only buzzMediaView
     * is required.
     */
    public final CardView mediaViewContainer;

    public final LinearLayout mediaViewContainerWrapper;

    public final Guideline mediaViewLeftMargin;

    public final Space mediaViewRightMargin;

    public final Guideline mediaViewTopMargin;

    /**
     * Required, whereas priceText and discountedPriceText may be null.
     */
    public final TextView originalPriceText;

    public final TextView priceText;

    public final Guideline rightPadding;

    public final Space titleDescriptionSpace;

    public final Guideline topPadding;

    public BuzzInterstitialFragmentInterstitialAdBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView adDescriptionText,
            @NonNull View adIconImage,
            @NonNull TextView adTitleText,
            @NonNull ConstraintLayout background,
            @NonNull Guideline bottomPadding,
            @NonNull View buzzMediaView,
            @NonNull View buzzNativeAdView,
            @NonNull FrameLayout cardView,
            @NonNull CardView clickableArea,
            @NonNull View closeButton,
            @NonNull TextView comparePriceButton,
            @NonNull TextView cpsDescription,
            @NonNull LinearLayout cpsLayout,
            @NonNull Space ctaLinkSpace,
            @NonNull Space ctaTopSpace,
            @NonNull CtaViewFrame ctaViewFrame,
            @NonNull TextView discountPercentageText,
            @NonNull TextView discountedPriceText,
            @NonNull LinearLayout excpsLayout,
            @NonNull Space imageTitleSpace,
            @NonNull AppCompatImageView inquiryButtonInCpsLayout,
            @NonNull AppCompatImageView inquiryButtonInExcpsLayout,
            @NonNull Guideline inquiryTopPadding,
            @NonNull Guideline leftPadding,
            @NonNull LinearLayout linkViewContainer,
            @NonNull Guideline mediaViewBottomMargin,
            @NonNull CardView mediaViewContainer,
            @NonNull LinearLayout mediaViewContainerWrapper,
            @NonNull Guideline mediaViewLeftMargin,
            @NonNull Space mediaViewRightMargin,
            @NonNull Guideline mediaViewTopMargin,
            @NonNull TextView originalPriceText,
            @NonNull TextView priceText,
            @NonNull Guideline rightPadding,
            @NonNull Space titleDescriptionSpace,
            @NonNull Guideline topPadding) {
        // rootView feeds root; bind passes the same view again as background.
        this.root = rootView;
        this.adDescriptionText = adDescriptionText;
        this.adIconImage = adIconImage;
        this.adTitleText = adTitleText;
        this.background = background;
        this.bottomPadding = bottomPadding;
        this.buzzMediaView = buzzMediaView;
        this.buzzNativeAdView = buzzNativeAdView;
        this.cardView = cardView;
        this.clickableArea = clickableArea;
        this.closeButton = closeButton;
        this.comparePriceButton = comparePriceButton;
        this.cpsDescription = cpsDescription;
        this.cpsLayout = cpsLayout;
        this.ctaLinkSpace = ctaLinkSpace;
        this.ctaTopSpace = ctaTopSpace;
        this.ctaViewFrame = ctaViewFrame;
        this.discountPercentageText = discountPercentageText;
        this.discountedPriceText = discountedPriceText;
        this.excpsLayout = excpsLayout;
        this.imageTitleSpace = imageTitleSpace;
        this.inquiryButtonInCpsLayout = inquiryButtonInCpsLayout;
        this.inquiryButtonInExcpsLayout = inquiryButtonInExcpsLayout;
        this.inquiryTopPadding = inquiryTopPadding;
        this.leftPadding = leftPadding;
        this.linkViewContainer = linkViewContainer;
        this.mediaViewBottomMargin = mediaViewBottomMargin;
        this.mediaViewContainer = mediaViewContainer;
        this.mediaViewContainerWrapper = mediaViewContainerWrapper;
        this.mediaViewLeftMargin = mediaViewLeftMargin;
        this.mediaViewRightMargin = mediaViewRightMargin;
        this.mediaViewTopMargin = mediaViewTopMargin;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.rightPadding = rightPadding;
        this.titleDescriptionSpace = titleDescriptionSpace;
        this.topPadding = topPadding;
    }

    /**
     * Returns the ConstraintLayout stored by the constructor, which is non-null whenever the
     * binding came from bind or inflate.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up the children in a fixed order and throws at the first missing required view, so
     * only one absence is reported per call: a layout lacking both adTitleText and closeButton
     * reports adTitleText. view must be a ConstraintLayout, else the cast for background throws
     * ClassCastException.
     */
    @NonNull
    public static BuzzInterstitialFragmentInterstitialAdBinding bind(@NonNull final View view) {

        // Required-view pattern: the ID is kept in a local so the message can name it through
        // getResourceName, giving text like "Missing required view with ID:
        // <package>:id/adDescriptionText".
        final int adDescriptionTextId = ResourceIds.id.adDescriptionText;
        final TextView adDescriptionText = (TextView) ViewFinder.findViewById(adDescriptionTextId, view);
        if (adDescriptionText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(adDescriptionTextId));

        final int adIconImageId = ResourceIds.id.adIconImage;
        final View adIconImage = ViewFinder.findViewById(adIconImageId, view);
        if (adIconImage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(adIconImageId));

        final int adTitleTextId = ResourceIds.id.adTitleText;
        final TextView adTitleText = (TextView) ViewFinder.findViewById(adTitleTextId, view);
        if (adTitleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(adTitleTextId));

        // No lookup: the bound view is cast and reused as background, throwing ClassCastException
        // here if it is not a ConstraintLayout.
        final ConstraintLayout background = (ConstraintLayout) view;

        // Optional lookups like this one have no null check, so a missing view leaves null in the
        // field.
        final Guideline bottomPadding = (Guideline) ViewFinder.findViewById(ResourceIds.id.bottom_padding, view);

        final int buzzMediaViewId = ResourceIds.id.buzzMediaView;
        final View buzzMediaView = ViewFinder.findViewById(buzzMediaViewId, view);
        if (buzzMediaView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(buzzMediaViewId));

        final int buzzNativeAdViewId = ResourceIds.id.buzzNativeAdView;
        final View buzzNativeAdView = ViewFinder.findViewById(buzzNativeAdViewId, view);
        if (buzzNativeAdView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(buzzNativeAdViewId));

        final FrameLayout cardView = (FrameLayout) ViewFinder.findViewById(ResourceIds.id.card_view, view);

        final CardView clickableArea = (CardView) ViewFinder.findViewById(ResourceIds.id.clickableArea, view);

        final int closeButtonId = ResourceIds.id.closeButton;
        final View closeButton = ViewFinder.findViewById(closeButtonId, view);
        if (closeButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(closeButtonId));

        final int comparePriceButtonId = ResourceIds.id.comparePriceButton;
        final TextView comparePriceButton = (TextView) ViewFinder.findViewById(comparePriceButtonId, view);
        if (comparePriceButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(comparePriceButtonId));

        // Optional, although cpsLayout just below is required.
        final TextView cpsDescription = (TextView) ViewFinder.findViewById(ResourceIds.id.cpsDescription, view);

        final int cpsLayoutId = ResourceIds.id.cpsLayout;
        final LinearLayout cpsLayout = (LinearLayout) ViewFinder.findViewById(cpsLayoutId, view);
        if (cpsLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(cpsLayoutId));

        final Space ctaLinkSpace = (Space) ViewFinder.findViewById(ResourceIds.id.ctaLinkSpace, view);

        final Space ctaTopSpace = (Space) ViewFinder.findViewById(ResourceIds.id.ctaTopSpace, view);

        final int ctaViewFrameId = ResourceIds.id.ctaViewFrame;
        final CtaViewFrame ctaViewFrame = (CtaViewFrame) ViewFinder.findViewById(ctaViewFrameId, view);
        if (ctaViewFrame == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ctaViewFrameId));

        final int discountPercentageTextId = ResourceIds.id.discountPercentageText;
        final TextView discountPercentageText = (TextView) ViewFinder.findViewById(discountPercentageTextId, view);
        if (discountPercentageText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(discountPercentageTextId));

        // Optional, unlike discountPercentageText above.
        final TextView discountedPriceText = (TextView) ViewFinder.findViewById(ResourceIds.id.discountedPriceText, view);

        final int excpsLayoutId = ResourceIds.id.excpsLayout;
        final LinearLayout excpsLayout = (LinearLayout) ViewFinder.findViewById(excpsLayoutId, view);
        if (excpsLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(excpsLayoutId));

        final Space imageTitleSpace = (Space) ViewFinder.findViewById(ResourceIds.id.imageTitleSpace, view);

        final int inquiryButtonInCpsLayoutId = ResourceIds.id.inquiryButtonInCpsLayout;
        final AppCompatImageView inquiryButtonInCpsLayout = (AppCompatImageView) ViewFinder.findViewById(inquiryButtonInCpsLayoutId, view);
        if (inquiryButtonInCpsLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(inquiryButtonInCpsLayoutId));

        final int inquiryButtonInExcpsLayoutId = ResourceIds.id.inquiryButtonInExcpsLayout;
        final AppCompatImageView inquiryButtonInExcpsLayout = (AppCompatImageView) ViewFinder.findViewById(inquiryButtonInExcpsLayoutId, view);
        if (inquiryButtonInExcpsLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(inquiryButtonInExcpsLayoutId));

        final Guideline inquiryTopPadding = (Guideline) ViewFinder.findViewById(ResourceIds.id.inquiryTopPadding, view);

        final Guideline leftPadding = (Guideline) ViewFinder.findViewById(ResourceIds.id.left_padding, view);

        final int linkViewContainerId = ResourceIds.id.linkViewContainer;
        final LinearLayout linkViewContainer = (LinearLayout) ViewFinder.findViewById(linkViewContainerId, view);
        if (linkViewContainer == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(linkViewContainerId));

        // The media-view margins and containers from here through mediaViewTopMargin are all
        // optional.
        final Guideline mediaViewBottomMargin = (Guideline) ViewFinder.findViewById(ResourceIds.id.media_view_bottom_margin, view);

        final CardView mediaViewContainer = (CardView) ViewFinder.findViewById(ResourceIds.id.media_view_container, view);

        final LinearLayout mediaViewContainerWrapper = (LinearLayout) ViewFinder.findViewById(ResourceIds.id.media_view_container_wrapper, view);

        final Guideline mediaViewLeftMargin = (Guideline) ViewFinder.findViewById(ResourceIds.id.media_view_left_margin, view);

        final Space mediaViewRightMargin = (Space) ViewFinder.findViewById(ResourceIds.id.media_view_right_margin, view);

        final Guideline mediaViewTopMargin = (Guideline) ViewFinder.findViewById(ResourceIds.id.media_view_top_margin, view);

        final int originalPriceTextId = ResourceIds.id.originalPriceText;
        final TextView originalPriceText = (TextView) ViewFinder.findViewById(originalPriceTextId, view);
        if (originalPriceText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(originalPriceTextId));

        final TextView priceText = (TextView) ViewFinder.findViewById(ResourceIds.id.priceText, view);

        final Guideline rightPadding = (Guideline) ViewFinder.findViewById(ResourceIds.id.right_padding, view);

        final Space titleDescriptionSpace = (Space) ViewFinder.findViewById(ResourceIds.id.titleDescriptionSpace, view);

        final Guideline topPadding = (Guideline) ViewFinder.findViewById(ResourceIds.id.top_padding, view);

        // The same view object is passed twice, as rootView and as background.
        return new BuzzInterstitialFragmentInterstitialAdBinding((ConstraintLayout) view, adDescriptionText, adIconImage, adTitleText, background, bottomPadding, buzzMediaView, buzzNativeAdView, cardView, clickableArea, closeButton, comparePriceButton, cpsDescription, cpsLayout, ctaLinkSpace, ctaTopSpace, ctaViewFrame, discountPercentageText, discountedPriceText, excpsLayout, imageTitleSpace, inquiryButtonInCpsLayout, inquiryButtonInExcpsLayout, inquiryTopPadding, leftPadding, linkViewContainer, mediaViewBottomMargin, mediaViewContainer, mediaViewContainerWrapper, mediaViewLeftMargin, mediaViewRightMargin, mediaViewTopMargin, originalPriceText, priceText, rightPadding, titleDescriptionSpace, topPadding);
    }

    /**
     * Inflates with no parent, so layout params declared on the layout's root element are not
     * applied, and the view is left unattached.
     */
    @NonNull
    public static BuzzInterstitialFragmentInterstitialAdBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout params during inflation; attachment is handled
     * separately below.
     */
    @NonNull
    public static BuzzInterstitialFragmentInterstitialAdBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false so inflate returns the new view itself, which bind needs as
        // its root, rather than the parent.
        final View view = inflater.inflate(ResourceIds.layout.buzz_interstitial_fragment_interstitial_ad, parent, false);

        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        // Binding happens after attaching, so a missing required view throws while the view is
        // already in parent.
        return bind(view);
    }
}
