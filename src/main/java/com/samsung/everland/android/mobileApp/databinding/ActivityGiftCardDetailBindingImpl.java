/*
 * Ties the gift card detail layout's views to the fields of its abstract binding and keeps the
 * included toolbar binding in step with this one. The constructor has mapBindings walk the
 * inflated tree into a four-slot array, using the static include and id tables to pick each slot,
 * then hands the slots to the superclass by position. A rebind request sets the dirty flag, and
 * executeBindings clears it and forwards the pass to the toolbar, because the layout itself
 * declares nothing to bind.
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
 * Binds the views of ActivityGiftCardDetail by their ids; the layout has no variables.
 */
public class ActivityGiftCardDetailBindingImpl extends ActivityGiftCardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the card view, 2 the included toolbar and 3
        // the list. The include sits directly under slot 0, which is the first argument to
        // setIncludes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"action_bar_gift_card"}, new int[] {2}, new int[] {R.layout.action_bar_gift_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardInfo, 1);
        sViewsWithIds.put(R.id.usedList, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGiftCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardDetailView) bindings[1]
            , (com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        executeBindingsOn(toolbar);
    }
}
