/*
 * Gives typed access to the views of one facility_detail_info_item layout: two image views, five
 * text views and a LinearLayout. FacilityDetailInfoBinding holds four instances of it, one per
 * line. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, and all reach inflateInternal or the base bind with
 * R.layout.facility_detail_info_item. The protected constructor only stores the view references
 * the concrete subclass resolves.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public abstract class FacilityDetailInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dtlInfoLineIcon;

  @NonNull
  public final ImageView dtlInfoLineLimitImg;

  @NonNull
  public final TextView dtlInfoLineMain;

  @NonNull
  public final TextView dtlInfoLineSub1;

  /**
   * dtlInfoLineSub1 and dtlInfoLineSub1Expandable are separate TextViews; the binding keeps both
   * and does nothing to choose between them.
   */
  @NonNull
  public final TextView dtlInfoLineSub1Expandable;

  @NonNull
  public final TextView dtlInfoLineSub2Bottom;

  @NonNull
  public final LinearLayout dtlInfoLineSub2Cont;

  @NonNull
  public final TextView dtlInfoLineSub2Top;

  /**
   * FacilityDetailInfoItemBindingImpl passes 0 for _localFieldCount, so no observed fields are
   * tracked for this layout.
   */
  protected FacilityDetailInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dtlInfoLineIcon, ImageView dtlInfoLineLimitImg,
      TextView dtlInfoLineMain, TextView dtlInfoLineSub1, TextView dtlInfoLineSub1Expandable,
      TextView dtlInfoLineSub2Bottom, LinearLayout dtlInfoLineSub2Cont,
      TextView dtlInfoLineSub2Top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlInfoLineIcon = dtlInfoLineIcon;
    this.dtlInfoLineLimitImg = dtlInfoLineLimitImg;
    this.dtlInfoLineMain = dtlInfoLineMain;
    this.dtlInfoLineSub1 = dtlInfoLineSub1;
    this.dtlInfoLineSub1Expandable = dtlInfoLineSub1Expandable;
    this.dtlInfoLineSub2Bottom = dtlInfoLineSub2Bottom;
    this.dtlInfoLineSub2Cont = dtlInfoLineSub2Cont;
    this.dtlInfoLineSub2Top = dtlInfoLineSub2Top;
  }

  @NonNull
  public static FacilityDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacilityDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it; with true it is also added to root.
    return ViewDataBinding.<FacilityDetailInfoItemBinding>inflateInternal(inflater, R.layout.facility_detail_info_item, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static FacilityDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return ViewDataBinding.<FacilityDetailInfoItemBinding>inflateInternal(inflater, R.layout.facility_detail_info_item, null, false, _component);
  }

  public static FacilityDetailInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityDetailInfoItemBinding bind(@NonNull View view, @Nullable Object _component) {
    // Binds to an existing view of this layout instead of inflating a new one.
    return (FacilityDetailInfoItemBinding)bind(_component, view, R.layout.facility_detail_info_item);
  }
}
