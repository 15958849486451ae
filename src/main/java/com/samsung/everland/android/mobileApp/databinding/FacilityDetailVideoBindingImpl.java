/*
 * Finds the seven views of a facility detail's video block (three images, a title and three plain
 * Views) in one walk of the tree and passes them to the FacilityDetailVideoBinding fields. There
 * are no variables or observed fields, so the rest is bookkeeping. A dirty flag is set on
 * construction and by invalidateAll, and cleared when executeBindings runs.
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
 * Binds the views of FacilityDetailVideo by their ids; the layout has no variables.
 */
public class FacilityDetailVideoBindingImpl extends FacilityDetailVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings only matches ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot the private constructor casts, e.g. dtlVideoTitle goes to slot 4
        // and is cast to TextView. If the layout changed that view's type, the cast would throw
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.dtlVideoIcon, 1);
        sViewsWithIds.put(R.id.dtlVideoPlay, 2);
        sViewsWithIds.put(R.id.dtlVideoPreview, 3);
        sViewsWithIds.put(R.id.dtlVideoTitle, 4);
        sViewsWithIds.put(R.id.dtlVideoTop, 5);
        sViewsWithIds.put(R.id.dtlVideoTopDivider, 6);
        sViewsWithIds.put(R.id.dtlVideoTopMargin, 7);
    }

    private long mDirtyFlags = -1L;

    public FacilityDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The root in slot 0 must be a LinearLayout for its cast below to succeed.
     */
    private FacilityDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind whose only effect is clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
