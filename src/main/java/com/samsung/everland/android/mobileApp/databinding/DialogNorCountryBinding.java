/*
 * Holds the views of the country selection dialog, a ListView inside a RelativeLayout, together
 * with the DialogNor variable that a concrete subclass binds to them. The static inflate overloads
 * build the view tree from the dialog_nor_country layout, and the bind overloads attach to a view
 * that already exists. Each overload without a component argument passes DataBindingUtil's default
 * binding component. The setter is abstract so the subclass can record its dirty state and request
 * a rebind.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorCountryBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvCountry;

  @NonNull
  public final RelativeLayout lySelCountry;

  /**
   * Written only through the subclass setter; the getter returns it as stored, which may be null.
   */
  protected DialogNor mDialogNorSelect;

  protected DialogNorCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvCountry, RelativeLayout lySelCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCountry = lvCountry;
    this.lySelCountry = lySelCountry;
  }

  public abstract void setDialogNorSelect(@Nullable DialogNor dialogNorSelect);

  @Nullable
  public DialogNor getDialogNorSelect() {
    return mDialogNorSelect;
  }

  @NonNull
  public static DialogNorCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNorCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNorCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout resource must produce a binding of this
    // class.
    return (DialogNorCountryBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_nor_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNorCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy.
    return (DialogNorCountryBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_nor_country, null, false, component);
  }

  public static DialogNorCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, looked up by the same layout resource.
    return (DialogNorCountryBinding)bind(component, view, R.layout.dialog_nor_country);
  }
}
