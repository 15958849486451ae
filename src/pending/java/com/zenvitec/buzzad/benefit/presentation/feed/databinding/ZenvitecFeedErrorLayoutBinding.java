/*
 * Binds the zenvitec_feed_error_layout layout: a ConstraintLayout root with two TextViews, a title
 * and a subtitle. Ids are read from ResourceIds, and children are found through
 * ViewFinder.findChildViewById with the id passed first. bind checks the subtitle before the title
 * and builds the binding only when both are found. The one-argument inflate is the detached,
 * parentless case.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.ResourceIds;

import app.support2.ViewFinder;

public final class ZenvitecFeedErrorLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorSubTitle;

  @NonNull
  public final TextView errorTitle;

  public ZenvitecFeedErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorSubTitle, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorSubTitle = errorSubTitle;
    this.errorTitle = errorTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to ConstraintLayout.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.zenvitec_feed_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = ResourceIds.id.errorSubTitle;
      TextView errorSubTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (errorSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.errorTitle;
      TextView errorTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (errorTitle == null) {
        break missingId;
      }

      return new ZenvitecFeedErrorLayoutBinding((ConstraintLayout) rootView, errorSubTitle,
          errorTitle);
    }
    // The subtitle is looked up first, so a layout missing both views reports errorSubTitle. The
    // message carries the resource's full name as given by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
