/*
 * Declares the view handles and inflate/bind entry points for the dialog_nor_more_ep layout, and
 * holds one DialogNor. Every static factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_nor_more_ep and casts the result to this type. The
 * subclass assigns the four view fields and implements setDialogNorMoreEp.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorMoreEpBinding extends ViewDataBinding {
  /**
   * lyMoreEp is the layout root (slot 0 in the subclass); the three text views are the children it
   * maps by id.
   */
  public final RelativeLayout lyMoreEp;

  public final TextView tvCurBp;

  public final TextView tvNotice;

  public final TextView tvUseBp;

  /**
   * Set only through the subclass setter; getDialogNorMoreEp returns null before that.
   */
  protected DialogNor mDialogNorMoreEp;

  protected DialogNorMoreEpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lyMoreEp, TextView tvCurBp, TextView tvNotice, TextView tvUseBp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyMoreEp = lyMoreEp;
    this.tvCurBp = tvCurBp;
    this.tvNotice = tvNotice;
    this.tvUseBp = tvUseBp;
  }

  public abstract void setDialogNorMoreEp(DialogNor dialogNorMoreEp);

  public DialogNor getDialogNorMoreEp() {
    return mDialogNorMoreEp;
  }

  public static DialogNorMoreEpBinding inflate(LayoutInflater inflater) {
    // This inflates with no parent and uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNorMoreEpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view takes the parent's layout parameters
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorMoreEpBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return (DialogNorMoreEpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_more_ep, null, false, component);
  }

  @Deprecated
  public static DialogNorMoreEpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogNorMoreEpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_more_ep, root, attachToRoot, component);
  }

  public static DialogNorMoreEpBinding bind(View view) {
    // Wraps an existing view instead of inflating one; the view is expected to come from
    // dialog_nor_more_ep.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorMoreEpBinding bind(View view, Object component) {
    return (DialogNorMoreEpBinding)ViewDataBinding.bind(component, view, R.layout.dialog_nor_more_ep);
  }
}
