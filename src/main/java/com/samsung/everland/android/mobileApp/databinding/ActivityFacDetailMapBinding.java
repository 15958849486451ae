/*
 * Declares the typed holder for activity_fac_detail_map: a FrameLayout container, a ToggleButton,
 * an included action bar exposed as its own ActionBarBinding, and a divider view. It has no
 * bindable variable. The inflate overloads pass R.layout.activity_fac_detail_map to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. That id picks the concrete subclass that fills these fields.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public abstract class ActivityFacDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout facDetailMapCont;

  @NonNull
  public final ToggleButton facDetailMapLocateIcon;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ActionBarBinding facDetailMapToolbar;

  @NonNull
  public final View mapDivider;

  /**
   * The subclass's super call must pass the four views in this order.
   */
  protected ActivityFacDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout facDetailMapCont, ToggleButton facDetailMapLocateIcon,
      ActionBarBinding facDetailMapToolbar, View mapDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facDetailMapCont = facDetailMapCont;
    this.facDetailMapLocateIcon = facDetailMapLocateIcon;
    this.facDetailMapToolbar = facDetailMapToolbar;
    this.mapDivider = mapDivider;
  }

  @NonNull
  public static ActivityFacDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacDetailMapBinding>inflateInternal(inflater, R.layout.activity_fac_detail_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFacDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params apply only once the view is added to
    // a container.
    return ViewDataBinding.<ActivityFacDetailMapBinding>inflateInternal(inflater, R.layout.activity_fac_detail_map, null, false, component);
  }

  public static ActivityFacDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_fac_detail_map for the cast to hold.
    return (ActivityFacDetailMapBinding)bind(component, view, R.layout.activity_fac_detail_map);
  }
}
