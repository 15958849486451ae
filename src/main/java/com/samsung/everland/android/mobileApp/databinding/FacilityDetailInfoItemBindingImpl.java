/*
 * Concrete binding for facility_detail_info_item with no variables, no included layouts and no
 * observed fields, so its rebind cycle only sets and clears a single dirty bit. The constructor
 * maps eight views by id plus the root into nine slots, stores them through the parent
 * constructor, tags the root and schedules a first rebind with invalidateAll.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class FacilityDetailInfoItemBindingImpl extends FacilityDetailInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every slot from 1 to 8 comes from sViewsWithIds and slot 0 is
        // the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dtlInfoLineIcon, 1);
        sViewsWithIds.put(R.id.dtlInfoLineMain, 2);
        sViewsWithIds.put(R.id.dtlInfoLineSub1, 3);
        sViewsWithIds.put(R.id.dtlInfoLineSub1Expandable, 4);
        sViewsWithIds.put(R.id.dtlInfoLineSub2Cont, 5);
        sViewsWithIds.put(R.id.dtlInfoLineSub2Top, 6);
        sViewsWithIds.put(R.id.dtlInfoLineSub2Bottom, 7);
        sViewsWithIds.put(R.id.dtlInfoLineLimitImg, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FacilityDetailInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FacilityDetailInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in field order: the limit image comes from slot 8 but is the
        // second view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag, with no variable behind it; it keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent, every call returns false and sets no flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
