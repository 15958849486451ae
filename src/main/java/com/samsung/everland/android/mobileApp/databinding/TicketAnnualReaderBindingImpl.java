/*
 * Concrete binding for the barcode reader layout, built over an array of root views. It finds the
 * three scanner views by tag, clears those tags and records the view model. setViewModel only
 * stores the object and executeBindings only clears the flags, so this binding writes nothing from
 * the view model into the views.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.samsung.everland.android.mobileApp.view.ticket.TicketQrCodeActivity;

public class TicketAnnualReaderBindingImpl extends TicketAnnualReaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are located by id; all three come from layout tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TicketAnnualReaderBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Maps three tagged slots across all roots: 0 is the BarcodeView, 1 the ViewfinderView and
        // 2 the TextView.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private TicketAnnualReaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root stands in as the parent's root view, while setRootTag below links every
        // root to this binding.
        super(bindingComponent, roots[0], 0, bindings[2] == null ? null : (TextView) bindings[2]
                , bindings[0] == null ? null : (BarcodeView) bindings[0]
                , bindings[1] == null ? null : (ViewfinderView) bindings[1]);
        this.barcodeScannerText.setTag(null);
        this.zxingBarcodeSurface.setTag(null);
        this.zxingViewfinderView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a pending pass; since executeBindings binds nothing, that pass
            // only resets the flags to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 24 is the only variable id accepted; every other id returns false, and a wrong type
            // under 24 fails the cast.
            case 24: {
                setViewModel((TicketQrCodeActivity) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TicketQrCodeActivity ViewModel) {
        // Stores the object without marking the binding dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
