/*
 * Typed handle for the facility reservation success dialog: one button plus name, time, age,
 * caution and limit texts, a divider and a limit icon. Callers get it from the static inflate or
 * bind methods, which resolve the dialog_fac_rsv_success layout through ViewDataBinding. The forms
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores views that a subclass has already cast.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

public abstract class DialogFacRsvSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btOneButton;

  @NonNull
  public final TextView facRsvAge;

  @NonNull
  public final TextView facRsvCaution;

  @NonNull
  public final TextView facRsvCautionGuide;

  @NonNull
  public final TextView facRsvComeBefore;

  @NonNull
  public final TextView facRsvCongrats;

  @NonNull
  public final View facRsvDivider;

  @NonNull
  public final TextView facRsvLimit;

  @NonNull
  public final ImageView facRsvLimitIcon;

  @NonNull
  public final TextView facRsvName;

  /**
   * This time text has no counterpart in the smart-waiting success binding, which also has two
   * buttons where this one has btOneButton.
   */
  @NonNull
  public final TextView facRsvTime;

  /**
   * Parameters follow alphabetical field order, so the button comes first even though its slot in
   * the bindings array is 11.
   */
  protected DialogFacRsvSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOneButton, TextView facRsvAge, TextView facRsvCaution, TextView facRsvCautionGuide,
      TextView facRsvComeBefore, TextView facRsvCongrats, View facRsvDivider, TextView facRsvLimit,
      ImageView facRsvLimitIcon, TextView facRsvName, TextView facRsvTime) {
    // The count sizes the base class's table of observed fields; 0 from the subclass means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOneButton = btOneButton;
    this.facRsvAge = facRsvAge;
    this.facRsvCaution = facRsvCaution;
    this.facRsvCautionGuide = facRsvCautionGuide;
    this.facRsvComeBefore = facRsvComeBefore;
    this.facRsvCongrats = facRsvCongrats;
    this.facRsvDivider = facRsvDivider;
    this.facRsvLimit = facRsvLimit;
    this.facRsvLimitIcon = facRsvLimitIcon;
    this.facRsvName = facRsvName;
    this.facRsvTime = facRsvTime;
  }

  @NonNull
  public static DialogFacRsvSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience overload that passes the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFacRsvSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root with no parent layout params, which the caller adds to a dialog
    // or window.
    return ViewDataBinding.<DialogFacRsvSuccessBinding>inflateInternal(inflater, R.layout.dialog_fac_rsv_success, null, false, component);
  }

  @NonNull
  public static DialogFacRsvSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFacRsvSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater size the root with that parent's layout params, and
    // attachToRoot true also adds the root to it.
    return ViewDataBinding.<DialogFacRsvSuccessBinding>inflateInternal(inflater, R.layout.dialog_fac_rsv_success, root, attachToRoot, component);
  }

  public static DialogFacRsvSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFacRsvSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_fac_rsv_success.
    return (DialogFacRsvSuccessBinding)bind(component, view, R.layout.dialog_fac_rsv_success);
  }
}
