/*
 * Binds the facility reservation dialog, whose root holds a container view and three included
 * layouts for the fail, progress and success states. mapBindings resolves the container by id into
 * slot 1 and builds the three included bindings in slots 2, 3 and 4, which the constructor passes
 * to the superclass in that order. Every lifecycle call fans out to all three includes:
 * invalidateAll dirties each one, hasPendingBindings reports true if any is dirty, and
 * executeBindings runs each in turn.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

/**
 * Binds the views of DialogFacRsv by their ids; the layout has no variables.
 */
public class DialogFacRsvBindingImpl extends DialogFacRsvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays are parallel. The layout name, slot index and layout id at one position
        // describe the same include, and all three includes are placed under the root in slot 0.
        sIncludes.setIncludes(0, new String[] {"dialog_fac_rsv_fail", "dialog_fac_rsv_progress", "dialog_fac_rsv_success"}, new int[] {2, 3, 4}, new int[] {R.layout.dialog_fac_rsv_fail, R.layout.dialog_fac_rsv_progress, R.layout.dialog_fac_rsv_success});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facDialogCont, 1);
    }

    private long mDirtyFlags = -1L;

    public DialogFacRsvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFacRsvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.samsung.everland.android.mobileApp.databinding.DialogFacRsvFailBinding) bindings[2]
            , (com.samsung.everland.android.mobileApp.databinding.DialogFacRsvProgressBinding) bindings[3]
            , (com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSuccessBinding) bindings[4]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // All three includes become children, so their rebinds run inside this binding's
        // executeBindings rather than on their own.
        setContainedBinding(this.incRsvFail);
        setContainedBinding(this.incRsvProgress);
        setContainedBinding(this.incRsvSuccess);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        incRsvFail.invalidateAll();
        incRsvProgress.invalidateAll();
        incRsvSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking stops at the first include with pending work, and the order does not change the
        // result.
        if (incRsvFail.hasPendingBindings()) {
            return true;
        }
        if (incRsvProgress.hasPendingBindings()) {
            return true;
        }
        if (incRsvSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Fail, progress and success are executed in that order, which matches the order of the
        // include table.
        executeBindingsOn(incRsvFail);
        executeBindingsOn(incRsvProgress);
        executeBindingsOn(incRsvSuccess);
    }
}
