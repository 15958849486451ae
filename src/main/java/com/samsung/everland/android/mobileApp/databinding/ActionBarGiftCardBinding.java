/*
 * Keeps typed references to the back icon, title, info icon and tutorial icon of the
 * action_bar_gift_card layout. Static factories either inflate that layout or wrap a view that
 * already exists. Each overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed on R.layout.action_bar_gift_card. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The instance returned is the implementation the
 * runtime registers for that layout.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

public abstract class ActionBarGiftCardBinding extends ViewDataBinding {
  public final ImageView actionBarBack;

  public final TextView actionBarTitle;

  public final ImageView actionInfo;

  public final ImageView actionTutorial;

  /**
   * Receives views that the subclass has already found and only assigns them. The base class uses
   * _localFieldCount to size its table of observed fields.
   */
  protected ActionBarGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarBack, TextView actionBarTitle, ImageView actionInfo,
      ImageView actionTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarTitle = actionBarTitle;
    this.actionInfo = actionInfo;
    this.actionTutorial = actionTutorial;
  }

  public static ActionBarGiftCardBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActionBarGiftCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarGiftCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActionBarGiftCardBinding>inflateInternal(inflater, R.layout.action_bar_gift_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ActionBarGiftCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActionBarGiftCardBinding>inflateInternal(inflater, R.layout.action_bar_gift_card, null, false, component);
  }

  public static ActionBarGiftCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarGiftCardBinding bind(View view, Object bindingComponent) {
    // The layout id passed here decides which binding class the runtime builds around the view,
    // which is why the cast to this type holds.
    return (ActionBarGiftCardBinding)bind(bindingComponent, view, R.layout.action_bar_gift_card);
  }
}
