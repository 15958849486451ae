/*
 * Wraps the banner wrapper layout's FrameLayout root; only inflate creates one.
 */
package com.zenvitec.buzzsdkmediator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzbanner.R;

/**
 * View binding of buzz_banner_view_wrapper_layout: a frame that holds the banner view.
 */
public final class BuzzBannerViewWrapperLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  private BuzzBannerViewWrapperLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BuzzBannerViewWrapperLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, not the parent; attaching
    // follows by hand.
    View root = inflater.inflate(R.layout.buzz_banner_view_wrapper_layout, parent, false);
    // Parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Cast fails if the layout's root stops being a FrameLayout.
    return new BuzzBannerViewWrapperLayoutBinding((FrameLayout) root);
  }
}
