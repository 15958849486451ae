/*
 * Implements the QR reader binding for a layout whose content is a set of root views rather than a
 * single one, and it writes no data into them. Construction maps five views from those roots,
 * clears their tags, tags the roots and marks the binding dirty through invalidateAll.
 * executeBindings then only resets the mask, and setViewModel just stores the activity without
 * requesting a rebind.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TicketQrcodeReaderBindingImpl extends TicketQrcodeReaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five slots are filled by mapBindings from the roots.
        sViewsWithIds = null;
    }

    public TicketQrcodeReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots holds each top-level view of the layout; roots[0] becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private TicketQrcodeReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, so onFieldChange has no case to
        // handle.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.journeyapps.barcodescanner.BarcodeView) bindings[0]
            , (com.journeyapps.barcodescanner.ViewfinderView) bindings[1]
            );
        this.ivGallery.setTag(null);
        this.qrCodeScannerText.setTag(null);
        this.qrCodeScannerTextExp.setTag(null);
        this.zxingBarcodeSurface.setTag(null);
        this.zxingViewfinderView.setTag(null);
        // Tags every root with this binding, so lookups from any of them return this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id 24 for viewModel as in the ticket list binding; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketQrCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.ticket.TicketQrCodeActivity ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Just clears the mask; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
