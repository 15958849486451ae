/*
 * Declares the typed view holder for the ticket_qrcode_reader layout. It holds a gallery image,
 * two text views, the barcode scanner's camera surface and its viewfinder overlay, plus a
 * TicketQrCodeActivity as the bound model. Instances come from the static inflate and bind
 * factories. These pass the layout resource to ViewDataBinding and get back the concrete binding.
 * The protected constructor only stores the views handed to it.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketQrCodeActivity;

public abstract class TicketQrcodeReaderBinding extends ViewDataBinding {
  /**
   * The activity set through setViewModel; getViewModel returns this reference.
   */
  @Bindable
  protected TicketQrCodeActivity mViewModel;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final TextView qrCodeScannerText;

  @NonNull
  public final TextView qrCodeScannerTextExp;

  /**
   * A ZXing embedded BarcodeView that shows the camera preview and decodes barcodes from it.
   */
  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  /**
   * Stores the five views in the order given. _localFieldCount says how many observables the
   * concrete binding may register.
   */
  protected TicketQrcodeReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGallery, TextView qrCodeScannerText, TextView qrCodeScannerTextExp,
      BarcodeView zxingBarcodeSurface, ViewfinderView zxingViewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGallery = ivGallery;
    this.qrCodeScannerText = qrCodeScannerText;
    this.qrCodeScannerTextExp = qrCodeScannerTextExp;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  /**
   * A null activity is accepted.
   */
  public abstract void setViewModel(@Nullable TicketQrCodeActivity viewModel);

  @Nullable
  public TicketQrCodeActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TicketQrcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketQrcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ticket_qrcode_reader. root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<TicketQrcodeReaderBinding>inflateInternal(inflater, R.layout.ticket_qrcode_reader, root, attachToRoot, component);
  }

  @NonNull
  public static TicketQrcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketQrcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<TicketQrcodeReaderBinding>inflateInternal(inflater, R.layout.ticket_qrcode_reader, null, false, component);
  }

  public static TicketQrcodeReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketQrcodeReaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from a ticket_qrcode_reader layout for the lookup and the cast to yield this
    // binding type.
    return (TicketQrcodeReaderBinding)bind(component, view, R.layout.ticket_qrcode_reader);
  }
}
