/*
 * Implements the annual-ticket binding: the root LinearLayout is found by tag, while the scanner
 * and the tip image are found by id through sViewsWithIds. There are no observable slots, so
 * onFieldChange always returns false, and executeBindings only clears the dirty flags without
 * writing to any view.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketAnnualActivity;

public class ActivityTicketAnnualBindingImpl extends ActivityTicketAnnualBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values 1 and 2 are the slots in the bindings array that the constructor reads for the
     * scanner and the tip image, so each id must stay paired with the matching cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barqrScanner, 1);
        sViewsWithIds.put(R.id.ivRegAnnualTip, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityTicketAnnualBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTicketAnnualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observables.
        super(bindingComponent, root, 0
            , (DecoratedBarcodeView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until the next executeBindings
                // clears it.
                mDirtyFlags = 2L;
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
        // 24 is the id of the viewModel variable; other ids return false.
        if (24 == variableId) {
            setViewModel((TicketAnnualActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TicketAnnualActivity ViewModel) {
        // Stores the reference for getViewModel only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; a pass only resets the flags so hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
