/*
 * Declares the typed view handles and inflation entry points for the dialog_nor_marketing layout,
 * which is driven by one DialogNor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The concrete subclass fills the view fields and implements the setter that updates
 * mDialogNorMarketing and the views.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorMarketingBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor from the subclass's mapped view
   * array.
   */
  public final RelativeLayout lyMaketing;

  public final RadioButton rbAgree;

  public final RadioButton rbDisAgree;

  /**
   * Written by the subclass setter and read back by getDialogNorMarketing; it is null until a
   * DialogNor is set.
   */
  protected DialogNor mDialogNorMarketing;

  protected DialogNorMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lyMaketing, RadioButton rbAgree, RadioButton rbDisAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyMaketing = lyMaketing;
    this.rbAgree = rbAgree;
    this.rbDisAgree = rbDisAgree;
  }

  public abstract void setDialogNorMarketing(DialogNor dialogNorMarketing);

  public DialogNor getDialogNorMarketing() {
    return mDialogNorMarketing;
  }

  public static DialogNorMarketingBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, and uses the default
    // component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNorMarketingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorMarketingBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent, using the component passed in.
    return (DialogNorMarketingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_marketing, null, false, component);
  }

  @Deprecated
  public static DialogNorMarketingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogNorMarketingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_marketing, root, attachToRoot, component);
  }

  public static DialogNorMarketingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorMarketingBinding bind(View view, Object component) {
    // Binds a view already inflated from dialog_nor_marketing rather than inflating a new one.
    return (DialogNorMarketingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_nor_marketing);
  }
}
