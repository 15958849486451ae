/*
 * Declares the binding for the reservation-history layout as public final references to its
 * toolbar binding, empty-state container, pull-to-refresh wrapper, list and top divider, all
 * filled once by the subclass constructor. The static factories either inflate
 * R.layout.activity_rsv_history or bind an already inflated view of that layout. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to the deprecated
 * overload that takes one. The layout declares no variables, so this type adds no setters.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;

public abstract class ActivityRsvHistoryBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a view, so its own bindings are run through this
   * binding.
   */
  @NonNull
  public final ActionBarBinding rsvDetailToolbar;

  @NonNull
  public final LinearLayout rsvEmptyCont;

  @NonNull
  public final SwipeRefreshLayout rsvListRefresh;

  @NonNull
  public final RecyclerView rsvRecyclerView;

  @NonNull
  public final View rsvTopDivider;

  /**
   * The order of the view arguments is fixed, because the subclass picks each one out of the
   * mapped array by index.
   */
  protected ActivityRsvHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding rsvDetailToolbar, LinearLayout rsvEmptyCont,
      SwipeRefreshLayout rsvListRefresh, RecyclerView rsvRecyclerView, View rsvTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rsvDetailToolbar = rsvDetailToolbar;
    this.rsvEmptyCont = rsvEmptyCont;
    this.rsvListRefresh = rsvListRefresh;
    this.rsvRecyclerView = rsvRecyclerView;
    this.rsvTopDivider = rsvTopDivider;
  }

  @NonNull
  public static ActivityRsvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the inflated tree is added to root, and
    // otherwise root is only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRsvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRsvHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rsv_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRsvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRsvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityRsvHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rsv_history, null, false, component);
  }

  public static ActivityRsvHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRsvHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_rsv_history layout for the cast to this
    // type to succeed.
    return (ActivityRsvHistoryBinding)bind(component, view, R.layout.activity_rsv_history);
  }
}
