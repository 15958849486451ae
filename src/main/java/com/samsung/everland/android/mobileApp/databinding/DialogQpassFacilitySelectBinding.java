/*
 * Abstract data-binding class for the dialog_qpass_facility_select layout. It exposes final
 * references to its button layouts, date and facility Spinners, info and title TextViews, dividers
 * and containers, along with a bindable DialogEtcQpassAppoinment view model. A subclass fills
 * every view reference through the protected constructor and implements setViewModel. Each inflate
 * and bind factory resolves to a ViewDataBinding call for that one layout id, and the result is
 * cast to this type.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogEtcQpassAppoinment;

public abstract class DialogQpassFacilitySelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnRegSend;

  @NonNull
  public final LinearLayout btnsLy;

  /**
   * Neither Spinner gets an adapter or listener here. Whoever owns the binding must set them after
   * inflation.
   */
  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final Spinner facilSpinner;

  @NonNull
  public final LinearLayout lyQpassinfo;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final FrameLayout qpassSelectCont;

  @NonNull
  public final ConstraintLayout qpassSelectScr;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvQpassRemains;

  @NonNull
  public final TextView tvQpassinfo;

  /**
   * getViewModel returns whatever was last stored here, or null before the first setViewModel
   * call.
   */
  @Bindable
  protected DialogEtcQpassAppoinment mViewModel;

  /**
   * Every view is a positional argument, and several share a type (three LinearLayouts, three
   * TextViews, two Views, two Spinners). A swapped pair still compiles but wires the wrong view,
   * so the order must match the subclass call exactly.
   */
  protected DialogQpassFacilitySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCancel, LinearLayout btnRegSend, LinearLayout btnsLy,
      Spinner dateSpinner, Spinner facilSpinner, LinearLayout lyQpassinfo, View middleDivider,
      FrameLayout qpassSelectCont, ConstraintLayout qpassSelectScr, TextView titleTv,
      View topDivider, TextView tvQpassRemains, TextView tvQpassinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRegSend = btnRegSend;
    this.btnsLy = btnsLy;
    this.dateSpinner = dateSpinner;
    this.facilSpinner = facilSpinner;
    this.lyQpassinfo = lyQpassinfo;
    this.middleDivider = middleDivider;
    this.qpassSelectCont = qpassSelectCont;
    this.qpassSelectScr = qpassSelectScr;
    this.titleTv = titleTv;
    this.topDivider = topDivider;
    this.tvQpassRemains = tvQpassRemains;
    this.tvQpassinfo = tvQpassinfo;
  }

  /**
   * The subclass decides how assigning the view model affects the views.
   */
  public abstract void setViewModel(@Nullable DialogEtcQpassAppoinment viewModel);

  @Nullable
  public DialogEtcQpassAppoinment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogQpassFacilitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQpassFacilitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQpassFacilitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the tree joins root. When false, root only provides layout
    // parameters for the inflated root view.
    return (DialogQpassFacilitySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qpass_facility_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogQpassFacilitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root view's own layout attributes get no layout parameters from a
    // container, and the caller must attach the returned tree itself.
    return (DialogQpassFacilitySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qpass_facility_select, null, false, bindingComponent);
  }

  public static DialogQpassFacilitySelectBinding bind(@NonNull View view) {
    // For a view tree already inflated from dialog_qpass_facility_select: its children are mapped
    // into the fields, and no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQpassFacilitySelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogQpassFacilitySelectBinding)bind(bindingComponent, view, R.layout.dialog_qpass_facility_select);
  }
}
