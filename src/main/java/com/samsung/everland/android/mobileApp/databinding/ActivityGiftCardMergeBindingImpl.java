/*
 * Concrete binding for the gift card merge layout. mapBindings fills a 13-slot array from the view
 * tree using sIncludes and sViewsWithIds. The private constructor casts the slots into the
 * superclass fields, keeps the root, registers the toolbar as a contained binding and invalidates
 * everything. mDirtyFlags, guarded by synchronizing on this, tracks pending work between
 * invalidateAll, the toolbar change callback and executeBindings. With no variables or expressions
 * of its own, each pass only runs the toolbar's bindings.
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

public class ActivityGiftCardMergeBindingImpl extends ActivityGiftCardMergeBinding {

    /**
     * The root, slot 0, holds the action_bar include, whose binding goes in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 2 to 12, which the private constructor reads by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; the initial -1 means the binding
     * is pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        // 13 slots, indices 0 to 12, matching the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"action_bar"}, new int[] {1}, new int[] {R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ui, 2);
        sViewsWithIds.put(R.id.image_card, 3);
        sViewsWithIds.put(R.id.text_card_name, 4);
        sViewsWithIds.put(R.id.text_card_price, 5);
        sViewsWithIds.put(R.id.label_select_card, 6);
        sViewsWithIds.put(R.id.btn_select, 7);
        sViewsWithIds.put(R.id.selected_card, 8);
        sViewsWithIds.put(R.id.phone_validation, 9);
        sViewsWithIds.put(R.id.text_info_title, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_ok, 12);
    }

    public ActivityGiftCardMergeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityGiftCardMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds; for example slot 11 is R.id.btn_cancel and
        // becomes btnCancel, the first view argument.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[11], (android.widget.Button) bindings[12], (android.widget.Button) bindings[7], (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView) bindings[3], (android.widget.TextView) bindings[6], (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardPhoneValidationView) bindings[9], (androidx.appcompat.widget.AppCompatEditText) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10], (com.samsung.everland.android.mobileApp.databinding.ActionBarBinding) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is kept privately; its tag is cleared and then setRootTag below gives it
        // the binding's tag.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit; the value is still nonzero, so a
                // rebind stays pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated in the same step, so its views refresh too.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * True when this binding or the toolbar has pending work; the toolbar is checked outside the
     * lock.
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
     * No variables exist for this layout; the method returns true for every id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the toolbar the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only field registered.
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
        // A fieldId other than 0 causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work lets a change made during the pass schedule a new one.
            mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is all a pass does here.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
