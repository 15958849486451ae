/*
 * Holds typed references to the views of the buzz_interstitial_view_pager_ads layout. The inflate
 * overloads inflate that layout, optionally add it to a parent, and pass its root to bind. bind
 * looks up each child by resource id and hands all of them to the constructor. If a required view
 * is missing, bind throws a NullPointerException naming its resource; absent optional views are
 * stored as null.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.presentation.interstitial.ResourceIds;
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame;

import app.support2.ViewFinder;

public final class BuzzInterstitialViewPagerAdsBinding {
	/**
	 * Set to the view given to bind, which the inflate overloads make the inflated layout root and
	 * never the parent it was attached to.
	 */
	public final View rootView;

	/**
	 * When built by bind, this and the other view fields are null if the layout lacks their id,
	 * except bottomSheetLayout, recyclerView and the two fields holding the root.
	 */
	public final TextView adDescriptionText;

	public final ImageView adIconImage;

	public final TextView adTitleText;

	public final Guideline bottomPadding;

	public final View bottomSheetBackgroundLayout;

	/**
	 * Never null when built by bind, which throws instead of returning a binding without it.
	 */
	public final View bottomSheetLayout;

	public final TextView comparePriceButton;

	public final TextView cpsDescription;

	public final LinearLayout cpsLayout;

	public final Space ctaLinkSpace;

	public final Space ctaTopSpace;

	public final CtaViewFrame ctaViewFrame;

	public final TextView discountPercentageText;

	public final TextView discountedPriceText;

	public final Space imageTitleSpace;

	public final Guideline inquiryTopPadding;

	public final AppCompatImageView interstitialAdCloseButton;

	public final AppCompatImageView interstitialAdInquiryButton;

	public final Guideline leftPadding;

	public final LinearLayout linkViewContainer;

	public final Guideline mediaViewBottomMargin;

	public final LinearLayout mediaViewContainerWrapper;

	public final Guideline mediaViewLeftMargin;

	public final Guideline mediaViewTopMargin;

	public final TextView originalPriceText;

	/**
	 * Never null when built by bind, like bottomSheetLayout.
	 */
	public final RecyclerView recyclerView;

	public final Guideline rightPadding;

	public final Space titleDescriptionSpace;

	public final Guideline topPadding;

	/**
	 * Stores the arguments by position with no checks. Callers must keep the field order, because
	 * many parameters share a type and a swapped pair would still compile.
	 */
	public BuzzInterstitialViewPagerAdsBinding(View rootView, TextView adDescriptionText,
			ImageView adIconImage, TextView adTitleText, Guideline bottomPadding,
			View bottomSheetBackgroundLayout, View bottomSheetLayout, TextView comparePriceButton,
			TextView cpsDescription, LinearLayout cpsLayout, Space ctaLinkSpace, Space ctaTopSpace,
			CtaViewFrame ctaViewFrame, TextView discountPercentageText, TextView discountedPriceText,
			Space imageTitleSpace, Guideline inquiryTopPadding,
			AppCompatImageView interstitialAdCloseButton,
			AppCompatImageView interstitialAdInquiryButton, Guideline leftPadding,
			LinearLayout linkViewContainer, Guideline mediaViewBottomMargin,
			LinearLayout mediaViewContainerWrapper, Guideline mediaViewLeftMargin,
			Guideline mediaViewTopMargin, TextView originalPriceText, RecyclerView recyclerView,
			Guideline rightPadding, Space titleDescriptionSpace, Guideline topPadding) {
		this.rootView = rootView;
		this.adDescriptionText = adDescriptionText;
		this.adIconImage = adIconImage;
		this.adTitleText = adTitleText;
		this.bottomPadding = bottomPadding;
		this.bottomSheetBackgroundLayout = bottomSheetBackgroundLayout;
		this.bottomSheetLayout = bottomSheetLayout;
		this.comparePriceButton = comparePriceButton;
		this.cpsDescription = cpsDescription;
		this.cpsLayout = cpsLayout;
		this.ctaLinkSpace = ctaLinkSpace;
		this.ctaTopSpace = ctaTopSpace;
		this.ctaViewFrame = ctaViewFrame;
		this.discountPercentageText = discountPercentageText;
		this.discountedPriceText = discountedPriceText;
		this.imageTitleSpace = imageTitleSpace;
		this.inquiryTopPadding = inquiryTopPadding;
		this.interstitialAdCloseButton = interstitialAdCloseButton;
		this.interstitialAdInquiryButton = interstitialAdInquiryButton;
		this.leftPadding = leftPadding;
		this.linkViewContainer = linkViewContainer;
		this.mediaViewBottomMargin = mediaViewBottomMargin;
		this.mediaViewContainerWrapper = mediaViewContainerWrapper;
		this.mediaViewLeftMargin = mediaViewLeftMargin;
		this.mediaViewTopMargin = mediaViewTopMargin;
		this.originalPriceText = originalPriceText;
		this.recyclerView = recyclerView;
		this.rightPadding = rightPadding;
		this.titleDescriptionSpace = titleDescriptionSpace;
		this.topPadding = topPadding;
	}

	public static BuzzInterstitialViewPagerAdsBinding bind(View rootView) {
		// Only bottom_sheet_layout and recyclerView are required; the other views may be absent.
		int id;
		// Labeled block: a failed required lookup breaks out past the return to the throw below.
		// Because each lookup assigns id first, id still holds the id that failed.
		missingId: {
			id = ResourceIds.id.ad_description_text;
			// Each lookup is cast to its field's type; a view of another class under that id
			// throws ClassCastException here.
			TextView adDescriptionText = (TextView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.ad_icon_image;
			ImageView adIconImage = (ImageView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.ad_title_text;
			TextView adTitleText = (TextView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.bottom_padding;
			Guideline bottomPadding = (Guideline) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.bottom_sheet_layout;
			View bottomSheetLayout = ViewFinder.findChildViewById(id, rootView);
			// Checked right after its own lookup, so bind stops at the first missing required
			// view. For example, with bottom_sheet_layout missing, recyclerView is never looked up
			// and the message names bottom_sheet_layout.
			if (bottomSheetLayout == null) {
				break missingId;
			}

			id = ResourceIds.id.comparePriceButton;
			TextView comparePriceButton = (TextView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.cpsDescription;
			TextView cpsDescription = (TextView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.cpsLayout;
			LinearLayout cpsLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.ctaLinkSpace;
			Space ctaLinkSpace = (Space) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.ctaTopSpace;
			Space ctaTopSpace = (Space) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.ctaViewFrame;
			CtaViewFrame ctaViewFrame = (CtaViewFrame) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.discountPercentageText;
			TextView discountPercentageText = (TextView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.discountedPriceText;
			TextView discountedPriceText = (TextView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.imageTitleSpace;
			Space imageTitleSpace = (Space) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.inquiryTopPadding;
			Guideline inquiryTopPadding = (Guideline) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.interstitial_ad_close_button;
			AppCompatImageView interstitialAdCloseButton = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.interstitial_ad_inquiry_button;
			AppCompatImageView interstitialAdInquiryButton = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.left_padding;
			Guideline leftPadding = (Guideline) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.linkViewContainer;
			LinearLayout linkViewContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.media_view_bottom_margin;
			Guideline mediaViewBottomMargin = (Guideline) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.media_view_container_wrapper;
			LinearLayout mediaViewContainerWrapper = (LinearLayout) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.media_view_left_margin;
			Guideline mediaViewLeftMargin = (Guideline) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.media_view_top_margin;
			Guideline mediaViewTopMargin = (Guideline) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.originalPriceText;
			TextView originalPriceText = (TextView) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.recyclerView;
			RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
			if (recyclerView == null) {
				break missingId;
			}

			id = ResourceIds.id.right_padding;
			Guideline rightPadding = (Guideline) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.titleDescriptionSpace;
			Space titleDescriptionSpace = (Space) ViewFinder.findChildViewById(id, rootView);

			id = ResourceIds.id.top_padding;
			Guideline topPadding = (Guideline) ViewFinder.findChildViewById(id, rootView);

			// The root view itself serves as the bottom sheet background layout.
			return new BuzzInterstitialViewPagerAdsBinding(rootView, adDescriptionText, adIconImage, adTitleText, bottomPadding, rootView, bottomSheetLayout, comparePriceButton, cpsDescription, cpsLayout, ctaLinkSpace, ctaTopSpace, ctaViewFrame, discountPercentageText, discountedPriceText, imageTitleSpace, inquiryTopPadding, interstitialAdCloseButton, interstitialAdInquiryButton, leftPadding, linkViewContainer, mediaViewBottomMargin, mediaViewContainerWrapper, mediaViewLeftMargin, mediaViewTopMargin, originalPriceText, recyclerView, rightPadding, titleDescriptionSpace, topPadding);
		}
		// getResourceName gives the full package:type/entry name, so the message identifies the
		// exact missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static BuzzInterstitialViewPagerAdsBinding inflate(LayoutInflater inflater) {
		// With no parent the inflater has nothing to build layout params from, so the root's
		// layout_ attributes are not applied until it is added to a parent.
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		// Same object as the rootView field, even when inflate attached the root to a parent.
		return rootView;
	}

	public static BuzzInterstitialViewPagerAdsBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflating with the parent but passing false lets the inflater apply the root's layout_
		// attributes while still returning the layout root rather than the parent. The root is
		// then added by hand, which needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(ResourceIds.layout.buzz_interstitial_view_pager_ads, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attaching, so a missing required view throws with the root already
		// added to the parent.
		return bind(root);
	}
}
