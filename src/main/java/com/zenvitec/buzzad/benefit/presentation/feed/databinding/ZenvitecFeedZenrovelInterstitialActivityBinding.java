/*
 * Binds the zenvitec_feed_zenrovel_interstitial_activity layout, whose root must be a
 * ConstraintLayout holding a child with id clickGuard. inflate builds the layout without letting
 * the inflater attach it, adds it to the parent by hand if asked, and passes the root to bind.
 * bind looks up the single child and throws a NullPointerException naming the id if it is absent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedZenrovelInterstitialActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so no cast is applied to the found child and a view of any class with
   * this id is accepted.
   */
  @NonNull
  public final View clickGuard;

  public ZenvitecFeedZenrovelInterstitialActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickGuard) {
    this.rootView = rootView;
    this.clickGuard = clickGuard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedZenrovelInterstitialActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedZenrovelInterstitialActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind expects. A null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_zenrovel_interstitial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedZenrovelInterstitialActivityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.clickGuard;
      View clickGuard = ViewBindings.findChildViewById(rootView, id);
      if (clickGuard == null) {
        break missingId;
      }

      return new ZenvitecFeedZenrovelInterstitialActivityBinding((ConstraintLayout) rootView, clickGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
