/*
 * Binds the small icon-less CTA layout: a ConstraintLayout root with a background view and a
 * reward text view. Unlike the other CTA binding, the background is a separate child found by id
 * rather than the root, so bind checks two ids and throws naming the first one absent.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.nativead.R;

import androidx.viewbinding.ViewBindings;

public final class BuzzNativeAdViewCtaWithoutIconSmallBinding {
  public final ConstraintLayout root;

  public final View backgroundView;

  public final TextView rewardTextView;

  public BuzzNativeAdViewCtaWithoutIconSmallBinding(ConstraintLayout root,
      View backgroundView, TextView rewardTextView) {
    this.root = root;
    this.backgroundView = backgroundView;
    this.rewardTextView = rewardTextView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return root;
  }

  public static BuzzNativeAdViewCtaWithoutIconSmallBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzNativeAdViewCtaWithoutIconSmallBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done below only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.buzz_native_ad_view_cta_without_icon_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzNativeAdViewCtaWithoutIconSmallBinding bind(View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.backgroundView;
      // Kept as a plain View with no cast, so any view type under this id is accepted.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      TextView rewardTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a missing child is reported
      // before a wrong root type.
      return new BuzzNativeAdViewCtaWithoutIconSmallBinding((ConstraintLayout) rootView, backgroundView,
          rewardTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
