/*
 * Declares the typed binding for the activity_intro layout, which exposes no views but carries one
 * IntroViewModel variable. The subclass must implement setViewModel, which stores the model in
 * mViewModel, and getViewModel reads that field back. The static inflate and bind methods always
 * use the activity_intro layout id, and the overloads without a component pass the default one on.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.intro.IntroViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityIntroBinding extends ViewDataBinding {
  /**
   * Holds the last model given to setViewModel; it stays null until one is set.
   */
  protected IntroViewModel mViewModel;

  /**
   * No views are passed, only the arguments the base class needs.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(IntroViewModel viewModel);

  public IntroViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityIntroBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_intro under root, attaching it only if attachToRoot is true.
    return (ActivityIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  public static ActivityIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false leave the view detached.
    return (ActivityIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(View view, Object component) {
    // Binds an existing activity_intro view rather than inflating a new one.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
