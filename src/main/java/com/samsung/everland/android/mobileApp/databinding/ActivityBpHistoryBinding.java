/*
 * Binding for the activity_bp_history screen. It exposes an included action bar as a nested
 * ActionBarBinding, a refreshable RecyclerView, an empty-state container, a guide text and two
 * divider views. Static factories inflate activity_bp_history or attach to an existing view. The
 * overloads without a component fill in DataBindingUtil's default component. The implementation
 * subclass observes and refreshes the nested toolbar binding.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;

public abstract class ActivityBpHistoryBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. Its own icons and title are reached through it, for
   * example bpDetailToolbar.actionBarTitle.
   */
  public final ActionBarBinding bpDetailToolbar;

  public final LinearLayout bpEmptyCont;

  public final TextView bpGuide;

  public final SwipeRefreshLayout bpListRefresh;

  public final RecyclerView bpRecyclerView;

  public final View bpTop2Divider;

  public final View bpTopDivider;

  /**
   * Receives views and the nested binding that the subclass has already resolved. _localFieldCount
   * is 1 there, because the nested toolbar is observed.
   */
  protected ActivityBpHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding bpDetailToolbar, LinearLayout bpEmptyCont, TextView bpGuide,
      SwipeRefreshLayout bpListRefresh, RecyclerView bpRecyclerView, View bpTop2Divider,
      View bpTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpDetailToolbar = bpDetailToolbar;
    this.bpEmptyCont = bpEmptyCont;
    this.bpGuide = bpGuide;
    this.bpListRefresh = bpListRefresh;
    this.bpRecyclerView = bpRecyclerView;
    this.bpTop2Divider = bpTop2Divider;
    this.bpTopDivider = bpTopDivider;
  }

  public static ActivityBpHistoryBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBpHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBpHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBpHistoryBinding>inflateInternal(inflater, R.layout.activity_bp_history, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityBpHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ActivityBpHistoryBinding>inflateInternal(inflater, R.layout.activity_bp_history, null, false, component);
  }

  public static ActivityBpHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBpHistoryBinding bind(View view, Object bindingComponent) {
    // The layout id makes the runtime build the binding that belongs to activity_bp_history, so
    // the cast holds.
    return (ActivityBpHistoryBinding)bind(bindingComponent, view, R.layout.activity_bp_history);
  }
}
