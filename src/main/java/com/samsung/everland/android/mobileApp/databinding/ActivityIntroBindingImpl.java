/*
 * Supplies the concrete intro binding. mapBindings records just the root RelativeLayout in a
 * single slot, and setVariable routes the viewModel id to setViewModel, which only stores the
 * model. No view reads the model, so executeBindings merely clears the dirty flags and nothing is
 * observed.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are neither includes nor id-mapped views, so only slot 0, the root, is filled.
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, consistent with onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is written as the full-refresh flag; any nonzero value makes
                // hasPendingBindings return true.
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
            // 24: id of the viewModel variable
            if (24 == variableId) {
                setViewModel((com.samsung.everland.android.mobileApp.view.intro.IntroViewModel) variable);
            }
            else {
                // Any other id is reported as not handled, so callers can tell it was ignored.
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.samsung.everland.android.mobileApp.view.intro.IntroViewModel ViewModel) {
        // Only the field is updated: no dirty bit is set and no rebind is requested, so nothing in
        // the views changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view depends on the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
