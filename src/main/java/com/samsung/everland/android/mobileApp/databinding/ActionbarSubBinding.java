/*
 * Binding for the actionbar_sub layout: an overlay, a return button, a subtitle, and an online
 * coupon panel with text, a count and a touch area. Besides the view references, it carries one
 * variable, a BaseViewModel. The subclass implements setBaseViewModel, and executeBindings in the
 * subclass reads the model to fill the subtitle and the return button click. Static factories
 * inflate the layout or attach to an existing view. They use R.layout.actionbar_sub and the
 * default component when none is given.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.BaseViewModel;

public abstract class ActionbarSubBinding extends ViewDataBinding {
  public final TextView MvOnlineCpnNum;

  public final ConstraintLayout MvOnlineCpnPage;

  public final TextView MvOnlineCpnText;

  /**
   * Held as a plain View, so only View methods are available on the coupon touch area without a
   * cast.
   */
  public final View MvOnlineCpnTouchArea;

  public final RelativeLayout lyOverlay;

  public final ImageButton returnBtn;

  public final TextView tvActionBarSubTitle;

  /**
   * Written only by the subclass's setBaseViewModel. It stays null until a model is assigned, and
   * while it is null the title and click listener are cleared.
   */
  protected BaseViewModel mBaseViewModel;

  protected ActionbarSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MvOnlineCpnNum, ConstraintLayout MvOnlineCpnPage, TextView MvOnlineCpnText,
      View MvOnlineCpnTouchArea, RelativeLayout lyOverlay, ImageButton returnBtn,
      TextView tvActionBarSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MvOnlineCpnNum = MvOnlineCpnNum;
    this.MvOnlineCpnPage = MvOnlineCpnPage;
    this.MvOnlineCpnText = MvOnlineCpnText;
    this.MvOnlineCpnTouchArea = MvOnlineCpnTouchArea;
    this.lyOverlay = lyOverlay;
    this.returnBtn = returnBtn;
    this.tvActionBarSubTitle = tvActionBarSubTitle;
  }

  /**
   * Abstract so the implementation can record a dirty bit and request a rebind whenever the model
   * changes.
   */
  public abstract void setBaseViewModel(BaseViewModel baseViewModel);

  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  public static ActionbarSubBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActionbarSubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarSubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates actionbar_sub through the runtime, which creates the registered implementation for
    // that layout id.
    return ViewDataBinding.<ActionbarSubBinding>inflateInternal(inflater, R.layout.actionbar_sub, root, attachToRoot, component);
  }

  @Deprecated
  public static ActionbarSubBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ActionbarSubBinding>inflateInternal(inflater, R.layout.actionbar_sub, null, false, component);
  }

  public static ActionbarSubBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarSubBinding bind(View view, Object bindingComponent) {
    // Uses the layout id to choose the binding class for the view, which makes the cast to this
    // type valid.
    return (ActionbarSubBinding)bind(bindingComponent, view, R.layout.actionbar_sub);
  }
}
