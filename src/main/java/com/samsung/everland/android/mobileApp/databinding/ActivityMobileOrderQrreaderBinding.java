/*
 * Holds typed references to the views of activity_mobile_order_qrreader: a DecoratedBarcodeView
 * scanner, an included toolbar binding and a top divider. The inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the
 * result to this type. The default-component forms only add DataBindingUtil.getDefaultComponent()
 * before forwarding.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.samsung.everland.android.mobileApp.R;

public abstract class ActivityMobileOrderQrreaderBinding extends ViewDataBinding {
  /**
   * Callers reach the barcode scanner view directly through this field.
   */
  public final DecoratedBarcodeView barqrScanner;

  /**
   * A nested binding, so the toolbar's own views are reached through it rather than through this
   * class.
   */
  public final ActionBarBinding mobileOrderQrReaderToolbar;

  public final View mobileorderQrTopDivider;

  protected ActivityMobileOrderQrreaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView barqrScanner,
      ActionBarBinding mobileOrderQrReaderToolbar, View mobileorderQrTopDivider) {
    // Each final field is set once here, from whatever the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.barqrScanner = barqrScanner;
    this.mobileOrderQrReaderToolbar = mobileOrderQrReaderToolbar;
    this.mobileorderQrTopDivider = mobileorderQrTopDivider;
  }

  public static ActivityMobileOrderQrreaderBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMobileOrderQrreaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileOrderQrreaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return (ActivityMobileOrderQrreaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_order_qrreader, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMobileOrderQrreaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return (ActivityMobileOrderQrreaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_order_qrreader, null, false, component);
  }

  public static ActivityMobileOrderQrreaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileOrderQrreaderBinding bind(View view, Object component) {
    // The cast assumes the view comes from activity_mobile_order_qrreader.
    return (ActivityMobileOrderQrreaderBinding)bind(component, view, R.layout.activity_mobile_order_qrreader);
  }
}
