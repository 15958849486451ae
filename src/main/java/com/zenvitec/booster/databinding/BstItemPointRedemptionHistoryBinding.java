/*
 * Wraps the bst_item_point_redemption_history layout, whose ConstraintLayout root holds date,
 * description, title, point amount, point unit and divider views. The inflate overloads create the
 * layout and delegate to bind. bind resolves every child by ID and builds the binding, or throws
 * if any one is absent, so callers never receive a binding with a null view.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstItemPointRedemptionHistoryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView pointAmountTextView;

  @NonNull
  public final TextView pointUnitTextView;

  @NonNull
  public final TextView titleTextView;

  public BstItemPointRedemptionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView descriptionTextView,
      @NonNull View dividerView, @NonNull TextView pointAmountTextView,
      @NonNull TextView pointUnitTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.pointAmountTextView = pointAmountTextView;
    this.pointUnitTextView = pointUnitTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, not a looked-up child.
    return rootView;
  }

  @NonNull
  public static BstItemPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The view is added by hand afterwards
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_item_point_redemption_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemPointRedemptionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. After a break it holds the ID of the first missing view,
    // checked in the order dateTextView, descriptionTextView, dividerView, pointAmountTextView,
    // pointUnitTextView, titleTextView.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // The divider is kept as a plain View, so any view type under this ID is accepted. The other
      // lookups are cast and throw ClassCastException on a type mismatch.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pointAmountTextView;
      TextView pointAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointAmountTextView == null) {
        break missingId;
      }

      id = R.id.pointUnitTextView;
      TextView pointUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointUnitTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BstItemPointRedemptionHistoryBinding((ConstraintLayout) rootView, dateTextView,
          descriptionTextView, dividerView, pointAmountTextView, pointUnitTextView,
          titleTextView);
    }
    // Reached only through a break; the resolved resource name makes the NullPointerException
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
