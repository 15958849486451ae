/*
 * Concrete binding for the merge-completed layout. mapBindings fills an 11-slot array using
 * sIncludes and sViewsWithIds. The private constructor casts the slots into the superclass fields,
 * keeps the root, registers the toolbar binding and invalidates everything. mDirtyFlags, locked on
 * this, links invalidateAll, the toolbar change callback and executeBindings. A pass only runs the
 * toolbar's bindings, since this layout binds no variables.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class ActivityGiftCardMergeCompletedBindingImpl extends ActivityGiftCardMergeCompletedBinding {

    /**
     * The root, slot 0, holds the action_bar include; its binding goes in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 2 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; -1 starts the binding as
     * pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // 11 slots, indices 0 to 10, matching the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"action_bar"}, new int[] {1}, new int[] {R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ui, 2);
        sViewsWithIds.put(R.id.image_info, 3);
        sViewsWithIds.put(R.id.text_comment, 4);
        sViewsWithIds.put(R.id.image_card, 5);
        sViewsWithIds.put(R.id.text_card_name, 6);
        sViewsWithIds.put(R.id.text_card_price, 7);
        sViewsWithIds.put(R.id.text_info_title, 8);
        sViewsWithIds.put(R.id.btn_move, 9);
        sViewsWithIds.put(R.id.btn_list, 10);
    }

    public ActivityGiftCardMergeCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityGiftCardMergeCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds; for example slot 10 is R.id.btn_list and becomes
        // btnList, and slot 9 is btn_move.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[10], (android.widget.Button) bindings[9], (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (com.samsung.everland.android.mobileApp.databinding.ActionBarBinding) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here and then set again by setRootTag below.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests pass through it.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 drops any pending 0x1 bit, yet leaves the flags nonzero, so the pass
                // still runs.
                mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work from either this binding or the toolbar.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The method returns true for any id and stores nothing, since the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Shares the lifecycle owner with the toolbar binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.samsung.everland.android.mobileApp.databinding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.samsung.everland.android.mobileApp.databinding.ActionBarBinding Toolbar, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        // The pass consists only of the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
