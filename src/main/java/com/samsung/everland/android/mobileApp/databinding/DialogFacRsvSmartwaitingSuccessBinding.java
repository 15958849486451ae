/*
 * Typed handle for the smart-waiting success dialog, holding eleven views: seven text views, a
 * divider, a limit icon, and left and right buttons. The constructor is protected, so only a
 * subclass can create one, and it supplies every view already cast from the inflated tree. Static
 * inflate and bind overloads resolve the dialog_fac_rsv_smartwaiting_success layout through
 * ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before forwarding.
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

public abstract class DialogFacRsvSmartwaitingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView facSwRsvAge;

  @NonNull
  public final TextView facSwRsvCaution;

  @NonNull
  public final TextView facSwRsvCautionGuide;

  @NonNull
  public final TextView facSwRsvComeBefore;

  @NonNull
  public final TextView facSwRsvCongrats;

  /**
   * Typed as a plain View rather than a TextView, so only generic view methods are available on
   * it.
   */
  @NonNull
  public final View facSwRsvDivider;

  @NonNull
  public final TextView facSwRsvLimit;

  @NonNull
  public final ImageView facSwRsvLimitIcon;

  @NonNull
  public final TextView facSwRsvName;

  @NonNull
  public final Button smartWaitingDlgLeftButton;

  @NonNull
  public final Button smartWaitingDlgRightButton;

  /**
   * Parameters come in alphabetical field order, not slot order, so the subclass has to pick the
   * matching slot for each one; for example, facSwRsvAge comes from slot 4.
   */
  protected DialogFacRsvSmartwaitingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView facSwRsvAge, TextView facSwRsvCaution,
      TextView facSwRsvCautionGuide, TextView facSwRsvComeBefore, TextView facSwRsvCongrats,
      View facSwRsvDivider, TextView facSwRsvLimit, ImageView facSwRsvLimitIcon,
      TextView facSwRsvName, Button smartWaitingDlgLeftButton, Button smartWaitingDlgRightButton) {
    // The count sizes the base class's table of observed fields; the concrete subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.facSwRsvAge = facSwRsvAge;
    this.facSwRsvCaution = facSwRsvCaution;
    this.facSwRsvCautionGuide = facSwRsvCautionGuide;
    this.facSwRsvComeBefore = facSwRsvComeBefore;
    this.facSwRsvCongrats = facSwRsvCongrats;
    this.facSwRsvDivider = facSwRsvDivider;
    this.facSwRsvLimit = facSwRsvLimit;
    this.facSwRsvLimitIcon = facSwRsvLimitIcon;
    this.facSwRsvName = facSwRsvName;
    this.smartWaitingDlgLeftButton = smartWaitingDlgLeftButton;
    this.smartWaitingDlgRightButton = smartWaitingDlgRightButton;
  }

  /**
   * Uses the default binding component; equivalent to the deprecated overload with DataBindingUtil.getDefaultComponent() passed
   * in.
   */
  @NonNull
  public static DialogFacRsvSmartwaitingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFacRsvSmartwaitingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is unattached and gets no parent layout
    // params.
    return ViewDataBinding.<DialogFacRsvSmartwaitingSuccessBinding>inflateInternal(inflater, R.layout.dialog_fac_rsv_smartwaiting_success, null, false, component);
  }

  @NonNull
  public static DialogFacRsvSmartwaitingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFacRsvSmartwaitingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflater uses that parent's layout params, and attachToRoot true
    // also adds the inflated view to it.
    return ViewDataBinding.<DialogFacRsvSmartwaitingSuccessBinding>inflateInternal(inflater, R.layout.dialog_fac_rsv_smartwaiting_success, root, attachToRoot, component);
  }

  public static DialogFacRsvSmartwaitingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFacRsvSmartwaitingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (DialogFacRsvSmartwaitingSuccessBinding)bind(component, view, R.layout.dialog_fac_rsv_smartwaiting_success);
  }
}
