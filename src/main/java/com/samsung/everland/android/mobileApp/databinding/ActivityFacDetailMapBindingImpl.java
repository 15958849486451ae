/*
 * Binds a layout whose root ConstraintLayout includes an action_bar layout and also holds a
 * divider, a FrameLayout and a ToggleButton. The constructor finds all five views in one
 * mapBindings pass and hands them to the parent class. It then registers the toolbar binding as
 * contained and invalidates everything, so a first rebind is scheduled. The only state is
 * mDirtyFlags, guarded by synchronized(this): invalidateAll or a toolbar change sets bits, and
 * executeBindings clears them before running the toolbar's own bindings.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class ActivityFacDetailMapBindingImpl extends ActivityFacDetailMapBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the included action_bar binding, and 2 to 4 the views with
        // ids; the include is declared on root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"action_bar"}, new int[] {1}, new int[] {R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapDivider, 2);
        sViewsWithIds.put(R.id.facDetailMapCont, 3);
        sViewsWithIds.put(R.id.facDetailMapLocateIcon, 4);
    }

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; starting at -1 sets every bit,
     * so work is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ActivityFacDetailMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFacDetailMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (ToggleButton) bindings[4]
            , (ActionBarBinding) bindings[1]
            , (View) bindings[2]
            );
        // Makes the toolbar binding local field 0, which is why the parent was given a field count
        // of 1.
        setContainedBinding(this.facDetailMapToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR, so a pending 0x1 becomes 0x2; either nonzero value still
        // counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        facDetailMapToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (facDetailMapToolbar.hasPendingBindings()) {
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
        facDetailMapToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFacDetailMapToolbar((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFacDetailMapToolbar(ActionBarBinding FacDetailMapToolbar, int fieldId) {
        // Only field 0 counts, the included binding as a whole: a toolbar change sets 0x1 and
        // returns true, while any other field id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change reported during its rebind
            // sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(facDetailMapToolbar);
    }
}
