/*
 * Declares the typed view holder for activity_ticket_qrcode, exposing a barcode scanner view and a
 * slot for a TicketQrCodeViewModel. A concrete subclass fills that slot through setViewModel. Each
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ticket_qrcode and casts the result. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketQrCodeViewModel;

public abstract class ActivityTicketQrcodeBinding extends ViewDataBinding {
    /**
     * This type only holds the reference from the inflated layout; nothing here starts or stops
     * the scanner.
     */
    public final DecoratedBarcodeView barqrScanner;
    /**
     * Null until the subclass's setViewModel stores a reference.
     */
    protected TicketQrCodeViewModel mViewModel;

    protected ActivityTicketQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView barqrScanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barqrScanner = barqrScanner;
    }

    public abstract void setViewModel(TicketQrCodeViewModel viewModel);

    public TicketQrCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent and without attaching; the caller places getRoot() itself.
     */
    public static ActivityTicketQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketQrcodeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketQrcodeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTicketQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_qrcode, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityTicketQrcodeBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityTicketQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_qrcode, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new tree.
     */
    public static ActivityTicketQrcodeBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketQrcodeBinding bind(View view, Object component) {
        return (ActivityTicketQrcodeBinding)bind(component, view, R.layout.activity_ticket_qrcode);
    }
}
