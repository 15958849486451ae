/*
 * Builds the concrete barcode-scan binding. mapBindings walks the inflated tree once into a
 * fifteen-slot array, placing the action bar include by sIncludes and thirteen more views by
 * sViewsWithIds, and the private constructor casts those slots into the parent's fields. No
 * variables are declared, so the only binding state is two dirty bits: one for the toolbar and one
 * for a full refresh. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to the toolbar binding, so it stays in step with this one.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import com.samsung.everland.android.mobileApp.R;

public class ActivityIlmoBarcodeScanBindingImpl extends ActivityIlmoBarcodeScanBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has fifteen slots: 0 is the root, 1 is the included action bar, and 2 to 14
        // are the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The action_bar include under the root is stored in slot 1 as an R.layout.action_bar
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {1},
            new int[] {R.layout.action_bar});
        // Each id's slot must match the index the constructor casts. For example, qr_code is put
        // at 7 and read back as bindings[7] into the qrCode parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.giftCardTopDivider, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.qr_code, 7);
        sViewsWithIds.put(R.id.qr_overlay, 8);
        sViewsWithIds.put(R.id.qr_overlay_image, 9);
        sViewsWithIds.put(R.id.text_qr_code, 10);
        sViewsWithIds.put(R.id.count_time, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.btn_store, 13);
        sViewsWithIds.put(R.id.btn_bottom_back, 14);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIlmoBarcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 15 must equal the IncludedLayouts size and exceed the largest mapped index,
        // which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIlmoBarcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is tracked, the toolbar, handled as localFieldId 0 in
        // onFieldChange. Arguments follow the parent's parameter order, so btnBottomBack comes
        // first, from slot 14.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.samsung.everland.android.mobileApp.databinding.ActionBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes toolbar a child binding so its rebinding follows this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the dirty flags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2L, replacing any earlier value; the toolbar's
                // own state is reset by the call right after.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clear, the result depends on the toolbar: it is true
        // while the toolbar still has work pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist here, so the id is not checked and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first, then to the included toolbar, so its observers
        // use the same lifecycle.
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
                    // OR keeps any full-refresh bit already set; returning true asks the base
                    // class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work, so a change that arrives
            // mid-rebind sets a bit that a later pass will see.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run immediately as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
