/*
 * Holds the views of the language selection dialog, four RadioButtons inside a RelativeLayout,
 * together with the DialogNor variable that a concrete subclass binds. The inflate overloads build
 * the tree from the dialog_nor_language layout, and the bind overloads attach to a view that
 * already exists. Overloads without a component argument pass DataBindingUtil's default binding
 * component. The setter is abstract, and the subclass implements it to record dirty state and
 * schedule a rebind.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton chRcn;

  @NonNull
  public final RadioButton chRhk;

  @NonNull
  public final RadioButton en;

  @NonNull
  public final RadioButton kr;

  @NonNull
  public final RelativeLayout lyLanguage;

  /**
   * Written only by the subclass setter; the getter returns it unchanged, possibly null.
   */
  protected DialogNor mDialogNorLanguage;

  protected DialogNorLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton chRcn, RadioButton chRhk, RadioButton en, RadioButton kr,
      RelativeLayout lyLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chRcn = chRcn;
    this.chRhk = chRhk;
    this.en = en;
    this.kr = kr;
    this.lyLanguage = lyLanguage;
  }

  public abstract void setDialogNorLanguage(@Nullable DialogNor dialogNorLanguage);

  @Nullable
  public DialogNor getDialogNorLanguage() {
    return mDialogNorLanguage;
  }

  @NonNull
  public static DialogNorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNorLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this class, so the layout resource must be the one that
    // belongs to it.
    return (DialogNorLanguageBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_nor_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving it to the caller to place the root view.
    return (DialogNorLanguageBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_nor_language, null, false, component);
  }

  public static DialogNorLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view through the same layout resource.
    return (DialogNorLanguageBinding)bind(component, view, R.layout.dialog_nor_language);
  }
}
