/*
 * Keeps typed references to the back icon, the two extra icons and the title text of the
 * action_bar layout. It also offers static ways to get an instance, either by inflating that
 * layout or by attaching to a view that was already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.action_bar. When the
 * caller passes no component, DataBindingUtil's default one is filled in. The data binding runtime
 * chooses the concrete object that comes back.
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

public abstract class ActionBarBinding extends ViewDataBinding {
  public final ImageView actionBarBack;

  public final ImageView actionBarSub1;

  public final ImageView actionBarSub2;

  public final TextView actionBarTitle;

  /**
   * The subclass has already found these views, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarBack, ImageView actionBarSub1, ImageView actionBarSub2,
      TextView actionBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarSub1 = actionBarSub1;
    this.actionBarSub2 = actionBarSub2;
    this.actionBarTitle = actionBarTitle;
  }

  public static ActionBarBinding inflate(LayoutInflater inflater) {
    // Delegates with the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActionBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards with the default component, so the parent and attach flag
    // reach LayoutInflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, root, attachToRoot, component);
  }

  @Deprecated
  public static ActionBarBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false mean the returned root is a detached view with no
    // parent.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, null, false, component);
  }

  public static ActionBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarBinding bind(View view, Object bindingComponent) {
    // The runtime uses R.layout.action_bar to choose which binding class wraps the view, so the
    // cast matches that layout's binding.
    return (ActionBarBinding)bind(bindingComponent, view, R.layout.action_bar);
  }
}
