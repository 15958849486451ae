/*
 * Connects the refund layout's eleven views and its included toolbar to the abstract refund
 * binding. mapBindings walks the inflated tree into a thirteen-slot array: the id table places
 * each view in slots 1 to 11, and the include table places the toolbar binding in slot 12. The
 * private constructor then passes those slots on by position. The binding has no variables or
 * observed fields, so each binding pass only clears the dirty flag and forwards the work to the
 * toolbar.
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
 * Binds the views of ActivityGiftCardRefund by their ids; the layout has no variables.
 */
public class ActivityGiftCardRefundBindingImpl extends ActivityGiftCardRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots are the root, eleven views and one include. Changing the layout's views
        // that have ids therefore means changing this count, the table below and the constructor's
        // casts together.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"action_bar_gift_card"}, new int[] {12}, new int[] {R.layout.action_bar_gift_card});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass constructor's argument order. btnCancel in slot 1 is
        // the first view argument, and textPercentPrice in slot 11 is the last.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
        sViewsWithIds.put(R.id.imageCard, 4);
        sViewsWithIds.put(R.id.textBalanceDate, 5);
        sViewsWithIds.put(R.id.textBalancePrice, 6);
        sViewsWithIds.put(R.id.textCardName, 7);
        sViewsWithIds.put(R.id.textCardPrice, 8);
        sViewsWithIds.put(R.id.textInfoMessage, 9);
        sViewsWithIds.put(R.id.textPercent, 10);
        sViewsWithIds.put(R.id.textPercentPrice, 11);
    }

    private long mDirtyFlags = -1L;

    public ActivityGiftCardRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityGiftCardRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding) bindings[12]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers the toolbar binding as a child, so its rebind requests go through this binding
        // and it is flushed during this binding's pass.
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
        // Reports pending work if this binding is dirty or the toolbar is. A caller waiting for a
        // clean tree therefore also waits for the include.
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
