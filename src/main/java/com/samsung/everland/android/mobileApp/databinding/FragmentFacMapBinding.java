/*
 * Holds typed references to the views of the fragment_fac_map layout: map and item containers,
 * zoom buttons, locate and filter toggles, a coordinate text view and a divider. It also holds two
 * nested binding objects for layouts included inside it. The static inflate and bind overloads
 * without a component use DataBindingUtil's default component. The others inflate or bind
 * fragment_fac_map through ViewDataBinding.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

/**
 * Abstract: FragmentFacMapBindingImpl supplies the rebinding logic and keeps the nested bindings
 * in step with this one.
 */
public abstract class FragmentFacMapBinding extends ViewDataBinding {
  /**
   * A binding object for the included facility_category_sub layout rather than a View. The views
   * of that include are reached through it, and FragmentFacMapBindingImpl rebinds it along with
   * this one.
   */
  @NonNull
  public final FacilityCategorySubBinding facCategorySubCont;

  @NonNull
  public final LinearLayout facCategorySubZoomCont;

  /**
   * Binding object for the included facility_map_etc layout, handled the same way as
   * facCategorySubCont.
   */
  @NonNull
  public final FacilityMapEtcBinding facEtcCont;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View facItemDefaultCont;

  @NonNull
  public final TextView facMapCoordView;

  @NonNull
  public final View facMapDivider;

  @NonNull
  public final ToggleButton facMapFilterIcon;

  @NonNull
  public final FrameLayout facMapItemCont;

  @NonNull
  public final ToggleButton facMapLocateIcon;

  @NonNull
  public final LinearLayout facMapTopCont;

  @NonNull
  public final FrameLayout facMapViewCont;

  @NonNull
  public final ImageView facMapZoomMinus;

  @NonNull
  public final ImageView facMapZoomPlus;

  /**
   * Parameter order is fixed by FragmentFacMapBindingImpl, which passes each argument from a
   * numbered slot of its bindings array.
   */
  protected FragmentFacMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FacilityCategorySubBinding facCategorySubCont, LinearLayout facCategorySubZoomCont,
      FacilityMapEtcBinding facEtcCont, View facItemDefaultCont, TextView facMapCoordView,
      View facMapDivider, ToggleButton facMapFilterIcon, FrameLayout facMapItemCont,
      ToggleButton facMapLocateIcon, LinearLayout facMapTopCont, FrameLayout facMapViewCont,
      ImageView facMapZoomMinus, ImageView facMapZoomPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facCategorySubCont = facCategorySubCont;
    this.facCategorySubZoomCont = facCategorySubZoomCont;
    this.facEtcCont = facEtcCont;
    this.facItemDefaultCont = facItemDefaultCont;
    this.facMapCoordView = facMapCoordView;
    this.facMapDivider = facMapDivider;
    this.facMapFilterIcon = facMapFilterIcon;
    this.facMapItemCont = facMapItemCont;
    this.facMapLocateIcon = facMapLocateIcon;
    this.facMapTopCont = facMapTopCont;
    this.facMapViewCont = facMapViewCont;
    this.facMapZoomMinus = facMapZoomMinus;
    this.facMapZoomPlus = facMapZoomPlus;
  }

  @NonNull
  public static FragmentFacMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fac_map into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentFacMapBinding>inflateInternal(inflater, R.layout.fragment_fac_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<FragmentFacMapBinding>inflateInternal(inflater, R.layout.fragment_fac_map, null, false, component);
  }

  public static FragmentFacMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from fragment_fac_map.
    return (FragmentFacMapBinding)bind(component, view, R.layout.fragment_fac_map);
  }
}
