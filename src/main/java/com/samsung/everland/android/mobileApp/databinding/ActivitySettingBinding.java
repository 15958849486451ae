/*
 * Declares the binding for the settings screen: fifteen public final TextViewSet rows and a
 * SettingViewModel slot that a subclass fills through setViewModel. The constructor stores each
 * row passed by the subclass, which takes them from the mapped layout views. The static factories
 * either inflate R.layout.activity_setting or bind an existing view of that layout, and each one
 * is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one. The getter
 * only returns what setViewModel stored, so it is null until a view model is set. How setting a
 * view model affects the views, such as marking bindings dirty or requesting a rebind, is up to
 * the subclass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TextViewSet;
import com.samsung.everland.android.mobileApp.view.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each row is fixed at construction and is never reassigned, so listeners set on it stay
   * attached for the life of the binding.
   */
  @NonNull
  public final TextViewSet tvIlmo;

  @NonNull
  public final TextViewSet tvModify;

  @NonNull
  public final TextViewSet tvSetAutoLogin;

  @NonNull
  public final TextViewSet tvSetClearCache;

  @NonNull
  public final TextViewSet tvSetDisabled;

  @NonNull
  public final TextViewSet tvSetLanguage;

  @NonNull
  public final TextViewSet tvSetLocation;

  @NonNull
  public final TextViewSet tvSetLoginOut;

  @NonNull
  public final TextViewSet tvSetOpenSrc;

  @NonNull
  public final TextViewSet tvSetOutBrowser;

  @NonNull
  public final TextViewSet tvSetPrivacy;

  @NonNull
  public final TextViewSet tvSetPromotion;

  @NonNull
  public final TextViewSet tvSetTutorial;

  @NonNull
  public final TextViewSet tvSetVersion;

  @NonNull
  public final TextViewSet tvUnregister;

  /**
   * Protected so that the subclass's setViewModel can store the value that getViewModel returns.
   */
  protected SettingViewModel mViewModel;

  /**
   * The fifteen rows arrive in alphabetical order of their ids, and the subclass must pass them in
   * exactly this order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewSet tvIlmo, TextViewSet tvModify, TextViewSet tvSetAutoLogin,
      TextViewSet tvSetClearCache, TextViewSet tvSetDisabled, TextViewSet tvSetLanguage,
      TextViewSet tvSetLocation, TextViewSet tvSetLoginOut, TextViewSet tvSetOpenSrc,
      TextViewSet tvSetOutBrowser, TextViewSet tvSetPrivacy, TextViewSet tvSetPromotion,
      TextViewSet tvSetTutorial, TextViewSet tvSetVersion, TextViewSet tvUnregister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIlmo = tvIlmo;
    this.tvModify = tvModify;
    this.tvSetAutoLogin = tvSetAutoLogin;
    this.tvSetClearCache = tvSetClearCache;
    this.tvSetDisabled = tvSetDisabled;
    this.tvSetLanguage = tvSetLanguage;
    this.tvSetLocation = tvSetLocation;
    this.tvSetLoginOut = tvSetLoginOut;
    this.tvSetOpenSrc = tvSetOpenSrc;
    this.tvSetOutBrowser = tvSetOutBrowser;
    this.tvSetPrivacy = tvSetPrivacy;
    this.tvSetPromotion = tvSetPromotion;
    this.tvSetTutorial = tvSetTutorial;
    this.tvSetVersion = tvSetVersion;
    this.tvUnregister = tvUnregister;
  }

  /**
   * Whether setting the model marks bindings dirty or requests a rebind is decided by the
   * subclass.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false uses root only for layout
    // parameters.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view is not attached anywhere, and its layout
    // parameters come only from the layout file.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting layout, or the cast to this type
    // fails.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
