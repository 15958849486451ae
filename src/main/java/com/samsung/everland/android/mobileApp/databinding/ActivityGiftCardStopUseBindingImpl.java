/*
 * Builds the concrete binding for the stop-use screen. mapBindings walks the inflated tree once
 * into a nine-slot array, using sIncludes for the action bar include and sViewsWithIds for the
 * other views, and the private constructor hands those slots to the abstract parent. The layout
 * declares no variables, so the binding state is just one dirty bit for the toolbar and one for a
 * full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to toolbar, so the included layout stays in step with this one.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import com.samsung.everland.android.mobileApp.R;

public class ActivityGiftCardStopUseBindingImpl extends ActivityGiftCardStopUseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots: index 0 is the root, 1 is the included action bar, and 2
        // through 8 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The action_bar include under the root (slot 0) is stored in slot 1 as a binding of
        // R.layout.action_bar rather than as a bare view.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {1},
            new int[] {R.layout.action_bar});
        // Maps each view id to its slot in the bindings array; the constructor casts by these same
        // indices, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_ui, 2);
        sViewsWithIds.put(R.id.image_card, 3);
        sViewsWithIds.put(R.id.text_card_name, 4);
        sViewsWithIds.put(R.id.text_card_price, 5);
        sViewsWithIds.put(R.id.text_info_title, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGiftCardStopUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 must match the size given to IncludedLayouts and must cover every index used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGiftCardStopUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar binding, which onFieldChange handles as
        // localFieldId 0. Arguments follow the parameter order, not the slot order; for example
        // btnCancel comes first but takes slot 7.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.samsung.everland.android.mobileApp.databinding.ActionBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag below then records this binding on the root.
        this.mboundView0.setTag(null);
        // Registers toolbar as a child binding so its rebinding is tied to this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the dirty flags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag the mapping lists as null, meaning a refresh not tied to a
                // variable. Assigning it drops the toolbar bit, but the toolbar is invalidated
                // directly right after.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending: 0x1 for the toolbar or 0x2 for a full
            // refresh. If no bit is set, the answer depends on whether the toolbar has work of its
            // own.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so variableId is not examined and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent call runs first; then the owner is passed on, so LiveData in the included
        // action bar observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.samsung.everland.android.mobileApp.databinding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ActionBarBinding Toolbar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit; returning true tells the base class that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the rebind sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Only the included toolbar has bindings to run, and executeBindingsOn runs its pending
        // work now instead of waiting for its own pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
