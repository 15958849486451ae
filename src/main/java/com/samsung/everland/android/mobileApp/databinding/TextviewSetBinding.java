/*
 * Holds typed references to the views of the textview_set layout: a row made of left and right
 * areas with text, a click button, a toggle check box with two overlay TextViews, and a detail
 * area. It also holds a nullable TextViewSet variable. The inflate overloads pass
 * R.layout.textview_set to ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that was already inflated. The short forms use DataBindingUtil.getDefaultComponent(), and the
 * subclass must implement setTextViewSet.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TextViewSet;

public abstract class TextviewSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btClick;

  @NonNull
  public final CheckBox cbToggle;

  /**
   * Typed as RelativeLayout, so only layout and view operations apply to it.
   */
  @NonNull
  public final RelativeLayout ivDetail;

  @NonNull
  public final RelativeLayout lyItem;

  @NonNull
  public final RelativeLayout lyLeftItem;

  @NonNull
  public final RelativeLayout lyRightItem;

  @NonNull
  public final RelativeLayout lyToggleRoot;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvLeftTextSub;

  /**
   * Typed as LinearLayout rather than TextView, so setText is not available on it; the TextView in
   * this area is tvRightTextReal.
   */
  @NonNull
  public final LinearLayout tvRightText;

  @NonNull
  public final TextView tvRightTextReal;

  @NonNull
  public final TextView tvToggleNonLogin;

  @NonNull
  public final TextView tvToggleOverlay;

  /**
   * Holds the last value given to setTextViewSet and is null until the first call.
   */
  protected TextViewSet mTextViewSet;

  /**
   * The subclass must pass the views in exactly this order, and several arguments share the
   * RelativeLayout and TextView types, so a swap would compile but wire the wrong view.
   */
  protected TextviewSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClick, CheckBox cbToggle, RelativeLayout ivDetail, RelativeLayout lyItem,
      RelativeLayout lyLeftItem, RelativeLayout lyRightItem, RelativeLayout lyToggleRoot,
      TextView tvLeftText, TextView tvLeftTextSub, LinearLayout tvRightText,
      TextView tvRightTextReal, TextView tvToggleNonLogin, TextView tvToggleOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClick = btClick;
    this.cbToggle = cbToggle;
    this.ivDetail = ivDetail;
    this.lyItem = lyItem;
    this.lyLeftItem = lyLeftItem;
    this.lyRightItem = lyRightItem;
    this.lyToggleRoot = lyToggleRoot;
    this.tvLeftText = tvLeftText;
    this.tvLeftTextSub = tvLeftTextSub;
    this.tvRightText = tvRightText;
    this.tvRightTextReal = tvRightTextReal;
    this.tvToggleNonLogin = tvToggleNonLogin;
    this.tvToggleOverlay = tvToggleOverlay;
  }

  public abstract void setTextViewSet(@Nullable TextViewSet textViewSet);

  @Nullable
  public TextViewSet getTextViewSet() {
    return mTextViewSet;
  }

  @NonNull
  public static TextviewSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root gives the view its layout params, and attachToRoot set to true also adds the view
   * to root.
   */
  @NonNull
  public static TextviewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextviewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextviewSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.textview_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextviewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view of textview_set is created without layout params from a parent
    // and is attached to nothing.
    return (TextviewSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.textview_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from textview_set instead of inflating a new one.
   */
  public static TextviewSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextviewSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the base ViewDataBinding.bind so it builds this layout's binding
    // from the given view.
    return (TextviewSetBinding)bind(component, view, R.layout.textview_set);
  }
}
