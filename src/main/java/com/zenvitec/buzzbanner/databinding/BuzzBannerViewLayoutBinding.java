/*
 * View binding for the banner layout, whose root is a ConstraintLayout holding a BannerAdView.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, then
 * hands it to bind. bind looks up the banner view by id and wraps both views in a binding whose
 * getRoot returns the root.
 */
package com.zenvitec.buzzbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.renrinex.unit.adcash.view.BannerAdView;
import com.zenvitec.buzzbanner.R;

import androidx.viewbinding.ViewBindings;

public final class BuzzBannerViewLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BannerAdView bannerAdView;

  public static BuzzBannerViewLayoutBinding bind(View rootView) {
    // Searches the root's direct children for the id, so the banner must be a direct child of the
    // layout root.
    BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(rootView, R.id.bannerAdView);
    if (bannerAdView == null) {
      // Resolves the id to its resource name so the exception names the missing view rather than a
      // raw integer.
      String missingId = rootView.getResources().getResourceName(R.id.bannerAdView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
    return new BuzzBannerViewLayoutBinding((ConstraintLayout) rootView, bannerAdView);
  }

  public static BuzzBannerViewLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated against any parent.
    return inflate(inflater, null, false);
  }

  public static BuzzBannerViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the inflater returns the layout root rather than the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.buzz_banner_view_layout, parent, false);
    if (attachToParent) {
      // Attached by hand instead; passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public BuzzBannerViewLayoutBinding(ConstraintLayout rootView,
      BannerAdView bannerAdView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
