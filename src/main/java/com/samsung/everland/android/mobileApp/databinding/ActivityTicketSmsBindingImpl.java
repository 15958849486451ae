/*
 * Keeps the SMS registration views in step with a TicketSmsViewModel. Three observables style the
 * done button, and a fourth holds the reservation number, which also flows back from the input
 * through an inverse listener. Observable changes set bits in mDirtyFlags through onFieldChange,
 * and executeBindings copies and clears those bits and updates only the affected views. The bits
 * are 0x1 border value, 0x2 enabled flag, 0x4 text color, 0x8 reservation number, 0x10 view model
 * replaced, and 0x20 full invalidation.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class ActivityTicketSmsBindingImpl extends ActivityTicketSmsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the copy icon is found by id, at slot 4 of the five-slot array; slots 0 to 3 hold the
     * root, the button, the input and a second image.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivRegSmsCopy, 4);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * This image has no public field; its visibility follows enableAct.
     */
    private final android.widget.ImageView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRegSmsNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the input's text into viewModel.reservNumber on each text change, skipping while
        // the view model or the field is null; the set notifies slot 3, which marks 0x8 and
        // schedules a rebind of the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.reservNumber
            //         is viewModel.reservNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegSmsNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reservNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelReservNumber = null;
            // viewModel
            com.samsung.everland.android.mobileApp.view.ticket.TicketSmsViewModel viewModel = mViewModel;
            // viewModel.reservNumber != null
            boolean viewModelReservNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReservNumber = viewModel.reservNumber;

                viewModelReservNumberJavaLangObjectNull = (viewModelReservNumber) != (null);
                if (viewModelReservNumberJavaLangObjectNull) {




                    viewModelReservNumber.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityTicketSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTicketSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observable: slot 0 enableBdrCor, slot 1 enableAct, slot 2
        // enableTxtCor and slot 3 reservNumber, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (com.samsung.everland.android.mobileApp.view.common.EditTextAct) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.btRegSmsDone.setTag(null);
        this.etRegSmsNum.setTag(null);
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
                // 0x20 is part of every mask in executeBindings and is the only bit that gates the
                // text watcher, so a full invalidation refreshes everything.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.samsung.everland.android.mobileApp.view.ticket.TicketSmsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reruns all four view model reads, but leaves the watcher as it was installed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number from updateRegistration; any other slot returns false.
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
        // Only fieldId 0 is treated as a change; anything else returns false and sets no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableAct(androidx.databinding.ObservableBoolean ViewModelEnableAct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableTxtCor(androidx.databinding.ObservableInt ViewModelEnableTxtCor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelReservNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so changes that arrive during the
            // update set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEnableBdrCorGet = 0;
        androidx.databinding.ObservableInt viewModelEnableBdrCor = null;
        boolean viewModelAct = false;
        int viewModelActViewVisibleViewGone = 0;
        com.samsung.everland.android.mobileApp.view.ticket.TicketSmsViewModel viewModel = mViewModel;
        int viewModelEnableTxtCorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelReservNumber = null;
        java.lang.String viewModelReservNumberGet = null;
        androidx.databinding.ObservableInt viewModelEnableTxtCor = null;
        androidx.databinding.ObservableBoolean viewModelEnableAct = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1, 0x10 and 0x20. For example, a change to enableBdrCor alone sets 0x1, so
            // only the button background is reapplied below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableBdrCor
                        viewModelEnableBdrCor = viewModel.enableBdrCor;
                    }
                    updateRegistration(0, viewModelEnableBdrCor);


                    if (viewModelEnableBdrCor != null) {
                        // read viewModel.enableBdrCor.get()
                        viewModelEnableBdrCorGet = viewModelEnableBdrCor.get();
                    }
            }
            // 0x32 is 0x2 plus the two view model bits; the value drives both the button's
            // clickability and mboundView3's visibility.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableAct
                        viewModelEnableAct = viewModel.enableAct;
                    }
                    updateRegistration(1, viewModelEnableAct);


                    // A null view model or observable leaves the value false, so the button cannot
                    // be clicked and mboundView3 becomes GONE.
                    if (viewModelEnableAct != null) {
                        // read viewModel.enableAct.get()
                        viewModelAct = viewModelEnableAct.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelAct) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.enableAct ? View.VISIBLE : View.GONE
                    viewModelActViewVisibleViewGone = ((viewModelAct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableTxtCor
                        viewModelEnableTxtCor = viewModel.enableTxtCor;
                    }
                    updateRegistration(2, viewModelEnableTxtCor);


                    // Without a view model the color stays 0, which Android reads as fully
                    // transparent text.
                    if (viewModelEnableTxtCor != null) {
                        // read viewModel.enableTxtCor.get()
                        viewModelEnableTxtCorGet = viewModelEnableTxtCor.get();
                    }
            }
            // 0x38 is 0x8 plus the view model bits; a null view model or field leaves the input
            // text null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservNumber
                        viewModelReservNumber = viewModel.reservNumber;
                    }
                    updateRegistration(3, viewModelReservNumber);


                    if (viewModelReservNumber != null) {
                        // read viewModel.reservNumber.get()
                        viewModelReservNumberGet = viewModelReservNumber.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btRegSmsDone.setTextColor(viewModelEnableTxtCorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btRegSmsDone.setClickable(viewModelAct);
            this.mboundView3.setVisibility(viewModelActViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The background value reaches CstBindingAdapter.setBackground as a raw int, which is
            // 0 when no view model is set.
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setBackground(this.btRegSmsDone, viewModelEnableBdrCorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegSmsNum, viewModelReservNumberGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation reaches this point, so the watcher that drives the inverse
            // listener is not attached again on setViewModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegSmsNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegSmsNumandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
