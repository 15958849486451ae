/*
 * Maps the eight view slots of activity_fac_search onto the parent's fields and forwards all
 * rebinding to the included search bar. The constructor collects the slots with mapBindings,
 * passes them on in parameter order, and marks the binding dirty. Pending state and execution both
 * combine this binding's own flag with the search bar's.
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
 * Binds the views of ActivityFacSearch by their ids; the layout has no variables.
 */
public class ActivityFacSearchBindingImpl extends ActivityFacSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included facility_search_bar, and 2 to 7 are the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"facility_search_bar"}, new int[] {1}, new int[] {R.layout.facility_search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facSearchGuide, 2);
        sViewsWithIds.put(R.id.facSearchKeyword, 3);
        sViewsWithIds.put(R.id.facSearchKeywordDivider, 4);
        sViewsWithIds.put(R.id.facSearchKeywordList, 5);
        sViewsWithIds.put(R.id.facSearchResultCont, 6);
        sViewsWithIds.put(R.id.facSearchResultList, 7);
    }

    /**
     * -1 sets every bit; invalidateAll in the constructor narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityFacSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFacSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold the search bar binding and slots 2 to 7 the views, in the parent
        // constructor's parameter order, or the casts fail.
        super(bindingComponent, root, 0
            , (com.samsung.everland.android.mobileApp.databinding.FacilitySearchBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the search bar binding to this one as its containing binding.
        setContainedBinding(this.facSearchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        facSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The search bar's pending bindings count as well, so this binding is clean only when both
        // are.
        if (facSearchBar.hasPendingBindings()) {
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
            // The flags are cleared under the lock before the search bar is bound, so an
            // invalidation during execution sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(facSearchBar);
    }
}
