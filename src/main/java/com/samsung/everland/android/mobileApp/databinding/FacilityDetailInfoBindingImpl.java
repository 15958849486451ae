/*
 * Wires four included item bindings of facility_detail_info into this binding's own rebind cycle.
 * Construction maps the view tree into nine slots, hands them to the parent constructor, registers
 * the item bindings as contained, and calls invalidateAll so a first rebind is scheduled. A full
 * change reported by an item sets one bit in mDirtyFlags; executeBindings clears the bits and then
 * runs each item's pending bindings. There are no variables, so the item bindings and the flags
 * are the only state tracked, and mDirtyFlags is read and written under the instance lock.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class FacilityDetailInfoBindingImpl extends FacilityDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 9 matches the mapBindings call below; slots 1 to 4 are filled with the
        // bindings of the four included facility_detail_info_item layouts, all placed under the
        // root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"facility_detail_info_item", "facility_detail_info_item", "facility_detail_info_item", "facility_detail_info_item"},
            new int[] {1, 2, 3, 4},
            new int[] {com.samsung.everland.android.mobileApp.R.layout.facility_detail_info_item,
                com.samsung.everland.android.mobileApp.R.layout.facility_detail_info_item,
                com.samsung.everland.android.mobileApp.R.layout.facility_detail_info_item,
                com.samsung.everland.android.mobileApp.R.layout.facility_detail_info_item});
        // Views found by id get fixed slots 5 to 8, after the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dtlInfoTopMargin1, 5);
        sViewsWithIds.put(R.id.dtlInfoTopMargin2, 6);
        sViewsWithIds.put(R.id.dtlInfoMapCont, 7);
        sViewsWithIds.put(R.id.dtlInfoMapTouch, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FacilityDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FacilityDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: the map container comes from slot 7
        // while the first top margin comes from slot 5; 4 is the number of observed local fields.
        super(bindingComponent, root, 4
            , (com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding) bindings[1]
            , (com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding) bindings[2]
            , (com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding) bindings[3]
            , (com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has used it, and setRootTag then
        // associates this binding with root.
        this.mboundView0.setTag(null);
        // Marking each item as contained means a rebind an item requests is handled through this
        // binding.
        setContainedBinding(this.dtlInfoLine1Cont);
        setContainedBinding(this.dtlInfoLine2Cont);
        setContainedBinding(this.dtlInfoLine3Cont);
        setContainedBinding(this.dtlInfoLine4Cont);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the whole-layout flag with no variable behind it; assigning
                // rather than OR-ing drops any per-item bits, since the items are invalidated next
                // anyway.
                mDirtyFlags = 0x10L;
        }
        dtlInfoLine1Cont.invalidateAll();
        dtlInfoLine2Cont.invalidateAll();
        dtlInfoLine3Cont.invalidateAll();
        dtlInfoLine4Cont.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the items are then asked in line order
            // and the first with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dtlInfoLine1Cont.hasPendingBindings()) {
            return true;
        }
        if (dtlInfoLine2Cont.hasPendingBindings()) {
            return true;
        }
        if (dtlInfoLine3Cont.hasPendingBindings()) {
            return true;
        }
        if (dtlInfoLine4Cont.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id and value is accepted, nothing is stored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every item binding so all four share it with this one.
        super.setLifecycleOwner(lifecycleOwner);
        dtlInfoLine1Cont.setLifecycleOwner(lifecycleOwner);
        dtlInfoLine2Cont.setLifecycleOwner(lifecycleOwner);
        dtlInfoLine3Cont.setLifecycleOwner(lifecycleOwner);
        dtlInfoLine4Cont.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDtlInfoLine4Cont((com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeDtlInfoLine3Cont((com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding) object, fieldId);
            case 2 :
                return onChangeDtlInfoLine2Cont((com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding) object, fieldId);
            case 3 :
                return onChangeDtlInfoLine1Cont((com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all fields changed"
    private boolean onChangeDtlInfoLine4Cont(com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding DtlInfoLine4Cont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDtlInfoLine3Cont(com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding DtlInfoLine3Cont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDtlInfoLine2Cont(com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding DtlInfoLine2Cont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDtlInfoLine1Cont(com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding DtlInfoLine1Cont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the items run, so a change reported while they bind sets a
            // bit again and is seen by the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an item's own pending bindings; items are bound in line order 1
        // to 4.
        executeBindingsOn(dtlInfoLine1Cont);
        executeBindingsOn(dtlInfoLine2Cont);
        executeBindingsOn(dtlInfoLine3Cont);
        executeBindingsOn(dtlInfoLine4Cont);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dtlInfoLine4Cont
        flag 1 (0x2L): dtlInfoLine3Cont
        flag 2 (0x4L): dtlInfoLine2Cont
        flag 3 (0x8L): dtlInfoLine1Cont
        flag 4 (0x10L): null
    flag mapping end*/
}
