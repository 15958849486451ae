/*
 * Keeps the ticket registration views in step with a TicketRegViewModel in both directions.
 * Changes to the view model's two observables, isReserveExist and getReserveNum, set bits in
 * mDirtyFlags through onFieldChange. executeBindings then copies and clears those bits and updates
 * only the views whose inputs changed. Text typed into tvReserveNum flows back into the view model
 * through an inverse listener. The bits are 0x1 reserve-exists changed, 0x2 reserve number
 * changed, 0x4 view model replaced, and 0x8 full invalidation.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class ActivityTicketRegBindingImpl extends ActivityTicketRegBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views that have an id but no expression are listed, at slots 6 to 10 of the eleven-slot
     * array. Slots 0 to 5 hold the root, the three private layouts, lyReserveNum and tvReserveNum,
     * all of which are updated in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTicketRegMethod, 6);
        sViewsWithIds.put(R.id.lyTicketRegItem, 7);
        sViewsWithIds.put(R.id.ivSmartTicket, 8);
        sViewsWithIds.put(R.id.lyTicketReserveNum, 9);
        sViewsWithIds.put(R.id.tvTicketReserveNum, 10);
    }
    /**
     * These three layouts have no public field; executeBindings sets their visibility from
     * isMember.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvReserveNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of tvReserveNum into the view model's reserve number field, and
        // does nothing while the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getReserveNum()
            //         is viewModel.getReserveNum().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvReserveNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReserveNum()
            androidx.databinding.ObservableField<java.lang.String> viewModelGetReserveNum = null;
            // viewModel
            com.samsung.everland.android.mobileApp.view.ticket.TicketRegViewModel viewModel = mViewModel;
            // viewModel.getReserveNum() != null
            boolean viewModelGetReserveNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetReserveNum = viewModel.getReserveNum();

                viewModelGetReserveNumJavaLangObjectNull = (viewModelGetReserveNum) != (null);
                if (viewModelGetReserveNumJavaLangObjectNull) {




                    // Setting the field notifies the observer registered in slot 1, which sets bit
                    // 0x2 and schedules a rebind of this same text.
                    viewModelGetReserveNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityTicketRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTicketRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches isReserveExist and slot 1 watches getReserveNum,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.lyReserveNum.setTag(null);
        this.lyTicketRegisterRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReserveNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so a full invalidation refreshes
                // all views; it is also the only bit that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id of viewModel
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.samsung.everland.android.mobileApp.view.ticket.TicketRegViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns every binding derived from the view model, but not the watcher
            // installation tied to 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration; true reports that
        // the field really changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReserveExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGetReserveNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReserveExist(androidx.databinding.ObservableBoolean ViewModelIsReserveExist, int fieldId) {
        // Only a fieldId of 0 counts as a change; any other id returns false and leaves the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetReserveNum(androidx.databinding.ObservableField<java.lang.String> ViewModelGetReserveNum, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetReserveNumGet = null;
        com.samsung.everland.android.mobileApp.view.ticket.TicketRegViewModel viewModel = mViewModel;
        boolean viewModelMember = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetReserveNum = null;
        int viewModelIsReserveExistGetViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelIsReserveExist = null;
        boolean viewModelIsReserveExistGet = false;
        int viewModelMemberViewVisibleViewGone = 0;
        int viewModelMemberViewVisibleViewInvisible = 0;
        int viewModelMemberViewGoneViewVisible = 0;

        // 0xf covers all four input bits; with none of them set, no view model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, a flip of isReserveExist alone sets 0x1, so
            // only this block and the lyReserveNum update run, while the text and member views
            // stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReserveExist()
                        viewModelIsReserveExist = viewModel.isReserveExist();
                    }
                    // Registers whichever observable the current view model holds, so after
                    // setViewModel it is the new view model's observable that is watched.
                    updateRegistration(0, viewModelIsReserveExist);


                    // With no view model, or a null observable, the value stays false and
                    // lyReserveNum becomes GONE.
                    if (viewModelIsReserveExist != null) {
                        // read viewModel.isReserveExist().get()
                        viewModelIsReserveExistGet = viewModelIsReserveExist.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsReserveExistGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isReserveExist().get() ? View.VISIBLE : View.GONE
                    viewModelIsReserveExistGetViewVisibleViewGone = ((viewModelIsReserveExistGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2, 0x4 and 0x8; a null view model or a null field leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReserveNum()
                        viewModelGetReserveNum = viewModel.getReserveNum();
                    }
                    updateRegistration(1, viewModelGetReserveNum);


                    if (viewModelGetReserveNum != null) {
                        // read viewModel.getReserveNum().get()
                        viewModelGetReserveNumGet = viewModelGetReserveNum.get();
                    }
            }
            // isMember is a plain boolean with no registration, so a change to it shows only after
            // setViewModel or invalidateAll sets 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember()
                        viewModelMember = viewModel.isMember();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelMember) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isMember() ? View.VISIBLE : View.GONE
                    viewModelMemberViewVisibleViewGone = ((viewModelMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isMember() ? View.VISIBLE : View.INVISIBLE
                    viewModelMemberViewVisibleViewInvisible = ((viewModelMember) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.isMember() ? View.GONE : View.VISIBLE
                    viewModelMemberViewGoneViewVisible = ((viewModelMember) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.lyReserveNum.setVisibility(viewModelIsReserveExistGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Members see the first two layouts but not the third. Non-members lose the first one
            // completely (GONE), keep the second one's space while it is hidden (INVISIBLE), and
            // see the third.
            this.mboundView1.setVisibility(viewModelMemberViewVisibleViewGone);
            this.mboundView2.setVisibility(viewModelMemberViewVisibleViewInvisible);
            this.mboundView3.setVisibility(viewModelMemberViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReserveNum, viewModelGetReserveNumGet);
        }
        // Only a full invalidation, such as the one in the constructor, reaches this point, so the
        // watcher that feeds the inverse listener is not attached again on setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvReserveNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvReserveNumandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
