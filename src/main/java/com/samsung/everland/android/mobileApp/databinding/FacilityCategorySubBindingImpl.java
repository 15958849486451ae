/*
 * Concrete binding for facility_category_sub: it collects the thirteen category views and the root
 * scroll view from the inflated tree, passes them to the parent, and then runs the dirty-flag
 * cycle even though no variables exist. invalidateAll sets the flag to 1 and requests a rebind.
 * executeBindings only resets it to 0, so hasPendingBindings is true until that pass. setVariable
 * and onFieldChange do no work.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;

public class FacilityCategorySubBindingImpl extends FacilityCategorySubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 index the bindings array; slot 0 belongs to the root scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facCategoryToilet, 1);
        sViewsWithIds.put(R.id.facCategoryInfo, 2);
        sViewsWithIds.put(R.id.facCategoryBabycare, 3);
        sViewsWithIds.put(R.id.facCategoryBabycarriage, 4);
        sViewsWithIds.put(R.id.facCategoryMedical, 5);
        sViewsWithIds.put(R.id.facCategoryAed, 6);
        sViewsWithIds.put(R.id.facCategoryLocker, 7);
        sViewsWithIds.put(R.id.facCategoryRecharge, 8);
        sViewsWithIds.put(R.id.facCategoryAtm, 9);
        sViewsWithIds.put(R.id.facCategoryLost, 10);
        sViewsWithIds.put(R.id.facCategoryPicnic, 11);
        sViewsWithIds.put(R.id.facCategorySmoke, 12);
        sViewsWithIds.put(R.id.facCategoryWheelchair, 13);
    }

    public FacilityCategorySubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: thirteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FacilityCategorySubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers map onto the parent's alphabetical parameters. For example, facCategoryAed,
        // the first argument, comes from slot 6, and facCategoryToilet comes from slot 1, so any
        // change to a slot in the table must be matched here.
        super(bindingComponent, root, 0
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[6]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[9]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[3]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[4]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[2]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[7]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[10]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[5]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[11]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[8]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[12]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[1]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[0]
            );
        // The root's tag is cleared first; setRootTag then stores this binding on root so it can
        // later be found from the view.
        this.facSubScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that guards each write of the flag in these methods.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and changes no state.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed to the views; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
