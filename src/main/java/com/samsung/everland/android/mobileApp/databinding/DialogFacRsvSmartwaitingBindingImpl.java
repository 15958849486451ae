/*
 * Resolves the smart waiting dialog's container and its three included panel bindings, then keeps
 * them in step. Invalidating, checking and executing this binding always walks the fail, progress
 * and success children in that order. No variables exist, so all real binding work happens inside
 * the children; this class tracks only its own dirty flag and forwards the calls. The children are
 * registered as contained bindings before the first invalidateAll, so their rebinds run under this
 * parent.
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
 * Binds the views of DialogFacRsvSmartwaiting by their ids; the layout has no variables.
 */
public class DialogFacRsvSmartwaitingBindingImpl extends DialogFacRsvSmartwaitingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 means the includes sit directly under the root. Names, slots and layout ids are
        // paired by position, so dialog_fac_rsv_smartwaiting_progress fills slot 3, and reordering
        // one array alone would swap the panels.
        sIncludes.setIncludes(0, new String[] {"dialog_fac_rsv_smartwaiting_fail", "dialog_fac_rsv_smartwaiting_progress", "dialog_fac_rsv_smartwaiting_success"}, new int[] {2, 3, 4}, new int[] {R.layout.dialog_fac_rsv_smartwaiting_fail, R.layout.dialog_fac_rsv_smartwaiting_progress, R.layout.dialog_fac_rsv_smartwaiting_success});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facDialogCont, 1);
    }

    private long mDirtyFlags = -1L;

    public DialogFacRsvSmartwaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the container, 2 to 4 the included panels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFacRsvSmartwaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingFailBinding) bindings[2]
            , (com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingProgressBinding) bindings[3]
            , (com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingSuccessBinding) bindings[4]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registering each child with this parent means a rebind requested by a child is scheduled
        // through this binding.
        setContainedBinding(this.incSwRsvFail);
        setContainedBinding(this.incSwRsvProgress);
        setContainedBinding(this.incSwRsvSuccess);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Children are marked dirty before the single requestRebind, so the next pass finds all
        // four bindings pending.
        incSwRsvFail.invalidateAll();
        incSwRsvProgress.invalidateAll();
        incSwRsvSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child is dirty; the checks stop at the first child that
        // reports true.
        if (incSwRsvFail.hasPendingBindings()) {
            return true;
        }
        if (incSwRsvProgress.hasPendingBindings()) {
            return true;
        }
        if (incSwRsvSuccess.hasPendingBindings()) {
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
        // This binding's flag is already cleared; each child now runs and clears its own, in the
        // order fail, progress, success.
        executeBindingsOn(incSwRsvFail);
        executeBindingsOn(incSwRsvProgress);
        executeBindingsOn(incSwRsvSuccess);
    }
}
