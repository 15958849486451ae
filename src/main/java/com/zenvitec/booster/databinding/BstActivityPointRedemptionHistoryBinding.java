/*
 * Gives typed, final access to the views of the bst_activity_point_redemption_history layout. Both
 * inflate overloads create the layout and pass its root to bind, which looks up each required
 * child, throws if one is absent, and otherwise passes every reference to the constructor.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityPointRedemptionHistoryBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout pointContainerView;

  public final FrameLayout pointHistoryContainerView;

  public final ConstraintLayout pointRedemptionHistoryActivity;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public BstActivityPointRedemptionHistoryBinding(ConstraintLayout rootView,
      FrameLayout pointContainerView, FrameLayout pointHistoryContainerView,
      ConstraintLayout pointRedemptionHistoryActivity, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar) {
    // The constructor checks nothing; only instances built through bind are sure to hold non-null
    // views.
    this.rootView = rootView;
    this.pointContainerView = pointContainerView;
    this.pointHistoryContainerView = pointHistoryContainerView;
    this.pointRedemptionHistoryActivity = pointRedemptionHistoryActivity;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public static BstActivityPointRedemptionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityPointRedemptionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching happens below; attachToParent true with a null viewGroup makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.bst_activity_point_redemption_history, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public static BstActivityPointRedemptionHistoryBinding bind(View view) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: with both
    // pointContainerView and toolbar absent, only pointContainerView is reported.
    missingId: {
      id = R.id.pointContainerView;
      FrameLayout pointContainerView = ViewBindings.findChildViewById(view, id);
      if (pointContainerView == null) {
        break missingId;
      }

      id = R.id.pointHistoryContainerView;
      FrameLayout pointHistoryContainerView = ViewBindings.findChildViewById(view, id);
      if (pointHistoryContainerView == null) {
        break missingId;
      }

      // The root itself, taken by cast, not lookup, so it is the same object as rootView and needs
      // no missing check; a root of another type throws ClassCastException.
      ConstraintLayout pointRedemptionHistoryActivity = (ConstraintLayout) view;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BstActivityPointRedemptionHistoryBinding((ConstraintLayout) view, pointContainerView,
          pointHistoryContainerView, pointRedemptionHistoryActivity, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
