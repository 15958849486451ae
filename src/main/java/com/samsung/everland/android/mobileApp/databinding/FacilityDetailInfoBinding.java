/*
 * Gives typed access to the views of the facility_detail_info layout: four included item bindings,
 * a map container, a touch view and two spacing views. Instances come either from an inflate
 * overload, which inflates the layout, or from bind, which attaches to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it, so every path ends in inflateInternal or the base bind with
 * R.layout.facility_detail_info. FacilityDetailInfoBindingImpl supplies the view references
 * through the protected constructor, which only stores them.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public abstract class FacilityDetailInfoBinding extends ViewDataBinding {
  /**
   * Each of the four line fields is the binding of an included facility_detail_info_item layout,
   * so its inner views are reached through that binding.
   */
  @NonNull
  public final FacilityDetailInfoItemBinding dtlInfoLine1Cont;

  @NonNull
  public final FacilityDetailInfoItemBinding dtlInfoLine2Cont;

  @NonNull
  public final FacilityDetailInfoItemBinding dtlInfoLine3Cont;

  @NonNull
  public final FacilityDetailInfoItemBinding dtlInfoLine4Cont;

  @NonNull
  public final FrameLayout dtlInfoMapCont;

  @NonNull
  public final View dtlInfoMapTouch;

  @NonNull
  public final View dtlInfoTopMargin1;

  @NonNull
  public final View dtlInfoTopMargin2;

  /**
   * _localFieldCount is the number of observed slots the base class keeps;
   * FacilityDetailInfoBindingImpl passes 4, one per included item binding, and the view arguments
   * are stored in the matching fields unchanged.
   */
  protected FacilityDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FacilityDetailInfoItemBinding dtlInfoLine1Cont,
      FacilityDetailInfoItemBinding dtlInfoLine2Cont,
      FacilityDetailInfoItemBinding dtlInfoLine3Cont,
      FacilityDetailInfoItemBinding dtlInfoLine4Cont, FrameLayout dtlInfoMapCont,
      View dtlInfoMapTouch, View dtlInfoTopMargin1, View dtlInfoTopMargin2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlInfoLine1Cont = dtlInfoLine1Cont;
    this.dtlInfoLine2Cont = dtlInfoLine2Cont;
    this.dtlInfoLine3Cont = dtlInfoLine3Cont;
    this.dtlInfoLine4Cont = dtlInfoLine4Cont;
    this.dtlInfoMapCont = dtlInfoMapCont;
    this.dtlInfoMapTouch = dtlInfoMapTouch;
    this.dtlInfoTopMargin1 = dtlInfoTopMargin1;
    this.dtlInfoTopMargin2 = dtlInfoTopMargin2;
  }

  @NonNull
  public static FacilityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacilityDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return ViewDataBinding.<FacilityDetailInfoBinding>inflateInternal(inflater, R.layout.facility_detail_info, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static FacilityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return ViewDataBinding.<FacilityDetailInfoBinding>inflateInternal(inflater, R.layout.facility_detail_info, null, false, _component);
  }

  public static FacilityDetailInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from facility_detail_info instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityDetailInfoBinding bind(@NonNull View view, @Nullable Object _component) {
    return (FacilityDetailInfoBinding)bind(_component, view, R.layout.facility_detail_info);
  }
}
