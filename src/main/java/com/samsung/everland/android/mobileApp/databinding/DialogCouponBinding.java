/*
 * Declares the typed handle for the dialog_coupon layout. It holds the root LinearLayout, two
 * nested bindings (DialogCouponAddBinding and DialogCouponUseBinding) and a DialogCoupon view
 * model. Every static inflate and bind method ends in a ViewDataBinding helper called with
 * R.layout.dialog_coupon. The concrete subclass supplies setViewModel, so callers first obtain a
 * binding and then hand it the view model that drives both nested parts.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogCoupon;

public abstract class DialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final DialogCouponAddBinding incCouponAdd;

  @NonNull
  public final DialogCouponUseBinding incCouponUse;

  @NonNull
  public final LinearLayout lyCouponRoot;

  /**
   * Stays null until setViewModel stores a reference; getViewModel returns that same reference
   * unchanged.
   */
  @Bindable
  protected DialogCoupon mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; the local field
   * count tells ViewDataBinding how many observed objects it tracks.
   */
  protected DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCouponAddBinding incCouponAdd, DialogCouponUseBinding incCouponUse,
      LinearLayout lyCouponRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incCouponAdd = incCouponAdd;
    this.incCouponUse = incCouponUse;
    this.lyCouponRoot = lyCouponRoot;
  }

  public abstract void setViewModel(@Nullable DialogCoupon viewModel);

  @Nullable
  public DialogCoupon getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root ViewGroup only supplies layout parameters, and the caller
   * must add the returned root view to a parent itself.
   */
  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, looking it up under the dialog_coupon layout id
   * instead of inflating a new hierarchy.
   */
  public static DialogCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCouponBinding)bind(component, view, R.layout.dialog_coupon);
  }
}
