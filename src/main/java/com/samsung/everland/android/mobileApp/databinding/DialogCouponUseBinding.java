/*
 * Declares the typed handle for the dialog_coupon_use layout. It exposes seventeen public view
 * fields and a DialogCoupon view model, which the concrete subclass applies in setViewModel. The
 * static inflate and bind overloads all resolve to R.layout.dialog_coupon_use: inflate creates a
 * new hierarchy and bind wraps an existing one. The default-component overloads pass
 * DataBindingUtil's default component on to the deprecated forms that accept a component.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogCoupon;

public abstract class DialogCouponUseBinding extends ViewDataBinding {
  @NonNull
  public final Button btUseStaffConfirm;

  @NonNull
  public final ConstraintLayout cpnConfirm;

  @NonNull
  public final TextView cpnConfirmSub;

  @NonNull
  public final TextView employCheckAlert;

  /**
   * This EditText receives no value from the view model, and the subclass's executeBindings never
   * writes to it.
   */
  @NonNull
  public final EditText etStaffNum;

  @NonNull
  public final ImageView etcQrCode;

  @NonNull
  public final TextView etcQrNum;

  @NonNull
  public final ImageView ivUseCloseBtn;

  @NonNull
  public final ImageView ivUseCouponImg;

  /**
   * ivUseDcQr and tvQrNo are the only public fields whose visibility the view model drives; the
   * other public views are exposed for direct use only.
   */
  @NonNull
  public final ImageView ivUseDcQr;

  @NonNull
  public final LinearLayout lyUseCouponCont;

  @NonNull
  public final LinearLayout lyUseCouponExtend;

  @NonNull
  public final RelativeLayout lyUseSlide;

  @NonNull
  public final TextView tvCertNoError;

  @NonNull
  public final TextView tvQrNo;

  @NonNull
  public final CheckBox tvUseConfirm;

  @NonNull
  public final TextView tvUseExp;

  @Bindable
  protected DialogCoupon mViewModel;

  /**
   * Views arrive in the declared parameter order, and the subclass pulls each one from its own
   * mapped slot. Swapping two arguments of the same type would therefore bind the wrong view
   * without any cast error.
   */
  protected DialogCouponUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUseStaffConfirm, ConstraintLayout cpnConfirm, TextView cpnConfirmSub,
      TextView employCheckAlert, EditText etStaffNum, ImageView etcQrCode, TextView etcQrNum,
      ImageView ivUseCloseBtn, ImageView ivUseCouponImg, ImageView ivUseDcQr,
      LinearLayout lyUseCouponCont, LinearLayout lyUseCouponExtend, RelativeLayout lyUseSlide,
      TextView tvCertNoError, TextView tvQrNo, CheckBox tvUseConfirm, TextView tvUseExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUseStaffConfirm = btUseStaffConfirm;
    this.cpnConfirm = cpnConfirm;
    this.cpnConfirmSub = cpnConfirmSub;
    this.employCheckAlert = employCheckAlert;
    this.etStaffNum = etStaffNum;
    this.etcQrCode = etcQrCode;
    this.etcQrNum = etcQrNum;
    this.ivUseCloseBtn = ivUseCloseBtn;
    this.ivUseCouponImg = ivUseCouponImg;
    this.ivUseDcQr = ivUseDcQr;
    this.lyUseCouponCont = lyUseCouponCont;
    this.lyUseCouponExtend = lyUseCouponExtend;
    this.lyUseSlide = lyUseSlide;
    this.tvCertNoError = tvCertNoError;
    this.tvQrNo = tvQrNo;
    this.tvUseConfirm = tvUseConfirm;
    this.tvUseExp = tvUseExp;
  }

  public abstract void setViewModel(@Nullable DialogCoupon viewModel);

  @Nullable
  public DialogCoupon getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root ViewGroup only supplies layout parameters, and the returned
   * root view still has to be added to a parent by the caller.
   */
  @NonNull
  public static DialogCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static DialogCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponUseBinding>inflateInternal(inflater, R.layout.dialog_coupon_use, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCouponUseBinding>inflateInternal(inflater, R.layout.dialog_coupon_use, null, false, component);
  }

  /**
   * Wraps an already inflated view under the dialog_coupon_use layout id, using the default
   * component.
   */
  public static DialogCouponUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCouponUseBinding)bind(component, view, R.layout.dialog_coupon_use);
  }
}
