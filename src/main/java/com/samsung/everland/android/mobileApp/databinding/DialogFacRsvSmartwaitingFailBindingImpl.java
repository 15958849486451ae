/*
 * Binds the smart-waiting failure dialog's inflated views to typed fields and tracks one bit of
 * rebind state for the data binding runtime. The public constructor has mapBindings walk the root
 * into a five-slot array, with slot 0 for the root and slots 1 to 4 for the views listed in
 * sViewsWithIds. The private constructor casts those slots and passes them to the superclass. No
 * variables or observed fields are bound, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class DialogFacRsvSmartwaitingFailBindingImpl extends DialogFacRsvSmartwaitingFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the view's slot in the bindings array, and slot 0 is kept for the root,
        // so four views plus the root give the size 5 passed to mapBindings.
        sViewsWithIds.put(R.id.facSwRsvFailTitle, 1);
        sViewsWithIds.put(R.id.facSwRsvFailImg, 2);
        sViewsWithIds.put(R.id.facSwRsvFailContent, 3);
        sViewsWithIds.put(R.id.btOneButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFacRsvSmartwaitingFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFacRsvSmartwaitingFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the root's tag drops the marker the layout carried, then setRootTag stores this
        // binding on the root so it can later be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
