/*
 * Holds the views of the LBS consent dialog, declared as a Button, a CheckBox, a LinearLayout, a
 * TextView and the root RelativeLayout lyMaketing, together with the DialogNor variable that a
 * concrete subclass binds. The static inflate overloads build the tree from the dialog_nor_lbs
 * layout, and the bind overloads attach to a view that already exists. Each overload without a
 * component argument passes DataBindingUtil's default binding component. The setter is abstract so
 * the subclass can track its dirty state and request a rebind.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorLbsBinding extends ViewDataBinding {
  @NonNull
  public final Button btLbsFullText;

  @NonNull
  public final CheckBox cbLbsAgree;

  @NonNull
  public final LinearLayout cbLbsAgreeCont;

  @NonNull
  public final TextView cbLbsAgreeText;

  @NonNull
  public final RelativeLayout lyMaketing;

  /**
   * Assigned only through the subclass setter; the getter may return null.
   */
  protected DialogNor mDialogNorLbs;

  protected DialogNorLbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLbsFullText, CheckBox cbLbsAgree, LinearLayout cbLbsAgreeCont,
      TextView cbLbsAgreeText, RelativeLayout lyMaketing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLbsFullText = btLbsFullText;
    this.cbLbsAgree = cbLbsAgree;
    this.cbLbsAgreeCont = cbLbsAgreeCont;
    this.cbLbsAgreeText = cbLbsAgreeText;
    this.lyMaketing = lyMaketing;
  }

  public abstract void setDialogNorLbs(@Nullable DialogNor dialogNorLbs);

  @Nullable
  public DialogNor getDialogNorLbs() {
    return mDialogNorLbs;
  }

  @NonNull
  public static DialogNorLbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNorLbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNorLbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this class, which holds only when the layout resource belongs
    // to it.
    return (DialogNorLbsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_nor_lbs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNorLbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return (DialogNorLbsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_nor_lbs, null, false, component);
  }

  public static DialogNorLbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorLbsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view through the same layout resource and casts it to this
    // class.
    return (DialogNorLbsBinding)bind(component, view, R.layout.dialog_nor_lbs);
  }
}
