/*
 * Typed handle for the all-permit dialog layout, exposing its RelativeLayout and one variable of
 * type DialogNor. The setter is abstract and left to the concrete subclass, while the getter
 * returns the protected mDialogNorAllPermit field that subclasses can write. Static inflate and
 * bind overloads resolve dialog_nor_all_permit through ViewDataBinding, and the shorter forms
 * supply the default component.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorAllPermitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lyAllPermit;

  /**
   * Stays null until a subclass assigns it, which is why the getter is marked nullable.
   */
  protected DialogNor mDialogNorAllPermit;

  protected DialogNorAllPermitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lyAllPermit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyAllPermit = lyAllPermit;
  }

  /**
   * Accepts null, which matches the nullable getter.
   */
  public abstract void setDialogNorAllPermit(@Nullable DialogNor dialogNorAllPermit);

  @Nullable
  public DialogNor getDialogNorAllPermit() {
    return mDialogNorAllPermit;
  }

  @NonNull
  public static DialogNorAllPermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNorAllPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached and the caller attaches it.
    return ViewDataBinding.<DialogNorAllPermitBinding>inflateInternal(inflater, R.layout.dialog_nor_all_permit, null, false, component);
  }

  @NonNull
  public static DialogNorAllPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNorAllPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNorAllPermitBinding>inflateInternal(inflater, R.layout.dialog_nor_all_permit, root, attachToRoot, component);
  }

  public static DialogNorAllPermitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorAllPermitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_nor_all_permit.
    return (DialogNorAllPermitBinding)bind(component, view, R.layout.dialog_nor_all_permit);
  }
}
