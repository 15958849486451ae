package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TabLayoutTicket;

/**
 * Bits in mDirtyFlags are 0x1 birthStatus, 0x2 phoneStatus, 0x4 viewModel replaced and 0x8 full
 * invalidation. Mask 0xd (0x8|0x4|0x1) drives the birth tab and mask 0xe (0x8|0x4|0x2) drives the
 * phone tab.
 */
public class ActivityTicketCertifyBindingImpl extends ActivityTicketCertifyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 6 are looked up by id, and slots 0 to 2 are tagged views, so numBindings is
        // 7.
        sViewsWithIds.put(R.id.ivTabDiv, 3);
        sViewsWithIds.put(R.id.regCertifyTabs, 4);
        sViewsWithIds.put(R.id.tvRegCertifyTabLine, 5);
        sViewsWithIds.put(R.id.regCertifyPager, 6);
    }
    private final LinearLayout mboundView0;
    private final TabLayoutTicket mboundView1;
    private final TabLayoutTicket mboundView2;
    public ActivityTicketCertifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7  /*numBindings*/, sIncludes, sViewsWithIds));
    }
    private ActivityTicketCertifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the pager at slot 6
        // comes before the tabs at slot 4. 2 is the observable slot count.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.samsung.everland.android.mobileApp.view.common.TabLayoutTicket) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.samsung.everland.android.mobileApp.view.common.TabLayoutTicket) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which both view masks contain.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 24 is the id for viewModel; other ids return false.
            case 24 :
                setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyActivity) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthStatus(androidx.databinding.ObservableInt ViewModelBirthStatus, int fieldId) {
        // Only fieldId 0 marks the bit; other ids return false without a rebind.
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
    private boolean onChangeViewModelPhoneStatus(androidx.databinding.ObservableInt ViewModelPhoneStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so changes made during the pass queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelBirthStatus1 = null;
        com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyActivity viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPhoneStatus1 = null;
        int viewModelPhoneStatusGetValue = 0;
        int viewModelBirthStatusGetValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthStatus
                        viewModelBirthStatus1 = viewModel.birthStatus;
                    }
                    // Re-pointed whenever the mask hits, so the observable of a replaced viewModel
                    // no longer marks this binding dirty.
                    updateRegistration(0, viewModelBirthStatus1);


                    if (viewModelBirthStatus1 != null) {
                        // read viewModel.birthStatus.get()
                        viewModelBirthStatusGetValue = viewModelBirthStatus1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneStatus
                        viewModelPhoneStatus1 = viewModel.phoneStatus;
                    }
                    updateRegistration(1, viewModelPhoneStatus1);


                    if (viewModelPhoneStatus1 != null) {
                        // read viewModel.phoneStatus.get()
                        viewModelPhoneStatusGetValue = viewModelPhoneStatus1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView1 shows birthStatus and mboundView2 shows phoneStatus. With a null
            // viewModel or observable, both get 0.
            this.mboundView1.setTabStatus(viewModelBirthStatusGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setTabStatus(viewModelPhoneStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
