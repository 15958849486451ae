/*
 * Concrete binding for fragment_fac_map that binds no data of its own; it finds its views and
 * drives two nested bindings for included layouts. The constructor maps 14 slots, registers both
 * nested bindings as contained, then invalidates. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to facCategorySubCont and facEtcCont, so
 * refreshing or querying the parent covers the includes.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.samsung.everland.android.mobileApp.R;

/**
 * 0: facCategorySubCont
 * 1: facEtcCont
 */
public class FragmentFacMapBindingImpl extends FragmentFacMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots. The view in slot 1, facMapTopCont, holds a facility_category_sub include whose
        // binding goes to slot 4. Slot 2, facMapItemCont, holds facility_map_etc, bound to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"facility_category_sub"},
            new int[] {4},
            new int[] {R.layout.facility_category_sub});
        sIncludes.setIncludes(2, 
            new String[] {"facility_map_etc"},
            new int[] {5},
            new int[] {R.layout.facility_map_etc});
        sViewsWithIds = new SparseIntArray();
        // The remaining id-only views take slots 3 and 6 to 13; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.facItemDefaultCont, 3);
        sViewsWithIds.put(R.id.facMapViewCont, 6);
        sViewsWithIds.put(R.id.facMapDivider, 7);
        sViewsWithIds.put(R.id.facCategorySubZoomCont, 8);
        sViewsWithIds.put(R.id.facMapZoomPlus, 9);
        sViewsWithIds.put(R.id.facMapZoomMinus, 10);
        sViewsWithIds.put(R.id.facMapLocateIcon, 11);
        sViewsWithIds.put(R.id.facMapFilterIcon, 12);
        sViewsWithIds.put(R.id.facMapCoordView, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public FragmentFacMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFacMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, one per nested binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FacilityCategorySubBinding) bindings[4]
            , (LinearLayout) bindings[8]
            , (FacilityMapEtcBinding) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[13]
            , (View) bindings[7]
            , (ToggleButton) bindings[12]
            , (FrameLayout) bindings[2]
            , (ToggleButton) bindings[11]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            );
        // Marks both nested bindings as children of this one, so their rebinds are driven from
        // this binding.
        setContainedBinding(this.facCategorySubCont);
        setContainedBinding(this.facEtcCont);
        this.facMapItemCont.setTag(null);
        this.facMapTopCont.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so a full refresh of this screen also
        // re-evaluates everything in the includes.
        facCategorySubCont.invalidateAll();
        facEtcCont.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include has work, so one call covers the whole screen.
        if (facCategorySubCont.hasPendingBindings()) {
            return true;
        }
        if (facEtcCont.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they observe with the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        facCategorySubCont.setLifecycleOwner(lifecycleOwner);
        facEtcCont.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is facCategorySubCont and slot 1 is facEtcCont. Only fieldId 0 sets bit 0x1 or
        // 0x2 and returns true, which requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFacCategorySubCont((FacilityCategorySubBinding) object, fieldId);
            case 1 :
                return onChangeFacEtcCont((FacilityMapEtcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFacCategorySubCont(FacilityCategorySubBinding FacCategorySubCont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacEtcCont(FacilityMapEtcBinding FacEtcCont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because this layout binds nothing itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each include in the same pass, the category include first.
        executeBindingsOn(facCategorySubCont);
        executeBindingsOn(facEtcCont);
    }
    /* flag mapping
        flag 0 (0x1L): facCategorySubCont
        flag 1 (0x2L): facEtcCont
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
