/*
 * Abstract data-binding class for the dialog_nor_set_update layout: it holds final references to
 * the lyVersion RelativeLayout and the tvVerInfo TextView, plus a bindable DialogNor variable
 * whose setter a subclass implements. Each static inflate and bind overload resolves to one
 * ViewDataBinding call for that layout id and casts the result to this type.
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

public abstract class DialogNorSetUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lyVersion;

  @NonNull
  public final TextView tvVerInfo;

  /**
   * Holds the DialogNor last passed to the subclass setter, or null before any call.
   * getDialogNorSetUpdate returns it unchanged.
   */
  @Bindable
  protected DialogNor mDialogNorSetUpdate;

  /**
   * The subclass hands over views already pulled out of the inflated tree, so both fields are
   * fixed for the binding's lifetime.
   */
  protected DialogNorSetUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lyVersion, TextView tvVerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyVersion = lyVersion;
    this.tvVerInfo = tvVerInfo;
  }

  public abstract void setDialogNorSetUpdate(@Nullable DialogNor dialogNorSetUpdate);

  @Nullable
  public DialogNor getDialogNorSetUpdate() {
    return mDialogNorSetUpdate;
  }

  @NonNull
  public static DialogNorSetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNorSetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNorSetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters for the inflated root view.
    return (DialogNorSetUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_set_update, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogNorSetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller owns placing the returned tree, for example as a
    // dialog's content view.
    return (DialogNorSetUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_set_update, null, false, bindingComponent);
  }

  public static DialogNorSetUpdateBinding bind(@NonNull View view) {
    // Binds an existing dialog_nor_set_update view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorSetUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogNorSetUpdateBinding)bind(bindingComponent, view, R.layout.dialog_nor_set_update);
  }
}
