/*
 * Binds the bst_point_fragment layout, a ConstraintLayout root showing a point amount, its unit, a
 * description and an image for going to history. Both inflate overloads delegate to bind. bind
 * finds the four children by ID and passes them to the constructor, throwing with the first
 * missing view's name instead of returning an incomplete binding.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstPointFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView goToHistoryImageView;

  @NonNull
  public final TextView pointAmountTextView;

  /**
   * Holds the same object as rootView; bind casts the root once for each.
   */
  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final TextView pointUnitTextView;

  /**
   * Parameter order differs from field order, with goToHistoryImageView first and rootView fifth,
   * so callers of this constructor must follow the parameter list.
   */
  public BstPointFragmentBinding(@NonNull ImageView goToHistoryImageView,
      @NonNull TextView descriptionTextView, @NonNull TextView pointAmountTextView,
      @NonNull TextView pointUnitTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pointLayout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.goToHistoryImageView = goToHistoryImageView;
    this.pointAmountTextView = pointAmountTextView;
    this.pointLayout = pointLayout;
    this.pointUnitTextView = pointUnitTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, so a null parent works only when it is false.
    View root = inflater.inflate(R.layout.bst_point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstPointFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still naming the view just searched, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.goToHistoryImageView;
      ImageView goToHistoryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goToHistoryImageView == null) {
        break missingId;
      }

      id = R.id.pointAmountTextView;
      TextView pointAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointAmountTextView == null) {
        break missingId;
      }

      ConstraintLayout pointLayout = (ConstraintLayout) rootView;

      id = R.id.pointUnitTextView;
      TextView pointUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointUnitTextView == null) {
        break missingId;
      }

      return new BstPointFragmentBinding(goToHistoryImageView, descriptionTextView,
          pointAmountTextView, pointUnitTextView, (ConstraintLayout) rootView, pointLayout);
    }
    // The NullPointerException carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
