/*
 * Binds the default-style overlay layout, which adds two Space dividers to the content, text,
 * image and Lottie views of the banner style. inflate loads the layout unattached, optionally adds
 * it to the parent, then bind resolves every child by id in a fixed order and throws on the first
 * one missing. The root serves as both root and overlayContentView.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class BuzzAlmeLinViewDefaultBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout overlayContentView;

  public final Space overlayDescriptionDivider;

  public final AppCompatTextView overlayDescriptionTextView;

  public final Space overlayImageDivider;

  public final ImageView overlayImageView;

  public final LottieAnimationView overlayLottieView;

  public BuzzAlmeLinViewDefaultBinding(ConstraintLayout root,
      ConstraintLayout overlayContentView, Space overlayDescriptionDivider,
      AppCompatTextView overlayDescriptionTextView, Space overlayImageDivider,
      ImageView overlayImageView, LottieAnimationView overlayLottieView) {
    this.root = root;
    this.overlayContentView = overlayContentView;
    this.overlayDescriptionDivider = overlayDescriptionDivider;
    this.overlayDescriptionTextView = overlayDescriptionTextView;
    this.overlayImageDivider = overlayImageDivider;
    this.overlayImageView = overlayImageView;
    this.overlayLottieView = overlayLottieView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return root;
  }

  public static BuzzAlmeLinViewDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzAlmeLinViewDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand lets the method return a binding whether or
    // not it attaches; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.buzz_native_overlay_view_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzAlmeLinViewDefaultBinding bind(View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // The content view is the root itself, not a child, so it cannot be missing; a root of
      // another type fails this cast with ClassCastException.
      ConstraintLayout overlayContentView = (ConstraintLayout) rootView;

      // Lookups run in field order: description divider, description text, image divider, image,
      // Lottie. The first null ends the block.
      id = R.id.overlayDescriptionDivider;
      Space overlayDescriptionDivider = (Space) ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.overlayDescriptionTextView;
      AppCompatTextView overlayDescriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.overlayImageDivider;
      Space overlayImageDivider = (Space) ViewBindings.findChildViewById(rootView, id);
      if (overlayImageDivider == null) {
        break missingId;
      }

      id = R.id.overlayImageView;
      ImageView overlayImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = R.id.overlayLottieView;
      LottieAnimationView overlayLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (overlayLottieView == null) {
        break missingId;
      }

      return new BuzzAlmeLinViewDefaultBinding((ConstraintLayout) rootView, overlayContentView,
          overlayDescriptionDivider, overlayDescriptionTextView, overlayImageDivider,
          overlayImageView, overlayLottieView);
    }
    // This line is reached only by break, so id names the missing child. For example, if both
    // dividers exist but overlayImageView does not, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
