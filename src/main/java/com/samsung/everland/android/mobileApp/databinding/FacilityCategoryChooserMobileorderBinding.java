/*
 * Holds the button, icon, title ConstraintLayout and title text of the
 * facility_category_chooser_mobileorder layout, with static factories that inflate or bind it.
 * There is no model variable, so text, images and click handling are applied to these public views
 * directly. The overloads without a component pass DataBindingUtil's default component to the ones
 * that cast the base class's inflateInternal or bind result.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

public abstract class FacilityCategoryChooserMobileorderBinding extends ViewDataBinding {

  public final Button mobileOrderBtn;

  public final ImageView mobileOrderIcon;

  /**
   * Container of the title icon and text, typed as a ConstraintLayout rather than a plain View.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout mobileOrderTitilely;

  public final TextView mobileOrderTitleTxt;



  /**
   * The subclass supplies the views already located in the layout; _localFieldCount goes to the
   * base class unchanged.
   */
  protected FacilityCategoryChooserMobileorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mobileOrderBtn, ImageView mobileOrderIcon,
      androidx.constraintlayout.widget.ConstraintLayout mobileOrderTitilely,
      TextView mobileOrderTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileOrderBtn = mobileOrderBtn;
    this.mobileOrderIcon = mobileOrderIcon;
    this.mobileOrderTitilely = mobileOrderTitilely;
    this.mobileOrderTitleTxt = mobileOrderTitleTxt;
  }

  public static FacilityCategoryChooserMobileorderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCategoryChooserMobileorderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the layout id is fixed; attachToRoot true adds the tree to root.
    return (FacilityCategoryChooserMobileorderBinding)inflateInternal(inflater, R.layout.facility_category_chooser_mobileorder, root, attachToRoot, bindingComponent);
  }

  public static FacilityCategoryChooserMobileorderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCategoryChooserMobileorderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned view.
    return (FacilityCategoryChooserMobileorderBinding)inflateInternal(inflater, R.layout.facility_category_chooser_mobileorder, null, false, bindingComponent);
  }

  public static FacilityCategoryChooserMobileorderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCategoryChooserMobileorderBinding bind(View view,
      Object bindingComponent) {
    // The view is expected to be the root of a facility_category_chooser_mobileorder tree.
    return (FacilityCategoryChooserMobileorderBinding)bind(bindingComponent, view, R.layout.facility_category_chooser_mobileorder);
  }
}
