/*
 * Declares the button reference and CouponListViewModel slot for the fragment_coupon_no_list
 * layout, with static factories that inflate the layout or bind an existing view. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * shorter overloads supply DataBindingUtil's default component. setViewModel is left to the
 * concrete subclass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.coupon.CouponListViewModel;

public abstract class FragmentCouponNoListBinding extends ViewDataBinding {
  public final Button btRoulette;

  /**
   * Has the same type as the coupon list binding's view model. It is set only through setViewModel
   * and is null until then.
   */
  protected CouponListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the Impl passes 1, for isDataExist.
   */
  protected FragmentCouponNoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRoulette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRoulette = btRoulette;
  }

  public CouponListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(CouponListViewModel viewModel);

  public static FragmentCouponNoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCouponNoListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponNoListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing a parent lets the inflater take layout params from it, and attachToRoot decides
    // whether the new view is added to that parent.
    return (FragmentCouponNoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_no_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCouponNoListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentCouponNoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_no_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentCouponNoListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponNoListBinding bind(View view, Object component) {
    return (FragmentCouponNoListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon_no_list);
  }
}
