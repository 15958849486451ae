/*
 * Gives typed access to the facility_category_sub layout: thirteen CategorySubView entries and a
 * HorizontalScrollView, each set once through the protected constructor. The static factories
 * inflate that layout or bind an existing view of it. The overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads, which pass the layout
 * resource id to ViewDataBinding and cast the result back to this type.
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
import com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView;

public abstract class FacilityCategorySubBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the order of the constructor's
   * parameters, with facSubScroll last.
   */
  @NonNull
  public final CategorySubView facCategoryAed;

  @NonNull
  public final CategorySubView facCategoryAtm;

  @NonNull
  public final CategorySubView facCategoryBabycare;

  @NonNull
  public final CategorySubView facCategoryBabycarriage;

  @NonNull
  public final CategorySubView facCategoryInfo;

  @NonNull
  public final CategorySubView facCategoryLocker;

  @NonNull
  public final CategorySubView facCategoryLost;

  @NonNull
  public final CategorySubView facCategoryMedical;

  @NonNull
  public final CategorySubView facCategoryPicnic;

  @NonNull
  public final CategorySubView facCategoryRecharge;

  @NonNull
  public final CategorySubView facCategorySmoke;

  @NonNull
  public final CategorySubView facCategoryToilet;

  @NonNull
  public final CategorySubView facCategoryWheelchair;

  @NonNull
  public final HorizontalScrollView facSubScroll;

  /**
   * Callers pass the fourteen views in declaration order; swapping two CategorySubView arguments
   * would still compile but leave the fields pointing at the wrong views.
   */
  protected FacilityCategorySubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategorySubView facCategoryAed, CategorySubView facCategoryAtm,
      CategorySubView facCategoryBabycare, CategorySubView facCategoryBabycarriage,
      CategorySubView facCategoryInfo, CategorySubView facCategoryLocker,
      CategorySubView facCategoryLost, CategorySubView facCategoryMedical,
      CategorySubView facCategoryPicnic, CategorySubView facCategoryRecharge,
      CategorySubView facCategorySmoke, CategorySubView facCategoryToilet,
      CategorySubView facCategoryWheelchair, HorizontalScrollView facSubScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facCategoryAed = facCategoryAed;
    this.facCategoryAtm = facCategoryAtm;
    this.facCategoryBabycare = facCategoryBabycare;
    this.facCategoryBabycarriage = facCategoryBabycarriage;
    this.facCategoryInfo = facCategoryInfo;
    this.facCategoryLocker = facCategoryLocker;
    this.facCategoryLost = facCategoryLost;
    this.facCategoryMedical = facCategoryMedical;
    this.facCategoryPicnic = facCategoryPicnic;
    this.facCategoryRecharge = facCategoryRecharge;
    this.facCategorySmoke = facCategorySmoke;
    this.facCategoryToilet = facCategoryToilet;
    this.facCategoryWheelchair = facCategoryWheelchair;
    this.facSubScroll = facSubScroll;
  }

  /**
   * attachToRoot true adds the inflated tree under root; false keeps it detached while still using
   * root for layout parameters.
   */
  @NonNull
  public static FacilityCategorySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view stays detached and its root layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static FacilityCategorySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view inflated from facility_category_sub can be bound here, because the layout id
   * determines the binding type.
   */
  @NonNull
  public static FacilityCategorySubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component is handed to the binding so that binding adapters can be supplied from
   * it.
   */
  @NonNull
  @Deprecated
  public static FacilityCategorySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityCategorySubBinding>inflateInternal(inflater, R.layout.facility_category_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FacilityCategorySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityCategorySubBinding>inflateInternal(inflater, R.layout.facility_category_sub, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FacilityCategorySubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityCategorySubBinding)bind(component, view, R.layout.facility_category_sub);
  }
}
