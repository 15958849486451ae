/*
 * Links the registration form layout to its nine views that have ids under a LinearLayout root.
 * The public constructor runs mapBindings once, placing each id at the slot given in
 * sViewsWithIds. The private constructor casts each slot and passes them up in field order.
 * mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. No view gets a value from data.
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
 * Binds the views of GiftCardRegistrationFragment by their ids; the layout has no variables.
 */
public class GiftCardRegistrationFragmentBindingImpl extends GiftCardRegistrationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the form includes no other layouts.
        sIncludes = null;
        // Ids run from 1 to 9 in the same order as the parent's constructor arguments; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreeBox, 1);
        sViewsWithIds.put(R.id.btnGiftCardRegistered, 2);
        sViewsWithIds.put(R.id.checkAgree, 3);
        sViewsWithIds.put(R.id.editCardName, 4);
        sViewsWithIds.put(R.id.editCardNumber, 5);
        sViewsWithIds.put(R.id.editEmployeeNumber, 6);
        sViewsWithIds.put(R.id.labelEmployeeNumber, 7);
        sViewsWithIds.put(R.id.phoneValidation, 8);
        sViewsWithIds.put(R.id.textCardName, 9);
    }

    /**
     * -1 means every bit is set, so the binding reads as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GiftCardRegistrationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: one for the root and nine for the ids above. A missing id leaves its slot
        // null, which then reaches a @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GiftCardRegistrationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardPhoneValidationView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Drops the flag from all bits to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding stale, since there are no variables to track on
            // their own.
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
        // Rejects every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
