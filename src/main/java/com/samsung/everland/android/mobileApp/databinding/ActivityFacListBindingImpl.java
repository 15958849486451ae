/*
 * Concrete binding for activity_fac_list. One mapBindings pass fills 13 slots: the root, two
 * container views, six included-layout bindings and four views with ids. The constructor registers
 * the six includes as contained bindings, which makes them local fields 0 to 5, and then
 * invalidates. Each include reporting a change sets its own bit in mDirtyFlags, and invalidateAll
 * sets a separate bit. executeBindings clears every bit and then runs all six included bindings.
 * Lifecycle owner, invalidation and pending checks are passed on to the same six bindings.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.samsung.everland.android.mobileApp.R;

public class ActivityFacListBindingImpl extends ActivityFacListBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot map: 0 root, 1 chooserLayout, 2 a FrameLayout, 3 to 8 the include bindings, and 9
        // to 12 the id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Root slot 0 directly includes the action bar at slot 3 and the main category bar at slot
        // 7.
        sIncludes.setIncludes(0, new String[] {"action_bar", "facility_category_main"}, new int[] {3, 7}, new int[] {R.layout.action_bar, R.layout.facility_category_main});
        // chooserLayout, slot 1, holds the three chooser includes at slots 4, 5 and 6.
        sIncludes.setIncludes(1, new String[] {"facility_category_chooser", "facility_category_chooser_mobileorder", "facility_category_disabled"}, new int[] {4, 5, 6}, new int[] {R.layout.facility_category_chooser, R.layout.facility_category_chooser_mobileorder, R.layout.facility_category_disabled});
        // The FrameLayout at slot 2 holds the height filter include at slot 8.
        sIncludes.setIncludes(2, new String[] {"facility_height_filter"}, new int[] {8}, new int[] {R.layout.facility_height_filter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facListDivider, 9);
        sViewsWithIds.put(R.id.facListDivider2, 10);
        sViewsWithIds.put(R.id.facListContainer, 11);
        sViewsWithIds.put(R.id.facMap, 12);
    }

    /**
     * Bits 0x1 to 0x20 mark changes in local fields 0 to 5, and 0x40 marks a full invalidation; -1
     * sets every bit, so work is pending from the start.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * Kept only so its tag can be cleared; it is the include parent at slot 2.
     */
    private final FrameLayout mboundView2;

    public ActivityFacListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFacListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per included binding, match the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[1]
            , (FacilityCategoryChooserBinding) bindings[4]
            , (FacilityCategoryDisabledBinding) bindings[6]
            , (FacilityCategoryMainBinding) bindings[7]
            , (FacilityCategoryChooserMobileorderBinding) bindings[5]
            , (FacilityHeightFilterBinding) bindings[8]
            , (FrameLayout) bindings[11]
            , (View) bindings[9]
            , (View) bindings[10]
            , (ActionBarBinding) bindings[3]
            , (FragmentContainerView) bindings[12]
            );
        // Tags are cleared on the views that host bindings, and setRootTag then marks the root
        // with this binding.
        this.chooserLayout.setTag(null);
        // The order of these calls fixes the local field ids: chooser 0, mobileorder 1, disabled
        // 2, filter 3, main 4, toolbar 5.
        setContainedBinding(this.facCategoryChooserCont);
        setContainedBinding(this.facCategoryDisabledCont);
        setContainedBinding(this.facCategoryMainCont);
        setContainedBinding(this.facChooserMobileorderCont);
        setContainedBinding(this.facFilterCont);
        setContainedBinding(this.facListToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any change bits with 0x40 alone; the included bindings get their own
                // invalidateAll calls below.
                mDirtyFlags = 0x40L;
        }
        facListToolbar.invalidateAll();
        facCategoryChooserCont.invalidateAll();
        facChooserMobileorderCont.invalidateAll();
        facCategoryDisabledCont.invalidateAll();
        facCategoryMainCont.invalidateAll();
        facFilterCont.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (facListToolbar.hasPendingBindings()) {
            return true;
        }
        if (facCategoryChooserCont.hasPendingBindings()) {
            return true;
        }
        if (facChooserMobileorderCont.hasPendingBindings()) {
            return true;
        }
        if (facCategoryDisabledCont.hasPendingBindings()) {
            return true;
        }
        if (facCategoryMainCont.hasPendingBindings()) {
            return true;
        }
        if (facFilterCont.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        facListToolbar.setLifecycleOwner(lifecycleOwner);
        facCategoryChooserCont.setLifecycleOwner(lifecycleOwner);
        facChooserMobileorderCont.setLifecycleOwner(lifecycleOwner);
        facCategoryDisabledCont.setLifecycleOwner(lifecycleOwner);
        facCategoryMainCont.setLifecycleOwner(lifecycleOwner);
        facFilterCont.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids to handlers; for example, a toolbar change arrives as local field 5 and
     * sets bit 0x20, which is 32.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFacCategoryChooserCont((FacilityCategoryChooserBinding) object, fieldId);
            case 1 :
                return onChangeFacChooserMobileorderCont((FacilityCategoryChooserMobileorderBinding) object, fieldId);
            case 2 :
                return onChangeFacCategoryDisabledCont((FacilityCategoryDisabledBinding) object, fieldId);
            case 3 :
                return onChangeFacFilterCont((FacilityHeightFilterBinding) object, fieldId);
            case 4 :
                return onChangeFacCategoryMainCont((FacilityCategoryMainBinding) object, fieldId);
            case 5 :
                return onChangeFacListToolbar((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFacCategoryChooserCont(FacilityCategoryChooserBinding FacCategoryChooserCont, int fieldId) {
        // Only field 0, the included binding as a whole, sets a bit; any other field id returns
        // false with no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacChooserMobileorderCont(FacilityCategoryChooserMobileorderBinding FacChooserMobileorderCont, int fieldId) {
        // Bit 0x2 belongs to local field 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacCategoryDisabledCont(FacilityCategoryDisabledBinding FacCategoryDisabledCont, int fieldId) {
        // Bit 0x4 belongs to local field 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacFilterCont(FacilityHeightFilterBinding FacFilterCont, int fieldId) {
        // Bit 0x8 belongs to local field 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacCategoryMainCont(FacilityCategoryMainBinding FacCategoryMainCont, int fieldId) {
        // Bit 0x10 belongs to local field 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacListToolbar(ActionBarBinding FacListToolbar, int fieldId) {
        // Bit 0x20 belongs to local field 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change they report during their own rebind
            // sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work now, in the same order used by invalidateAll
        // and hasPendingBindings.
        executeBindingsOn(facListToolbar);
        executeBindingsOn(facCategoryChooserCont);
        executeBindingsOn(facChooserMobileorderCont);
        executeBindingsOn(facCategoryDisabledCont);
        executeBindingsOn(facCategoryMainCont);
        executeBindingsOn(facFilterCont);
    }
}
