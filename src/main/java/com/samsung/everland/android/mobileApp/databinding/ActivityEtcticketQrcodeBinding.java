/*
 * Declares the typed view holder for the activity_etcticket_qrcode layout, plus a bindable
 * TicketQPassViewModel. It exposes a DecoratedBarcodeView from the journeyapps barcode scanner
 * library and a plain divider view. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a view
 * already inflated from it. That id chooses the concrete subclass that fills the final fields and
 * implements setViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketQPassViewModel;

public abstract class ActivityEtcticketQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barqrScanner;

  @NonNull
  public final View mobileorderQrTopDivider;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel just returns it.
   */
  @Bindable
  protected TicketQPassViewModel mViewModel;

  /**
   * The scanner comes before the divider here, and the subclass's super call must pass them in
   * this order.
   */
  protected ActivityEtcticketQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView barqrScanner, View mobileorderQrTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barqrScanner = barqrScanner;
    this.mobileorderQrTopDivider = mobileorderQrTopDivider;
  }

  public abstract void setViewModel(@Nullable TicketQPassViewModel viewModel);

  @Nullable
  public TicketQPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEtcticketQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEtcticketQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcticketQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtcticketQrcodeBinding>inflateInternal(inflater, R.layout.activity_etcticket_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEtcticketQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the layout's root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<ActivityEtcticketQrcodeBinding>inflateInternal(inflater, R.layout.activity_etcticket_qrcode, null, false, component);
  }

  public static ActivityEtcticketQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcticketQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_etcticket_qrcode for this cast to hold.
    return (ActivityEtcticketQrcodeBinding)bind(component, view, R.layout.activity_etcticket_qrcode);
  }
}
