/*
 * Declares typed references for the fragment_coupon_reg layout: a DecoratedBarcodeView scanner, a
 * done button, a coupon number EditText and a LinearLayout, plus a CouponRegViewModel slot. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding with that layout
 * id, and the shorter overloads use DataBindingUtil's default component. setViewModel and any
 * wiring of observables are left to a concrete subclass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.coupon.CouponRegViewModel;

public abstract class FragmentCouponRegBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so the views stay fixed for the
   * life of the binding.
   */
  public final DecoratedBarcodeView barqrScanner;

  public final Button btnCpnNumDone;

  public final EditText etCouponNum;

  public final LinearLayout lyOr;

  /**
   * Null until a subclass's setViewModel stores a view model; getViewModel returns it unchanged.
   */
  protected CouponRegViewModel mViewModel;

  /**
   * The subclass chooses _localFieldCount, the number of observables it will register.
   */
  protected FragmentCouponRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barqrScanner, Button btnCpnNumDone, EditText etCouponNum,
      LinearLayout lyOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barqrScanner = barqrScanner;
    this.btnCpnNumDone = btnCpnNumDone;
    this.etCouponNum = etCouponNum;
    this.lyOr = lyOr;
  }

  public CouponRegViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(CouponRegViewModel viewModel);

  public static FragmentCouponRegBinding inflate(LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCouponRegBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponRegBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing a parent lets the inflater take layout params from it, and attachToRoot decides
    // whether the new view is added to that parent.
    return (FragmentCouponRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_reg, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCouponRegBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentCouponRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_reg, null, false, component);
  }

  public static FragmentCouponRegBinding bind(View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponRegBinding bind(View view, Object component) {
    return (FragmentCouponRegBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon_reg);
  }
}
