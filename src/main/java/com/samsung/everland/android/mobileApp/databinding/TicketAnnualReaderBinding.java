/*
 * Declares the binding for the ticket_annual_reader layout: public references to a text view, a
 * barcode camera surface and a viewfinder overlay, plus a TicketQrCodeActivity slot as its view
 * model. Concrete subclasses supply setViewModel. Every static factory ends in a library call
 * keyed by R.layout.ticket_annual_reader and casts the result to this type.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketQrCodeActivity;

public abstract class TicketAnnualReaderBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from views a subclass located; being final, they stay fixed
   * for the binding's life.
   */
  public final TextView barcodeScannerText;
  public final BarcodeView zxingBarcodeSurface;
  public final ViewfinderView zxingViewfinderView;

  /**
   * Written by a subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  protected TicketQrCodeActivity mViewModel;

  protected TicketAnnualReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeScannerText, BarcodeView zxingBarcodeSurface,
      ViewfinderView zxingViewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScannerText = barcodeScannerText;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  public abstract void setViewModel(TicketQrCodeActivity viewModel);

  public TicketQrCodeActivity getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
   */
  public static TicketAnnualReaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketAnnualReaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds its binding; with attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return (TicketAnnualReaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_annual_reader, root, attachToRoot, component);
  }

  public static TicketAnnualReaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketAnnualReaderBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false inflates the view standalone, so the caller must add
    // it to a hierarchy itself.
    return (TicketAnnualReaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_annual_reader, null, false, component);
  }

  public static TicketAnnualReaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketAnnualReaderBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // ticket_annual_reader.
    return (TicketAnnualReaderBinding)bind(component, view, R.layout.ticket_annual_reader);
  }
}
