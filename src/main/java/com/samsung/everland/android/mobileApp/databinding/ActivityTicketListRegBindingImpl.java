/*
 * Connects the activity_ticket_list_reg views to their binding object and passes binding work on
 * to the included layout. executeBindings sets no view properties itself. Each pass clears the
 * flags and runs the included binding. Flags mark when a pass is due, through invalidateAll and
 * through change notices from the included binding arriving in onFieldChange.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class ActivityTicketListRegBindingImpl extends ActivityTicketListRegBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;

    static {
        // Size 6 matches the bindings array: 0 is the root layout, 1 the included binding, and 2
        // to 5 the app bar, tabs, indicator and pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root view at index 0, and its binding is stored at index 1.
        sIncludes.setIncludes(0, new String[]{"activity_ticket_list_fab"}, new int[]{1},
                new int[]{R.layout.activity_ticket_list_fab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyAppBar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.tvIndicatorLine, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public ActivityTicketListRegBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six entries that the private constructor casts in index order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTicketListRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, used by the included binding as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.samsung.everland.android.mobileApp.databinding.ActivityTicketListFabBinding) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.samsung.everland.android.mobileApp.view.common.AdvViewPager) bindings[5]
            );
        // Every bit is set; invalidateAll a few lines below narrows it to 0x4.
        this.mDirtyFlags = -1L;
        // Lets the included binding report its changes back here through slot 0.
        setContainedBinding(this.incFabMenu);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and replaces any pending 0x1. Nothing is lost,
                // since executeBindings treats every bit the same way.
                mDirtyFlags = 0x4L;
        }
        incFabMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (incFabMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketListRegActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.samsung.everland.android.mobileApp.view.ticket.TicketListRegActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding's lifecycle-aware observations tied to the same owner.
        incFabMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncFabMenu((com.samsung.everland.android.mobileApp.databinding.ActivityTicketListFabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncFabMenu(com.samsung.everland.android.mobileApp.databinding.ActivityTicketListFabBinding IncFabMenu, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, sets bit 0x1 and asks for a
        // rebind.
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
            // No view properties are bound here, so the flags are just cleared under the lock
            // before the included binding runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incFabMenu);
    }
    /**
     * Declared after the methods but initialized when the object is built, before the rest of the
     * constructor body, which sets it again.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
