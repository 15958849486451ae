/*
 * Maps the screen's eight view slots onto the typed fields of ActivityFacQListBinding and forwards
 * rebinding to the included action bar. The constructor fills an Object array through mapBindings,
 * hands the slots to the parent constructor, and then marks everything dirty. executeBindings
 * clears the flag and rebinds only the toolbar.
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
 * Binds the views of ActivityFacQList by their ids; the layout has no variables.
 */
public class ActivityFacQListBindingImpl extends ActivityFacQListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 4 is the included action_bar layout inside the root, and 1
        // to 3 and 5 to 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"action_bar"}, new int[] {4}, new int[] {R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facQDivider, 1);
        sViewsWithIds.put(R.id.facQRecyclerView, 2);
        sViewsWithIds.put(R.id.facQRefresh, 3);
        sViewsWithIds.put(R.id.imgRefreshGuide, 5);
        sViewsWithIds.put(R.id.refreshGuideMessage, 6);
        sViewsWithIds.put(R.id.txtRefreshGuide, 7);
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll then leaves only bit 0 set.
     */
    private long mDirtyFlags = -1L;

    public ActivityFacQListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFacQListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match sViewsWithIds and sIncludes and the order of the parent
        // constructor's parameters; a wrong index casts the wrong view and throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.samsung.everland.android.mobileApp.databinding.ActionBarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.facQToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        facQToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so this binding reports clean only when both it
        // and the toolbar are clean.
        if (facQToolbar.hasPendingBindings()) {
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
            // The flags are cleared under the lock before the toolbar is bound, so an invalidation
            // that arrives during execution sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(facQToolbar);
    }
}
