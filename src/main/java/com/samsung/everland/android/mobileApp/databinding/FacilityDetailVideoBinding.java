/*
 * Gives typed access to the views of the facility_detail_video layout: three image views, a title
 * text view and three plain views for the top area, divider and margin. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which
 * inflate R.layout.facility_detail_video through inflateInternal; bind instead wraps a view
 * already inflated from that layout. The protected constructor only stores the seven view
 * references a concrete subclass resolves.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public abstract class FacilityDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dtlVideoIcon;

  @NonNull
  public final ImageView dtlVideoPlay;

  @NonNull
  public final ImageView dtlVideoPreview;

  @NonNull
  public final TextView dtlVideoTitle;

  @NonNull
  public final View dtlVideoTop;

  @NonNull
  public final View dtlVideoTopDivider;

  @NonNull
  public final View dtlVideoTopMargin;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observed-field tracking from
   * it; the view arguments are stored as given.
   */
  protected FacilityDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dtlVideoIcon, ImageView dtlVideoPlay, ImageView dtlVideoPreview,
      TextView dtlVideoTitle, View dtlVideoTop, View dtlVideoTopDivider, View dtlVideoTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlVideoIcon = dtlVideoIcon;
    this.dtlVideoPlay = dtlVideoPlay;
    this.dtlVideoPreview = dtlVideoPreview;
    this.dtlVideoTitle = dtlVideoTitle;
    this.dtlVideoTop = dtlVideoTop;
    this.dtlVideoTopDivider = dtlVideoTopDivider;
    this.dtlVideoTopMargin = dtlVideoTopMargin;
  }

  @NonNull
  public static FacilityDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacilityDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return ViewDataBinding.<FacilityDetailVideoBinding>inflateInternal(inflater, R.layout.facility_detail_video, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static FacilityDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // A null root and no attaching mean the returned view has no parent until the caller adds it.
    return ViewDataBinding.<FacilityDetailVideoBinding>inflateInternal(inflater, R.layout.facility_detail_video, null, false, _component);
  }

  public static FacilityDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityDetailVideoBinding bind(@NonNull View view, @Nullable Object _component) {
    // Binds to an existing view from facility_detail_video instead of inflating one.
    return (FacilityDetailVideoBinding)bind(_component, view, R.layout.facility_detail_video);
  }
}
