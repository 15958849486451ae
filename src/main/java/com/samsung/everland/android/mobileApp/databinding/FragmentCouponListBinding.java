/*
 * Declares typed view references and a view-model slot for the fragment_coupon_list layout, plus
 * static factories that inflate the layout or bind it to an existing view. Every inflate and bind
 * variant ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * shorter overloads fill in DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel and the wiring of the observables.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.coupon.CouponListViewModel;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included empty-list layout. The Impl links it as a contained binding
   * and runs its bindings after its own.
   */
  public final FragmentCouponNoListBinding incNodData;

  public final LinearLayout lyList;

  public final RecyclerView rvCouponList;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * is set.
   */
  protected CouponListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCouponNoListBinding incNodData, LinearLayout lyList, RecyclerView rvCouponList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incNodData = incNodData;
    this.lyList = lyList;
    this.rvCouponList = rvCouponList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public CouponListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(CouponListViewModel viewModel);

  public static FragmentCouponListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCouponListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing a parent lets the inflater take layout params from it, and attachToRoot decides
    // whether the new view is added to that parent.
    return (FragmentCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCouponListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false yields a detached view.
    return (FragmentCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static FragmentCouponListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(View view, Object component) {
    return (FragmentCouponListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon_list);
  }
}
