/*
 * Binds the banner-style overlay layout to typed fields. inflate loads the layout and then calls
 * bind, which looks up each required child by id and fails fast if one is missing. The root view
 * doubles as the overlay content view, so both fields hold the same ConstraintLayout. Callers
 * either inflate new views or bind a view that is already inflated.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class BuzzAlmeLinViewBannerStyleBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout overlayContentView;

  public final AppCompatTextView overlayDescriptionTextView;

  public final ImageView overlayImageView;

  public final LottieAnimationView overlayLottieView;

  public BuzzAlmeLinViewBannerStyleBinding(ConstraintLayout root,
      ConstraintLayout overlayContentView,
      AppCompatTextView overlayDescriptionTextView, ImageView overlayImageView,
      LottieAnimationView overlayLottieView) {
    this.root = root;
    this.overlayContentView = overlayContentView;
    this.overlayDescriptionTextView = overlayDescriptionTextView;
    this.overlayImageView = overlayImageView;
    this.overlayLottieView = overlayLottieView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return root;
  }

  public static BuzzAlmeLinViewBannerStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzAlmeLinViewBannerStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached separately below. A null parent works
    // when attachToParent is false, but attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.buzz_native_overlay_view_banner_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzAlmeLinViewBannerStyleBinding bind(View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // No lookup is needed here because the root itself is the content view; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout overlayContentView = (ConstraintLayout) rootView;

      id = R.id.overlayDescriptionTextView;
      AppCompatTextView overlayDescriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionTextView == null) {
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

      return new BuzzAlmeLinViewBannerStyleBinding((ConstraintLayout) rootView, overlayContentView,
          overlayDescriptionTextView, overlayImageView, overlayLottieView);
    }
    // id still holds the last id tried, so the message names the first absent child. For example,
    // if the description text view is found but the image is not, it names overlayImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
