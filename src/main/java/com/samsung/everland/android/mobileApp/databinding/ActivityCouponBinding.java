/*
 * Declares the typed view holder for the activity_coupon layout. It gives direct fields for the
 * layout's app bar, tab strip, indicator text view and view pager, plus a bindable CouponActivity
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_coupon, and bind attaches to a view already inflated from that layout. The
 * layout id decides which concrete subclass fills the final fields. Callers inflate or bind first,
 * then call setViewModel, which the subclass implements.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.coupon.CouponActivity;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout lyAppBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvIndicatorLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until that call.
   */
  @Bindable
  protected CouponActivity mViewModel;

  /**
   * The four views arrive already located in the inflated tree; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout lyAppBar, TabLayout tabs, TextView tvIndicatorLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyAppBar = lyAppBar;
    this.tabs = tabs;
    this.tvIndicatorLine = tvIndicatorLine;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable CouponActivity viewModel);

  @Nullable
  public CouponActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new hierarchy is
    // also added to it.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_coupon, since that layout id
    // selects the binding class that is created.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
