/*
 * Holds typed references to the five views of the facility_category_disabled layout and offers
 * static ways to get them, either by inflating that layout or by binding a view already inflated
 * from it. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the overloads that take a component. Those hand the layout resource id to
 * ViewDataBinding, and the concrete subclass that comes back supplies the view references through
 * the protected constructor.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public abstract class FacilityCategoryDisabledBinding extends ViewDataBinding {
  @NonNull
  public final TextView facCategoryDisabledTxt;

  @NonNull
  public final LinearLayout facCategoryDisabledly;

  @NonNull
  public final ImageView facCategoryFilterDisabled;

  @NonNull
  public final HorizontalScrollView facCategoryScroll;

  @NonNull
  public final LinearLayout normally;

  /**
   * Each reference is stored once and can never be reassigned; the local field count is passed
   * through unchanged to ViewDataBinding.
   */
  protected FacilityCategoryDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facCategoryDisabledTxt, LinearLayout facCategoryDisabledly,
      ImageView facCategoryFilterDisabled, HorizontalScrollView facCategoryScroll,
      LinearLayout normally) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facCategoryDisabledTxt = facCategoryDisabledTxt;
    this.facCategoryDisabledly = facCategoryDisabledly;
    this.facCategoryFilterDisabled = facCategoryFilterDisabled;
    this.facCategoryScroll = facCategoryScroll;
    this.normally = normally;
  }

  /**
   * Passing attachToRoot as true adds the inflated view under root; with false, root only lends
   * its layout parameters.
   */
  @NonNull
  public static FacilityCategoryDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root stays detached and its layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static FacilityCategoryDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from facility_category_disabled, because the layout id passed
   * along selects this binding type.
   */
  @NonNull
  public static FacilityCategoryDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCategoryDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityCategoryDisabledBinding>inflateInternal(inflater, R.layout.facility_category_disabled, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FacilityCategoryDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityCategoryDisabledBinding>inflateInternal(inflater, R.layout.facility_category_disabled, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FacilityCategoryDisabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FacilityCategoryDisabledBinding)bind(component, view, R.layout.facility_category_disabled);
  }
}
