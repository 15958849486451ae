/*
 * Gives typed access to the dialog_nor_notice layout's root layout and notice text view, and to
 * the DialogNor that drives them. Each static inflate and bind method passes
 * R.layout.dialog_nor_notice to ViewDataBinding and casts the result. The subclass fills the view
 * fields and implements setDialogNorNotice.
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

public abstract class DialogNorNoticeBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's mapped view array: lyNotice is slot 0 and tvNotice is slot
   * 1.
   */
  public final RelativeLayout lyNotice;

  public final TextView tvNotice;

  /**
   * Null until setDialogNorNotice runs; the getter returns it unchanged.
   */
  protected DialogNor mDialogNorNotice;

  protected DialogNorNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lyNotice, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyNotice = lyNotice;
    this.tvNotice = tvNotice;
  }

  public abstract void setDialogNorNotice(DialogNor dialogNorNotice);

  public DialogNor getDialogNorNotice() {
    return mDialogNorNotice;
  }

  public static DialogNorNoticeBinding inflate(LayoutInflater inflater) {
    // This inflates detached and uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNorNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorNoticeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return (DialogNorNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_notice, null, false, component);
  }

  @Deprecated
  public static DialogNorNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogNorNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_notice, root, attachToRoot, component);
  }

  public static DialogNorNoticeBinding bind(View view) {
    // Wraps an already inflated dialog_nor_notice view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorNoticeBinding bind(View view, Object component) {
    return (DialogNorNoticeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_nor_notice);
  }
}
