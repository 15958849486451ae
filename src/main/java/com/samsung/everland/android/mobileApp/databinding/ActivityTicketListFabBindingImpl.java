package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

/**
 * Bits in mDirtyFlags are 0x1 isFabMenuVisible observable, 0x2 viewModel replaced and 0x4 full
 * invalidation.
 */
public class ActivityTicketListFabBindingImpl extends ActivityTicketListFabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 7 are looked up by id. Slots 0 (lyFabRoot, the root), 1 (fabRegSmart) and 2
        // (fabAnnual) are tagged, giving numBindings 8.
        sViewsWithIds.put(R.id.lyFabBg, 3);
        sViewsWithIds.put(R.id.fabAction, 4);
        sViewsWithIds.put(R.id.fabQrcode, 5);
        sViewsWithIds.put(R.id.fabSms, 6);
        sViewsWithIds.put(R.id.fabQpass, 7);
    }
    public ActivityTicketListFabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8  /*numBindings*/, sIncludes, sViewsWithIds));
    }
    private ActivityTicketListFabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so slot 2 (fabAnnual) comes before
        // slot 1 (fabRegSmart). 1 is the observable slot count.
        super(bindingComponent, root, 1
            , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[4]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        this.fabAnnual.setTag(null);
        this.fabRegSmart.setTag(null);
        this.lyFabRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both view masks contain.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 24 :
                setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketListRegActivityViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.samsung.everland.android.mobileApp.view.ticket.TicketListRegActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFabMenuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFabMenuVisible(androidx.databinding.ObservableBoolean ViewModelIsFabMenuVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsMemberAndroidViewVisibleViewVISIBLE = 0;
        int ViewModelIsFabMenuVisibleAndroidViewVisibleViewVISIBLE = 0;
        com.samsung.everland.android.mobileApp.view.ticket.TicketListRegActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsFabMenuVisibleGetValue1 = null;
        boolean viewModelIsFabMenuVisibleGetValue = false;
        boolean viewModelIsMember = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // isMember() is a plain call, not an observable. It is read again only when the
                // viewModel is set or everything is invalidated (0x6), so a change to membership
                // alone does not update the two buttons.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMember()
                        viewModelIsMember = viewModel.isMember();
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(viewModelIsMember) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.isMember() ? View.VISIBLE : View.GONE
                        ViewModelIsMemberAndroidViewVisibleViewVISIBLE = ((viewModelIsMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // There is no inner mask here. isFabMenuVisible() is called and its registration
                // renewed on every pass that has any bit set.
                if (viewModel != null) {
                    // read viewModel.isFabMenuVisible()
                    viewModelIsFabMenuVisibleGetValue1 = viewModel.isFabMenuVisible();
                }
                // If isFabMenuVisible() returns a different ObservableBoolean, it replaces the one
                // watched in slot 0.
                updateRegistration(0, viewModelIsFabMenuVisibleGetValue1);


                if (viewModelIsFabMenuVisibleGetValue1 != null) {
                    // read viewModel.isFabMenuVisible().get()
                    viewModelIsFabMenuVisibleGetValue = viewModelIsFabMenuVisibleGetValue1.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsFabMenuVisibleGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.isFabMenuVisible().get() ? View.VISIBLE : View.GONE
                    ViewModelIsFabMenuVisibleAndroidViewVisibleViewVISIBLE = ((viewModelIsFabMenuVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // fabAnnual and fabRegSmart share one visibility. A null viewModel gives false, so
            // both are GONE.
            this.fabAnnual.setVisibility(ViewModelIsMemberAndroidViewVisibleViewVISIBLE);
            this.fabRegSmart.setVisibility(ViewModelIsMemberAndroidViewVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // lyFabRoot is GONE when the viewModel or the returned observable is null.
            this.lyFabRoot.setVisibility(ViewModelIsFabMenuVisibleAndroidViewVisibleViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
