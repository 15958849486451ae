/*
 * Binds the zenvitec_feed_benefithub_activity layout to its ConstraintLayout root and the
 * FragmentContainerView with id fragmentContainer. Resource ids come from ResourceIds instead of
 * R. The child lookup goes through ViewFinder.findChildViewById, called with the id first and the
 * root second, and a null result is treated as a missing view. inflate creates the unattached
 * root, optionally adds it to the parent, and hands it to bind.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zenvitec.buzzad.benefit.presentation.feed.ResourceIds;

import app.support2.ViewFinder;

public final class ZenvitecFeedBenefithubActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ZenvitecFeedBenefithubActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefithubActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefithubActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent. When attachToParent is
    // true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.zenvitec_feed_benefithub_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefithubActivityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = ResourceIds.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ZenvitecFeedBenefithubActivityBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
