/*
 * Holds typed references to the views of the activity_mobile_order layout: a background image, an
 * included toolbar binding, a top divider, and two button rows (table and pickup), each built from
 * a container, an icon, a text and an arrow. The static inflate overloads create the layout, and
 * the bind overloads wrap a view that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_mobile_order and
 * casts the result to this type. All fields are final, so they are set once in the constructor and
 * never reassigned.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

public abstract class ActivityMobileOrderBinding extends ViewDataBinding {
  public final ImageView mobileOrderBg;

  /**
   * The toolbar is held as its own ActionBarBinding rather than as a plain view, so callers reach
   * its views through this nested binding.
   */
  public final ActionBarBinding mobileOrderDetailToolbar;

  public final LinearLayout mobileOrderListBtnLy;

  public final ImageView mobileOrderPickupBtnArrow;

  public final ImageView mobileOrderPickupBtnIcon;

  public final TextView mobileOrderPickupBtnTxt;

  public final ConstraintLayout mobileOrderPickupBtnly;

  public final ImageView mobileOrderTableBtnArrow;

  public final ImageView mobileOrderTableBtnIcon;

  public final TextView mobileOrderTableBtnTxt;

  public final ConstraintLayout mobileOrderTableBtnly;

  public final View mobileorderTopDivider;

  /**
   * Stores each view reference exactly as passed; the subclass decides which view fills which
   * parameter. The base constructor receives the binding component, the root view and the count of
   * observed local fields.
   */
  protected ActivityMobileOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mobileOrderBg, ActionBarBinding mobileOrderDetailToolbar,
      LinearLayout mobileOrderListBtnLy, ImageView mobileOrderPickupBtnArrow,
      ImageView mobileOrderPickupBtnIcon, TextView mobileOrderPickupBtnTxt,
      ConstraintLayout mobileOrderPickupBtnly, ImageView mobileOrderTableBtnArrow,
      ImageView mobileOrderTableBtnIcon, TextView mobileOrderTableBtnTxt,
      ConstraintLayout mobileOrderTableBtnly, View mobileorderTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileOrderBg = mobileOrderBg;
    this.mobileOrderDetailToolbar = mobileOrderDetailToolbar;
    this.mobileOrderListBtnLy = mobileOrderListBtnLy;
    this.mobileOrderPickupBtnArrow = mobileOrderPickupBtnArrow;
    this.mobileOrderPickupBtnIcon = mobileOrderPickupBtnIcon;
    this.mobileOrderPickupBtnTxt = mobileOrderPickupBtnTxt;
    this.mobileOrderPickupBtnly = mobileOrderPickupBtnly;
    this.mobileOrderTableBtnArrow = mobileOrderTableBtnArrow;
    this.mobileOrderTableBtnIcon = mobileOrderTableBtnIcon;
    this.mobileOrderTableBtnTxt = mobileOrderTableBtnTxt;
    this.mobileOrderTableBtnly = mobileOrderTableBtnly;
    this.mobileorderTopDivider = mobileorderTopDivider;
  }

  public static ActivityMobileOrderBinding inflate(LayoutInflater inflater) {
    // The one-argument form passes DataBindingUtil.getDefaultComponent() as the binding component for the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMobileOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the inflated view is also added to root.
    return (ActivityMobileOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_order, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMobileOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return (ActivityMobileOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_order, null, false, component);
  }

  public static ActivityMobileOrderBinding bind(View view) {
    // For a view inflated elsewhere; this forwards with the default component, as the one-argument
    // inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileOrderBinding bind(View view, Object component) {
    // The layout id tells the bind step which layout the view belongs to; the cast assumes the
    // view really comes from activity_mobile_order.
    return (ActivityMobileOrderBinding)bind(component, view, R.layout.activity_mobile_order);
  }
}
