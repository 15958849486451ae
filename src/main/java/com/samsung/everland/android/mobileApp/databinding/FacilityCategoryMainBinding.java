/*
 * Exposes the horizontal scroll view and seven CategoryMainView entries of the
 * facility_category_main layout as public final fields. It also provides static factories that
 * inflate that layout or bind a view already built from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those give ViewDataBinding the
 * layout resource id, and the concrete subclass it returns fills the fields below through the
 * constructor.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.facility.common.CategoryMainView;

public abstract class FacilityCategoryMainBinding extends ViewDataBinding {
  /**
   * All seven category entries share the CategoryMainView type; only facCategoryScroll has a
   * different type.
   */
  @NonNull
  public final CategoryMainView facCategoryAmenities;

  @NonNull
  public final CategoryMainView facCategoryAttr;

  @NonNull
  public final CategoryMainView facCategoryEnt;

  @NonNull
  public final CategoryMainView facCategoryGift;

  @NonNull
  public final CategoryMainView facCategoryPlantopia;

  @NonNull
  public final CategoryMainView facCategoryRestaurant;

  @NonNull
  public final HorizontalScrollView facCategoryScroll;

  @NonNull
  public final CategoryMainView facCategoryZoo;

  /**
   * Arguments arrive in the same order as the fields are declared, and each is stored exactly
   * once, so the fields cannot change after construction.
   */
  protected FacilityCategoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryMainView facCategoryAmenities, CategoryMainView facCategoryAttr,
      CategoryMainView facCategoryEnt, CategoryMainView facCategoryGift,
      CategoryMainView facCategoryPlantopia, CategoryMainView facCategoryRestaurant,
      HorizontalScrollView facCategoryScroll, CategoryMainView facCategoryZoo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facCategoryAmenities = facCategoryAmenities;
    this.facCategoryAttr = facCategoryAttr;
    this.facCategoryEnt = facCategoryEnt;
    this.facCategoryGift = facCategoryGift;
    this.facCategoryPlantopia = facCategoryPlantopia;
    this.facCategoryRestaurant = facCategoryRestaurant;
    this.facCategoryScroll = facCategoryScroll;
    this.facCategoryZoo = facCategoryZoo;
  }

  /**
   * With attachToRoot false, root still lends layout parameters to the inflated view without
   * adding it as a child.
   */
  @NonNull
  public static FacilityCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacilityCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view must come from facility_category_main, because the layout id passed along
   * decides which binding class is built.
   */
  @NonNull
  public static FacilityCategoryMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityCategoryMainBinding>inflateInternal(inflater, R.layout.facility_category_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FacilityCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityCategoryMainBinding>inflateInternal(inflater, R.layout.facility_category_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FacilityCategoryMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityCategoryMainBinding)bind(component, view, R.layout.facility_category_main);
  }
}
