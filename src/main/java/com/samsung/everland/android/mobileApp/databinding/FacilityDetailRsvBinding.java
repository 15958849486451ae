/*
 * Gives typed access to the views of the facility_detail_rsv layout: background and margin views,
 * four text views, a purchase image, and a horizontal scroll view alongside the LinearLayout
 * dtlRsvSlotLayout. Callers inflate the layout through an inflate overload or attach to an
 * existing view with bind; the overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or the base bind with
 * R.layout.facility_detail_rsv. The protected constructor stores the nine view references resolved
 * by FacilityDetailRsvBindingImpl.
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

public abstract class FacilityDetailRsvBinding extends ViewDataBinding {
  @NonNull
  public final View dtlRsvBg;

  @NonNull
  public final TextView dtlRsvEp;

  @NonNull
  public final TextView dtlRsvEpUnit;

  @NonNull
  public final TextView dtlRsvNoTime;

  @NonNull
  public final ImageView dtlRsvPurchaseBtn;

  /**
   * The scroll view and the slot LinearLayout are separate fields, so code can reach the slot
   * layout without searching inside the scroll view.
   */
  @NonNull
  public final HorizontalScrollView dtlRsvSlotCont;

  @NonNull
  public final LinearLayout dtlRsvSlotLayout;

  @NonNull
  public final TextView dtlRsvTitle;

  @NonNull
  public final View dtlRsvTopMargin;

  /**
   * FacilityDetailRsvBindingImpl passes 0 local fields, so the base class tracks no observed
   * values for this layout.
   */
  protected FacilityDetailRsvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dtlRsvBg, TextView dtlRsvEp, TextView dtlRsvEpUnit, TextView dtlRsvNoTime,
      ImageView dtlRsvPurchaseBtn, HorizontalScrollView dtlRsvSlotCont,
      LinearLayout dtlRsvSlotLayout, TextView dtlRsvTitle, View dtlRsvTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlRsvBg = dtlRsvBg;
    this.dtlRsvEp = dtlRsvEp;
    this.dtlRsvEpUnit = dtlRsvEpUnit;
    this.dtlRsvNoTime = dtlRsvNoTime;
    this.dtlRsvPurchaseBtn = dtlRsvPurchaseBtn;
    this.dtlRsvSlotCont = dtlRsvSlotCont;
    this.dtlRsvSlotLayout = dtlRsvSlotLayout;
    this.dtlRsvTitle = dtlRsvTitle;
    this.dtlRsvTopMargin = dtlRsvTopMargin;
  }

  @NonNull
  public static FacilityDetailRsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacilityDetailRsvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, as the component overload does with a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityDetailRsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return ViewDataBinding.<FacilityDetailRsvBinding>inflateInternal(inflater, R.layout.facility_detail_rsv, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static FacilityDetailRsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return ViewDataBinding.<FacilityDetailRsvBinding>inflateInternal(inflater, R.layout.facility_detail_rsv, null, false, _component);
  }

  public static FacilityDetailRsvBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityDetailRsvBinding bind(@NonNull View view, @Nullable Object _component) {
    return (FacilityDetailRsvBinding)bind(_component, view, R.layout.facility_detail_rsv);
  }
}
