/*
 * Provides typed references to ten views of the facility_detail_desc layout: an AdvViewPager, a
 * FrameLayout, text views and image views. Static factories inflate that layout or bind a view
 * already inflated from it. The shorter factories add DataBindingUtil's default component and call
 * the deprecated ones, which pass the layout resource id to ViewDataBinding. The concrete subclass
 * then fills the fields through the protected constructor. The layout's root view has no field
 * here.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.AdvViewPager;

public abstract class FacilityDetailDescBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dtlCont;

  @NonNull
  public final TextView dtlDesc;

  /**
   * The pager has the app's own AdvViewPager type, so the layout must declare that class for the
   * cast in the subclass to succeed.
   */
  @NonNull
  public final AdvViewPager dtlImgPager;

  @NonNull
  public final TextView dtlKeyword;

  @NonNull
  public final TextView dtlKeywordTitle;

  @NonNull
  public final TextView dtlName;

  @NonNull
  public final ImageView dtlNextLeft;

  @NonNull
  public final ImageView dtlNextRight;

  @NonNull
  public final TextView dtlWait;

  @NonNull
  public final ImageView mobileOrderBtn;

  /**
   * Each of the ten references is assigned once, in parameter order.
   */
  protected FacilityDetailDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dtlCont, TextView dtlDesc, AdvViewPager dtlImgPager, TextView dtlKeyword,
      TextView dtlKeywordTitle, TextView dtlName, ImageView dtlNextLeft, ImageView dtlNextRight,
      TextView dtlWait, ImageView mobileOrderBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlCont = dtlCont;
    this.dtlDesc = dtlDesc;
    this.dtlImgPager = dtlImgPager;
    this.dtlKeyword = dtlKeyword;
    this.dtlKeywordTitle = dtlKeywordTitle;
    this.dtlName = dtlName;
    this.dtlNextLeft = dtlNextLeft;
    this.dtlNextRight = dtlNextRight;
    this.dtlWait = dtlWait;
    this.mobileOrderBtn = mobileOrderBtn;
  }

  /**
   * attachToRoot true inserts the tree under root; false leaves it detached but still gives it
   * root's layout parameters.
   */
  @NonNull
  public static FacilityDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacilityDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must belong to facility_detail_desc, because that layout id picks the binding class.
   */
  @NonNull
  public static FacilityDetailDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityDetailDescBinding>inflateInternal(inflater, R.layout.facility_detail_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FacilityDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityDetailDescBinding>inflateInternal(inflater, R.layout.facility_detail_desc, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FacilityDetailDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityDetailDescBinding)bind(component, view, R.layout.facility_detail_desc);
  }
}
