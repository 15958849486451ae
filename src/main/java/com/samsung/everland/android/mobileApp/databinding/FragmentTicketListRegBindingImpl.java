/*
 * Keeps a fragment layout in step with a TicketListRegFragViewModel. The string held by
 * getChargignTime() goes into tvChargignTime, and the ObservableBoolean from isExistList() makes
 * lyChargignTime and swipeRefreshLayout VISIBLE when true and GONE otherwise. Setting the view
 * model, invalidating, or a change reported by a tracked observable sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. The included incNoddata binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketListRegFragViewModel;

public class FragmentTicketListRegBindingImpl extends FragmentTicketListRegBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots, matching the count given to mapBindings. The root at slot 0
        // includes the activity_ticket_no_list layout, whose binding is stored in slot 4 and
        // becomes incNoddata.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"activity_ticket_no_list"}, new int[] {4}, new int[] {R.layout.activity_ticket_no_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bpTopDivider, 5);
        sViewsWithIds.put(R.id.rvTicketList, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTicketListRegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the slots handled in onFieldChange: 0 for getChargignTime(), 1
        // for incNoddata and 2 for isExistList(). Each cast must follow the slot map above, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (View) bindings[5]
            , (ActivityTicketNoListBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.incNoddata);
        this.lyChargignTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvChargignTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills text and visibility even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies inside every mask executeBindings tests (0x1d, 0x19, 0x1c),
                // so this one bit forces a full refresh; for example 0x10 & 0x19 = 0x10, which is
                // non-zero.
                mDirtyFlags = 0x10L;
        }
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
        if (incNoddata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (24 == variableId) {
            setViewModel((TicketListRegFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TicketListRegFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) lies in both 0x19 and 0x1c, so a new view model makes the next pass
            // re-read and re-register both observables from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incNoddata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetChargignTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIncNoddata((ActivityTicketNoListBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsExistList((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetChargignTime(ObservableField<String> ViewModelGetChargignTime, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1), which the text mask 0x19 covers; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNoddata(ActivityTicketNoListBinding IncNoddata, int fieldId) {
        // Flag 1 (0x2) lies outside every mask executeBindings tests, so this change on its own
        // only leads to executeBindingsOn for the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExistList(ObservableBoolean ViewModelIsExistList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied, then cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsExistListViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetChargignTimeString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetChargignTime = null;
        androidx.databinding.ObservableBoolean viewModelIsExistList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsExistList = false;
        com.samsung.everland.android.mobileApp.view.ticket.TicketListRegFragViewModel viewModel = mViewModel;

        // 0x1d covers flags 0, 2, 3 and 4 but leaves out 0x2, so a change reported only by
        // incNoddata skips reading the view model.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers flags 0, 3 and 4, so the text is recomputed when the field changed, when
            // the view model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChargignTime()
                        viewModelGetChargignTime = viewModel.getChargignTime();
                    }
                    // Points slot 0 at the field returned by the current view model, so its later
                    // changes reach onFieldChange; with no view model the value stays null.
                    updateRegistration(0, viewModelGetChargignTime);


                    if (viewModelGetChargignTime != null) {
                        // read viewModel.getChargignTime().a()
                        viewModelGetChargignTimeString = viewModelGetChargignTime.get();
                    }
            }
            // 0x1c covers flags 2, 3 and 4. Example: if isExistList() holds false or there is no
            // view model, the unboxed value stays false and both views get GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExistList()
                        viewModelIsExistList = viewModel.isExistList();
                    }
                    updateRegistration(2, viewModelIsExistList);


                    if (viewModelIsExistList != null) {
                        // read viewModel.isExistList().a()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsExistList = viewModelIsExistList.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsExistList) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isExistList().a() ? View.VISIBLE : View.GONE
                    viewModelIsExistListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsExistList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same value goes to both views, so the time row and the list are shown or hidden
            // together.
            this.lyChargignTime.setVisibility(viewModelIsExistListViewVISIBLEViewGONE);
            this.swipeRefreshLayout.setVisibility(viewModelIsExistListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvChargignTime, viewModelGetChargignTimeString);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(incNoddata);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getChargignTime()
        flag 1 (0x2L): incNoddata
        flag 2 (0x4L): viewModel.isExistList()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
