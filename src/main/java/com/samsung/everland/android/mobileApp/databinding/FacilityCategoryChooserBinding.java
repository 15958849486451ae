/*
 * Holds the radio group and the three radio buttons (all, smart, lenny) of the
 * facility_category_chooser layout, with static factories that inflate or bind it. There is no
 * model variable, so selection state is read from or set on these public views directly. The
 * overloads without a component pass DataBindingUtil's default component to the ones that cast the
 * base class's inflateInternal or bind result.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

public abstract class FacilityCategoryChooserBinding extends ViewDataBinding {

  public final RadioGroup facCategoryRadioGrouply;

  public final RadioButton radioShowAll;

  public final RadioButton radioShowLenny;

  public final RadioButton radioShowSmart;



  /**
   * The subclass supplies the views already located in the layout; _localFieldCount goes to the
   * base class unchanged.
   */
  protected FacilityCategoryChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup facCategoryRadioGrouply, RadioButton radioShowAll,
      RadioButton radioShowLenny, RadioButton radioShowSmart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facCategoryRadioGrouply = facCategoryRadioGrouply;
    this.radioShowAll = radioShowAll;
    this.radioShowLenny = radioShowLenny;
    this.radioShowSmart = radioShowSmart;
  }

  public static FacilityCategoryChooserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCategoryChooserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the layout id is fixed; attachToRoot true adds the tree to root.
    return (FacilityCategoryChooserBinding)inflateInternal(inflater, R.layout.facility_category_chooser, root, attachToRoot, bindingComponent);
  }

  public static FacilityCategoryChooserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCategoryChooserBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned view.
    return (FacilityCategoryChooserBinding)inflateInternal(inflater, R.layout.facility_category_chooser, null, false, bindingComponent);
  }

  public static FacilityCategoryChooserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCategoryChooserBinding bind(View view,
      Object bindingComponent) {
    // The view is expected to be the root of a facility_category_chooser tree.
    return (FacilityCategoryChooserBinding)bind(bindingComponent, view, R.layout.facility_category_chooser);
  }
}
