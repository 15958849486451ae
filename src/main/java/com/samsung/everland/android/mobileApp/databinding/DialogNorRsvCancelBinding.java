/*
 * Abstract data-binding class for the dialog_nor_rsv_cancel layout: it keeps typed references to
 * that layout's RelativeLayout and TextView and a bindable DialogNor variable, whose setter a
 * subclass provides. Every inflate and bind factory here ends in a ViewDataBinding call that
 * either creates views from that single layout or maps an existing tree of it. The result is then
 * cast to this type.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorRsvCancelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lyMoreEp;

  @NonNull
  public final TextView tvNotice;

  /**
   * Backing field for the DialogNor variable. It is written through setDialogNorRsvCancel in the
   * subclass, and that setter also schedules the view update.
   */
  @Bindable
  protected DialogNor mDialogNorRsvCancel;

  /**
   * The subclass resolves the views before calling this constructor, so the public fields are
   * final and assigned exactly once here.
   */
  protected DialogNorRsvCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lyMoreEp, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyMoreEp = lyMoreEp;
    this.tvNotice = tvNotice;
  }

  public abstract void setDialogNorRsvCancel(@Nullable DialogNor dialogNorRsvCancel);

  @Nullable
  public DialogNor getDialogNorRsvCancel() {
    return mDialogNorRsvCancel;
  }

  @NonNull
  public static DialogNorRsvCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNorRsvCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNorRsvCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogNorRsvCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_rsv_cancel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogNorRsvCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and the caller
    // must add it to a dialog or parent itself.
    return (DialogNorRsvCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_rsv_cancel, null, false, bindingComponent);
  }

  public static DialogNorRsvCancelBinding bind(@NonNull View view) {
    // Maps an already inflated dialog_nor_rsv_cancel tree into the fields instead of creating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorRsvCancelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogNorRsvCancelBinding)bind(bindingComponent, view, R.layout.dialog_nor_rsv_cancel);
  }
}
