/*
 * Binds the ticket QR layout to a TicketQrCodeViewModel without reading anything from it: the
 * constructor picks out the root LinearLayout and the DecoratedBarcodeView, and the view model is
 * only stored. No observable is registered, so this class never changes a view, and each rebind
 * only clears the dirty flags.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class ActivityTicketQrcodeBindingImpl extends ActivityTicketQrcodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the scanner view in slot 1 of the two-slot bindings array; slot 0 holds the root
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barqrScanner, 1);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityTicketQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTicketQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag set here; executeBindings clears it again.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id of viewModel
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.samsung.everland.android.mobileApp.view.ticket.TicketQrCodeViewModel ViewModel) {
        // Only stores the reference and sets no dirty flag or rebind request, because no view
        // reads from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so executing only resets the flags, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
