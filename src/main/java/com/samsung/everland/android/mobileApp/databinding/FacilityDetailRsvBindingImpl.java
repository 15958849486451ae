/*
 * Concrete binding for facility_detail_rsv with no variables, no included layouts and no observed
 * fields. The constructor maps the root and nine views by id into ten slots, passes them to the
 * parent in field order, tags the root and calls invalidateAll; the single dirty bit that sets is
 * cleared by executeBindings, which has nothing else to do.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class FacilityDetailRsvBindingImpl extends FacilityDetailRsvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, slots 1 to 9 all come from the ids below and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dtlRsvTopMargin, 1);
        sViewsWithIds.put(R.id.dtlRsvBg, 2);
        sViewsWithIds.put(R.id.dtlRsvTitle, 3);
        sViewsWithIds.put(R.id.dtlRsvEpUnit, 4);
        sViewsWithIds.put(R.id.dtlRsvEp, 5);
        sViewsWithIds.put(R.id.dtlRsvPurchaseBtn, 6);
        sViewsWithIds.put(R.id.dtlRsvNoTime, 7);
        sViewsWithIds.put(R.id.dtlRsvSlotCont, 8);
        sViewsWithIds.put(R.id.dtlRsvSlotLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FacilityDetailRsvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus the nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FacilityDetailRsvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: dtlRsvBg is the first view argument but slot 2, and
        // dtlRsvTopMargin is the last but slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and has no variable behind it; setting it makes
                // hasPendingBindings true until the next executeBindings.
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
        // Any variable id is accepted, nothing is stored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
