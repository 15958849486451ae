/*
 * Concrete binding for facility_category_main: it finds the seven category views by id, passes
 * them with the root scroll view to the parent constructor, and keeps a dirty flag even though
 * nothing is bound. Construction ends in invalidateAll, which sets the flag and requests a rebind.
 * executeBindings only resets the flag, so hasPendingBindings reports true from construction until
 * the first rebind runs.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;

public class FacilityCategoryMainBindingImpl extends FacilityCategoryMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array built by mapBindings; slot 0 is taken
        // by the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facCategoryAttr, 1);
        sViewsWithIds.put(R.id.facCategoryEnt, 2);
        sViewsWithIds.put(R.id.facCategoryZoo, 3);
        sViewsWithIds.put(R.id.facCategoryPlantopia, 4);
        sViewsWithIds.put(R.id.facCategoryRestaurant, 5);
        sViewsWithIds.put(R.id.facCategoryGift, 6);
        sViewsWithIds.put(R.id.facCategoryAmenities, 7);
    }

    public FacilityCategoryMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FacilityCategoryMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: facCategoryAmenities
        // comes first but sits in slot 7, while the root scroll view in slot 0 is the seventh
        // argument.
        super(bindingComponent, root, 0
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategoryMainView) bindings[7]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategoryMainView) bindings[1]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategoryMainView) bindings[2]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategoryMainView) bindings[6]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategoryMainView) bindings[4]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategoryMainView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[0]
            , (com.samsung.everland.android.mobileApp.view.facility.common.CategoryMainView) bindings[3]
            );
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.facCategoryScroll.setTag(null);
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
