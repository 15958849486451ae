package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter;

/**
 * Binds the annual registration layout to TicketAnnualRegViewModel. Bits in mDirtyFlags are 0x1
 * enableBdrCor, 0x2 enableAct, 0x4 enableTxtCor, 0x8 reservNumber, 0x10 viewModel replaced and
 * 0x20 full invalidation. Every view mask below includes 0x10 and 0x20, so replacing the viewModel
 * or invalidating reruns every binding.
 */
public class ActivityTicketAnnualRegBindingImpl extends ActivityTicketAnnualRegBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ivRegAnnualCopy is looked up by id. It lands in slot 4, and slots 0 to 3 are tagged
        // views, so numBindings is 5.
        sViewsWithIds.put(R.id.ivRegAnnualCopy, 4);
    }
    private final LinearLayout mboundView0;
    private final ImageView mboundView3;
    public ActivityTicketAnnualRegBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5  /*numBindings*/, sIncludes, sViewsWithIds));
    }
    private ActivityTicketAnnualRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. It matches localFieldId 0 to 3 in onFieldChange and
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (com.samsung.everland.android.mobileApp.view.common.EditTextAnnualAct) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Everything stays marked dirty until invalidateAll below narrows the flags to 0x20.
        this.mDirtyFlags = -1L;
        this.btRegAnnualDone.setTag(null);
        this.etRegAnnualNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x20. Nothing is
                // skipped, because every mask in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 24 is the id this layout uses for viewModel. Any other id returns false, which tells
            // the caller the variable does not belong to this layout.
            case 24 :
                setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketAnnualRegViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.samsung.everland.android.mobileApp.view.ticket.TicketAnnualRegViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Ids outside 0 to 3 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableBdrCor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnableAct((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnableTxtCor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelReservNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableBdrCor(androidx.databinding.ObservableInt ViewModelEnableBdrCor, int fieldId) {
        // Only fieldId 0 marks the bit. Any other property id returns false and requests no
        // rebind.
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
    private boolean onChangeViewModelEnableAct(androidx.databinding.ObservableBoolean ViewModelEnableAct, int fieldId) {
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
    private boolean onChangeViewModelEnableTxtCor(androidx.databinding.ObservableInt ViewModelEnableTxtCor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReservNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelReservNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableAct = false;
        int viewModelEnableAndroidViewVisibleViewGONE = 0;
        int viewModelEnableTxtCor = 0;
        com.samsung.everland.android.mobileApp.view.ticket.TicketAnnualRegViewModel viewModel = mViewModel;
        int viewModelEnableBdrCorGetValue = 0;
        java.lang.String viewModelReservNumberGetValue = null;
        androidx.databinding.ObservableInt viewModelEnableBdrCor1 = null;
        androidx.databinding.ObservableBoolean viewModelEnableAct1 = null;
        androidx.databinding.ObservableInt viewModelEnableTxtCor1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReservNumber = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is full (0x20), viewModel (0x10) and enableBdrCor (0x1).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableBdrCor
                        viewModelEnableBdrCor1 = viewModel.enableBdrCor;
                    }
                    // Called even with null, so slot 0 always follows the current observable. With
                    // a null viewModel the views get the defaults 0, false, GONE and null.
                    updateRegistration(0, viewModelEnableBdrCor1);


                    if (viewModelEnableBdrCor1 != null) {
                        // read viewModel.enableBdrCor.get()
                        viewModelEnableBdrCorGetValue = viewModelEnableBdrCor1.get();
                    }
            }
            // 0x32 is full (0x20), viewModel (0x10) and enableAct (0x2).
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableAct
                        viewModelEnableAct1 = viewModel.enableAct;
                    }
                    updateRegistration(1, viewModelEnableAct1);


                    if (viewModelEnableAct1 != null) {
                        // read viewModel.enableAct.get()
                        viewModelEnableAct = viewModelEnableAct1.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelEnableAct) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.enableAct ? View.VISIBLE : View.GONE
                    viewModelEnableAndroidViewVisibleViewGONE = ((viewModelEnableAct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableTxtCor
                        viewModelEnableTxtCor1 = viewModel.enableTxtCor;
                    }
                    updateRegistration(2, viewModelEnableTxtCor1);


                    if (viewModelEnableTxtCor1 != null) {
                        // read viewModel.enableTxtCor.get()
                        viewModelEnableTxtCor = viewModelEnableTxtCor1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reservNumber
                        viewModelReservNumber = viewModel.reservNumber;
                    }
                    updateRegistration(3, viewModelReservNumber);


                    if (viewModelReservNumber != null) {
                        // read viewModel.reservNumber.get()
                        viewModelReservNumberGetValue = viewModelReservNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // With no viewModel or no observable, the color passed is 0.
            this.btRegAnnualDone.setTextColor(viewModelEnableTxtCor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Clickability and the visibility of mboundView3 both follow enableAct. false gives a
            // button that is not clickable and an image that is GONE.
            this.btRegAnnualDone.setClickable(viewModelEnableAct);
            this.mboundView3.setVisibility(viewModelEnableAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CstBindingAdapter.setBackground(this.btRegAnnualDone, viewModelEnableBdrCorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etRegAnnualNum, viewModelReservNumberGetValue);
        }
        // The text listener is handed over only on a full invalidation (0x20), not when the
        // viewModel changes. This works because the listener reads mViewModel each time it runs.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etRegAnnualNum, null, null, null, etRegAnnualNumandroidTextAttrChanged);
        }
    }

    /**
     * Listener for edits to etRegAnnualNum. It writes the value it obtains back into
     * viewModel.reservNumber.
     */
    private InverseBindingListener etRegAnnualNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reservNumber.get()
            //         is viewModel.reservNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etRegAnnualNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.samsung.everland.android.mobileApp.view.ticket.TicketAnnualRegViewModel viewModel = mViewModel;
            // viewModel.reservNumber != null
            boolean viewModelReservNumberJavaLangObjectNull = false;
            // viewModel.reservNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelReservNumber = null;



            // If viewModel or reservNumber is null, the edit is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReservNumber = viewModel.reservNumber;

                viewModelReservNumberJavaLangObjectNull = (viewModelReservNumber) != (null);
                if (viewModelReservNumberJavaLangObjectNull) {




                    viewModelReservNumber.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
