/*
 * Concrete binding for facility_category_disabled: it locates the layout's views, hands them to
 * the abstract parent, and tracks a dirty flag even though the layout declares no variables to
 * bind. The constructor maps the view tree, clears the root's tag, registers itself on the root,
 * and then calls invalidateAll, which marks the flag and asks for a rebind. executeBindings later
 * only clears the flag, so hasPendingBindings is true after each invalidateAll until the next
 * pass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;

public class FacilityCategoryDisabledBindingImpl extends FacilityCategoryDisabledBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array that mapBindings fills; slot 0 is left for the
        // root scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.normally, 1);
        sViewsWithIds.put(R.id.facCategoryDisabledly, 2);
        sViewsWithIds.put(R.id.facCategoryFilterDisabled, 3);
        sViewsWithIds.put(R.id.facCategoryDisabledTxt, 4);
    }

    public FacilityCategoryDisabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the four mapped ids plus the root, so facCategoryDisabledTxt, mapped
        // to 4, arrives as bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FacilityCategoryDisabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root's tag is cleared before setRootTag stores this binding on the view.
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

    /**
     * Accepts any variable id and reports it as set without storing anything, because this layout
     * has nothing to bind.
     */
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
