/*
 * Wires the activity_ticket_list_nonreg views to a TicketListNonRegViewModel and ties the swipe
 * refresh layout's visibility to the view model's isExistList flag. Changes arrive as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the listener callbacks reached through
 * onFieldChange set bits under the instance lock and request a rebind. executeBindings later takes
 * and clears the bits, reads the view model and applies the result. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one, so both layouts
 * update in the same pass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class ActivityTicketListNonregBindingImpl extends ActivityTicketListNonregBinding {
    /**
     * Shared by every instance; tells mapBindings which slots hold included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the included binding changed, 0x2 isExistList changed, 0x4 a new view model
     * and 0x8 a full invalidation. Outside the constructor it is written under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Size 4 matches the bindings array: 0 is the root layout, 1 the swipe refresh layout, 2
        // the included binding and 3 the RecyclerView. The include sits under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"activity_ticket_no_list"}, new int[]{2},
                new int[]{R.layout.activity_ticket_no_list});
        sViewsWithIds = new SparseIntArray();
        // rvTicketList is found by its view id and lands at index 3.
        sViewsWithIds.put(R.id.rvTicketList, 3);
    }

    public ActivityTicketListNonregBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the four-entry array that the
        // private constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTicketListNonregBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 is the included binding and slot 1 the isExistList
        // observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.samsung.everland.android.mobileApp.databinding.ActivityTicketNoListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // Makes the included binding report its changes back to this one through local field slot
        // 0.
        setContainedBinding(this.incNoddata);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no view model is ever set. With a null view model,
        // isExistList reads as false, so the swipe refresh layout becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x8 alone.
                // executeBindings still treats this as a change, because 0x8 lies inside the 0xe
                // mask.
                mDirtyFlags = 0x8L;
        }
        // Cascades to the included binding so that a full invalidation refreshes both layouts.
        incNoddata.invalidateAll();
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
        // runs it through executeBindingsOn.
        if (incNoddata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false, so the caller knows the value was not applied.
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketListNonRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.samsung.everland.android.mobileApp.view.ticket.TicketListNonRegViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass triggered by requestRebind reads the new
        // reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding about id 24, the same id that setVariable routes
        // here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding's lifecycle-aware observations tied to
        // the same owner.
        incNoddata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncNoddata((com.samsung.everland.android.mobileApp.databinding.ActivityTicketNoListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsExistList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNoddata(com.samsung.everland.android.mobileApp.databinding.ActivityTicketNoListBinding IncNoddata, int fieldId) {
        // fieldId 0 stands for a change of the whole object; any other field id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExistList(androidx.databinding.ObservableBoolean ViewModelIsExistList, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a change that arrives
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsExistListGet = false;
        com.samsung.everland.android.mobileApp.view.ticket.TicketListNonRegViewModel viewModel = mViewModel;
        int viewModelIsExistListViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsExistList = null;

        // 0xe covers 0x2, 0x4 and 0x8, so a change reported only by the included binding (0x1)
        // skips this block. For example, setViewModel leaves 0x4, and 0x4 & 0xe is nonzero, so
        // visibility is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExistList
                    viewModelIsExistList = viewModel.isExistList();
                }
                // Registering on every recompute moves the slot-1 listener to the observable of
                // the current view model.
                updateRegistration(1, viewModelIsExistList);


                if (viewModelIsExistList != null) {
                    // read viewModel.isExistList.get()
                    viewModelIsExistListGet = viewModelIsExistList.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsExistListGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isExistList.get() ? View.VISIBLE : View.GONE
                viewModelIsExistListViewVISIBLEViewGONE = ((viewModelIsExistListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, isExistList true gives View.VISIBLE. False, a null view model or a null
        // observable gives View.GONE for the swipe refresh layout.
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setVisibility(viewModelIsExistListViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending changes in the same pass as this layout's own views.
        executeBindingsOn(incNoddata);
    }
}
