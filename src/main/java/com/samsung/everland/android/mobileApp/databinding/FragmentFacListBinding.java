/*
 * Holds typed references to the filter toggle, list and pull-to-refresh container of the
 * fragment_fac_list layout. It also offers static ways to inflate that layout or bind an already
 * inflated view. Each overload without a component argument forwards to its counterpart using
 * DataBindingUtil's default component.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;

/**
 * Abstract: FragmentFacListBindingImpl supplies executeBindings and the dirty-flag handling, and
 * this level only stores the three views.
 */
public abstract class FragmentFacListBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton facListFilterIcon;

  @NonNull
  public final RecyclerView facListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout facListRefresh;

  /**
   * _localFieldCount is the number of observable slots the concrete class uses.
   * FragmentFacListBindingImpl passes 0.
   */
  protected FragmentFacListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton facListFilterIcon, RecyclerView facListRecyclerView,
      SwipeRefreshLayout facListRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facListFilterIcon = facListFilterIcon;
    this.facListRecyclerView = facListRecyclerView;
    this.facListRefresh = facListRefresh;
  }

  @NonNull
  public static FragmentFacListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_fac_list into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentFacListBinding>inflateInternal(inflater, R.layout.fragment_fac_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and a parent's layout params are not
    // applied.
    return ViewDataBinding.<FragmentFacListBinding>inflateInternal(inflater, R.layout.fragment_fac_list, null, false, component);
  }

  public static FragmentFacListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to fragment_fac_list. The cast expects view to have been
    // inflated from that layout.
    return (FragmentFacListBinding)bind(component, view, R.layout.fragment_fac_list);
  }
}
