/*
 * Keeps a phone-verification screen's views in step with a TicketCertifyPhoneViewModel, using
 * Android data binding. Each of the view model's thirteen observable fields gets a local id and
 * one dirty bit, and two more bits stand for "view model replaced" and "everything". When a field
 * changes, onFieldChange sets its bit. The framework then calls executeBindings, which takes and
 * clears the bits, re-reads only the dirty fields, re-registers listeners on them and writes the
 * results to buttons, edit texts, images and a layout. Two inverse listeners copy typed text back
 * into phoneNumber and authNumber, so those two fields are two-way.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.BR;

/**
 * Concrete binding for the layout; the superclass holds the public view fields and mViewModel, and
 * this class adds the dirty-bit tracking that feeds executeBindings.
 */
public class FragmentTicketCertifyPhoneBindingImpl extends FragmentTicketCertifyPhoneBinding {

    /**
     * Both are null and go unchanged into mapBindings, so no included layout and no extra
     * id-to-index map are added to the view array it builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image at index 3; executeBindings sets its visibility from enablePhoneInput, VISIBLE when
     * true and GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Image at index 6; its visibility follows enableAuthInput, VISIBLE when true and GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // inverse binding listeners
    private InverseBindingListener etRegAnnualAuthNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs on etRegAnnualAuthNum, and
        // copies the current text into viewModel.authNumber. If the view model or that field is
        // null, the typed text is dropped and the view model is not touched. The set() call fires
        // the field's callback, which sets bit 0x40, so the next rebind writes the same string
        // back to the edit text.
        @Override
        public void onChange() {
            // Inverse of viewModel.authNumber.get()
            //         is viewModel.authNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegAnnualAuthNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authNumber
            ObservableField<java.lang.String> viewModelAuthNumber = null;
            // viewModel.authNumber != null
            boolean viewModelAuthNumberJavaLangObjectNull = false;
            // viewModel
            com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyPhoneViewModel viewModel = mViewModel;



            // mViewModel was read once into a local, so a setViewModel call from another thread
            // cannot swap it between this check and the set() below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthNumber = viewModel.authNumber;

                viewModelAuthNumberJavaLangObjectNull = (viewModelAuthNumber) != (null);
                if (viewModelAuthNumberJavaLangObjectNull) {




                    viewModelAuthNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the phone edit text: its text goes into viewModel.phoneNumber, that
     * sets dirty bit 0x80, and the phoneNumber branch of executeBindings writes it back.
     */
    private InverseBindingListener etRegAnnualPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegAnnualPhone);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns an array of 10 slots; the count must be one more
     * than the highest index, 9, that the private constructor reads.
     */
    public FragmentTicketCertifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTicketCertifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields; it must match the ids 0 to 12 used by
        // updateRegistration and by the switch in onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each view's tag after mapBindings has used it leaves the tag slot empty on
        // every bound view.
        this.btRegAnnualPhoneAuth.setTag(null);
        this.btRegAnnualPhoneDone.setTag(null);
        this.etRegAnnualAuthNum.setTag(null);
        this.etRegAnnualPhone.setTag(null);
        this.lyAuthNumberInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAuthNumError.setTag(null);
        this.tvRegAnnaulTimeout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find the
        // existing instance.
        setRootTag(root);
        // Sets the "everything" bit and asks for a rebind, so the first executeBindings reads
        // every field and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the starting value of all ones with just bit
                // 0x4000. Every field mask in executeBindings includes this bit, so each field is
                // re-read, and it is the only bit that installs the text watchers.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with no included layouts, no child bindings need
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24, the same id that setViewModel passes to notifyPropertyChanged, is
     * accepted. Other ids return false so the caller knows this layout has no such variable. An
     * object of another type under id 24 fails the cast with a ClassCastException, while null is
     * accepted and clears the view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyPhoneViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind triggered by the bit always sees
        // the new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every field mask, so replacing the view model refreshes every
            // bound view and moves every listener registration to the new object's fields.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that its bindable viewModel property, id 24, has
        // changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each case
        // sets dirty bit 1 shifted left by that id. For example, id 7 (phoneNumber) sets 0x80.
        // Returning true tells the framework to schedule a rebind, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableAuthNumLayer((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAuthTimeOut((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableAuthInput((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnablePhoneBgCor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAuthNumberInvalid((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEnablePhoneTxtCor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAuthNumber((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneNumber((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVerify((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEnablePhoneVerifyBgCor((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelEnablePhoneVerify((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelEnablePhoneInput((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelEnablePhoneVerifyTxtCor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is what a plain set() on an ObservableBoolean, ObservableInt
     * or ObservableField reports. Any other fieldId returns false and causes no rebind. The eleven
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelEnableAuthNumLayer(ObservableBoolean ViewModelEnableAuthNumLayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthTimeOut(ObservableField<java.lang.String> ViewModelAuthTimeOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableAuthInput(ObservableBoolean ViewModelEnableAuthInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePhoneBgCor(ObservableInt ViewModelEnablePhoneBgCor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthNumberInvalid(ObservableBoolean ViewModelAuthNumberInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePhoneTxtCor(ObservableInt ViewModelEnablePhoneTxtCor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also fires when the inverse listener writes typed text, which closes the two-way loop
     * through bit 0x40.
     */
    private boolean onChangeViewModelAuthNumber(ObservableField<java.lang.String> ViewModelAuthNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerify(ObservableField<java.lang.String> ViewModelVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePhoneVerifyBgCor(ObservableInt ViewModelEnablePhoneVerifyBgCor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePhoneVerify(ObservableBoolean ViewModelEnablePhoneVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePhoneInput(ObservableBoolean ViewModelEnablePhoneInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePhoneVerifyTxtCor(ObservableInt ViewModelEnablePhoneVerifyTxtCor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets a new bit and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.phoneNumber
        ObservableField<java.lang.String> viewModelPhoneNumber = null;
        // viewModel.enableAuthNumLayer != null
        boolean viewModelEnableAuthNumLayerJavaLangObjectNull = false;
        // viewModel.verify
        ObservableField<java.lang.String> viewModelVerify = null;
        // viewModel.enableAuthInput
        ObservableBoolean viewModelEnableAuthInput = null;
        // viewModel.verify != null
        boolean viewModelVerifyJavaLangObjectNull = false;
        // viewModel.authNumber != null
        boolean viewModelAuthNumberJavaLangObjectNull = false;
        // viewModel.authNumberInvalid != null
        boolean viewModelAuthNumberInvalidJavaLangObjectNull = false;
        // viewModel.enablePhoneVerifyBgCor
        ObservableInt viewModelEnablePhoneVerifyBgCor = null;
        // viewModel.enablePhoneBgCor != null
        boolean viewModelEnablePhoneBgCorJavaLangObjectNull = false;
        // viewModel.enablePhoneVerifyBgCor != null
        boolean viewModelEnablePhoneVerifyBgCorJavaLangObjectNull = false;
        // viewModel.phoneNumber != null
        boolean viewModelPhoneNumberJavaLangObjectNull = false;
        // viewModel.enableAuthInput != null
        boolean viewModelEnableAuthInputJavaLangObjectNull = false;
        // viewModel.authTimeOut
        ObservableField<java.lang.String> viewModelAuthTimeOut = null;
        // viewModel.enablePhoneTxtCor != null
        boolean viewModelEnablePhoneTxtCorJavaLangObjectNull = false;
        // viewModel.enablePhoneTxtCor
        ObservableInt viewModelEnablePhoneTxtCor = null;
        // viewModel.enableAuthNumLayer
        ObservableBoolean viewModelEnableAuthNumLayer = null;
        // viewModel.enablePhoneVerifyTxtCor != null
        boolean viewModelEnablePhoneVerifyTxtCorJavaLangObjectNull = false;
        // viewModel.authTimeOut != null
        boolean viewModelAuthTimeOutJavaLangObjectNull = false;
        // viewModel.authNumber
        ObservableField<java.lang.String> viewModelAuthNumber = null;
        // viewModel.enablePhoneVerify != null
        boolean viewModelEnablePhoneVerifyJavaLangObjectNull = false;
        // viewModel.enablePhoneVerify
        ObservableBoolean viewModelEnablePhoneVerify = null;
        // viewModel.enablePhoneInput != null
        boolean viewModelEnablePhoneInputJavaLangObjectNull = false;
        // viewModel.enablePhoneBgCor
        ObservableInt viewModelEnablePhoneBgCor = null;
        // viewModel.authNumberInvalid
        ObservableBoolean viewModelAuthNumberInvalid = null;
        // viewModel.enablePhoneInput
        ObservableBoolean viewModelEnablePhoneInput = null;
        // viewModel.enablePhoneVerifyTxtCor
        ObservableInt viewModelEnablePhoneVerifyTxtCor = null;
        // Computed visibility values; each one is used only when its read branch below has run,
        // because the view-writing blocks use the same masks.
        int viewModelEnableAuthNumLayerViewVISIBLEViewINVISIBLE = 0;
        // viewModel.enablePhoneTxtCor
        int viewModelEnablePhoneTxtCor1 = 0;
        java.lang.String viewModelPhoneNumberGet = null;
        // viewModel.authNumberInvalid
        boolean viewModelAuthNumberInvalid1 = false;
        // viewModel.enableAuthInput
        boolean viewModelEnableAuthInput1 = false;
        // viewModel.authTimeOut
        java.lang.String viewModelAuthTimeOutGet = null;
        // viewModel.enablePhoneInput
        boolean viewModelEnablePhoneInput1 = false;
        // viewModel.enableAuthNumLayer
        boolean viewModelEnableAuthNumLayer1 = false;
        // A field that is missing, or a missing view model, leaves its boolean false, so these
        // visibilities fall to GONE, or INVISIBLE for the auth layer.
        int viewModelAuthNumberInvalidViewVISIBLEViewGONE = 0;
        // viewModel.enablePhoneInput
        int viewModelEnablePhoneInputViewVISIBLEViewGONE = 0;
        // viewModel.enableAuthInput
        int viewModelEnableAuthInputViewVISIBLEViewGONE = 0;
        // viewModel.enablePhoneVerifyBgCor
        int viewModelEnablePhoneVerifyBgCor1 = 0;
        java.lang.String viewModelAuthNumberGet = null;
        // viewModel.verify
        java.lang.String viewModelVerifyGet1 = null;
        // viewModel.enablePhoneBgCor
        int viewModelEnablePhoneBgCor1 = 0;
        // viewModel.enablePhoneVerifyTxtCor
        int viewModelEnablePhoneVerifyTxtCor1 = 0;
        // viewModel.enablePhoneVerify
        boolean viewModelEnablePhoneVerify1 = false;
        // viewModel
        com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyPhoneViewModel viewModel = mViewModel;

        // 0x7fff covers bits 0 to 14, meaning the thirteen fields plus the view-model and
        // "everything" bits; bits set inside this method sit higher and do not affect this test.
        if ((dirtyFlags & 0x7fffL) != 0) {
        // Mask 0x6001 is the field's own bit 0x1 plus 0x2000 and 0x4000. For example, after
        // setViewModel, dirtyFlags is 0x2000 and 0x2000 & 0x6001 is not zero, so
        // enableAuthNumLayer is read again from the new view model.
        if ((dirtyFlags & 0x6001L) != 0) {

                    // read viewModel.enableAuthNumLayer
                    viewModelEnableAuthNumLayer = viewModel != null ? viewModel.enableAuthNumLayer : null;
                    // Points local id 0 at the current view model's observable, so changes on an
                    // old view model's field no longer reach onFieldChange.
                    updateRegistration(0, viewModelEnableAuthNumLayer);
                    // read viewModel.enableAuthNumLayer != null
                    viewModelEnableAuthNumLayerJavaLangObjectNull = (viewModelEnableAuthNumLayer) != (null);
                    if (viewModelEnableAuthNumLayerJavaLangObjectNull) {


                        // read viewModel.enableAuthNumLayer.get()
                        viewModelEnableAuthNumLayer1 = viewModelEnableAuthNumLayer.get();
                    }
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(viewModelEnableAuthNumLayer1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.enableAuthNumLayer.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelEnableAuthNumLayerViewVISIBLEViewINVISIBLE = ((viewModelEnableAuthNumLayer1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        // The timeout text is passed to the view as is, which may be null when the view model or
        // field is missing.
        if ((dirtyFlags & 0x6002L) != 0) {

                    // read viewModel.authTimeOut
                    viewModelAuthTimeOut = viewModel != null ? viewModel.authTimeOut : null;
                    updateRegistration(1, viewModelAuthTimeOut);
                    // read viewModel.authTimeOut != null
                    viewModelAuthTimeOutJavaLangObjectNull = (viewModelAuthTimeOut) != (null);
                    if (viewModelAuthTimeOutJavaLangObjectNull) {


                        // read viewModel.authTimeOut.get()
                        viewModelAuthTimeOutGet = viewModelAuthTimeOut.get();
                    }
                }
        // enableAuthInput becomes a VISIBLE or GONE value for the image at index 6.
        if ((dirtyFlags & 0x6004L) != 0) {

                    // read viewModel.enableAuthInput
                    viewModelEnableAuthInput = viewModel != null ? viewModel.enableAuthInput : null;
                    updateRegistration(2, viewModelEnableAuthInput);
                    // read viewModel.enableAuthInput != null
                    viewModelEnableAuthInputJavaLangObjectNull = (viewModelEnableAuthInput) != (null);
                    if (viewModelEnableAuthInputJavaLangObjectNull) {


                        // read viewModel.enableAuthInput.get()
                        viewModelEnableAuthInput1 = viewModelEnableAuthInput.get();
                    }
                    if((dirtyFlags & 0x6004L) != 0) {
                        if(viewModelEnableAuthInput1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read viewModel.enableAuthInput.get() ? View.VISIBLE : View.GONE
                    viewModelEnableAuthInputViewVISIBLEViewGONE = ((viewModelEnableAuthInput1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        // Integer later given to CstBindingAdapter.setBackground for btRegAnnualPhoneDone; 0 when
        // the field is missing.
        if ((dirtyFlags & 0x6008L) != 0) {

                    // read viewModel.enablePhoneBgCor
                    viewModelEnablePhoneBgCor = viewModel != null ? viewModel.enablePhoneBgCor : null;
                    updateRegistration(3, viewModelEnablePhoneBgCor);
                    // read viewModel.enablePhoneBgCor != null
                    viewModelEnablePhoneBgCorJavaLangObjectNull = (viewModelEnablePhoneBgCor) != (null);
                    if (viewModelEnablePhoneBgCorJavaLangObjectNull) {


                        // read viewModel.enablePhoneBgCor.get()
                        viewModelEnablePhoneBgCor1 = viewModelEnablePhoneBgCor.get();
                    }
                }
        // authNumberInvalid sets tvAuthNumError's visibility: true shows the error, and false or
        // missing hides it with GONE.
        if ((dirtyFlags & 0x6010L) != 0) {

                    // read viewModel.authNumberInvalid
                    viewModelAuthNumberInvalid = viewModel != null ? viewModel.authNumberInvalid : null;
                    updateRegistration(4, viewModelAuthNumberInvalid);
                    // read viewModel.authNumberInvalid != null
                    viewModelAuthNumberInvalidJavaLangObjectNull = (viewModelAuthNumberInvalid) != (null);
                    if (viewModelAuthNumberInvalidJavaLangObjectNull) {


                        // read viewModel.authNumberInvalid.get()
                        viewModelAuthNumberInvalid1 = viewModelAuthNumberInvalid.get();
                    }
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(viewModelAuthNumberInvalid1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.authNumberInvalid.get() ? View.VISIBLE : View.GONE
                    viewModelAuthNumberInvalidViewVISIBLEViewGONE = ((viewModelAuthNumberInvalid1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        // Used as btRegAnnualPhoneDone's text color, passed to setTextColor as it is.
        if ((dirtyFlags & 0x6020L) != 0) {

                    // read viewModel.enablePhoneTxtCor
                    viewModelEnablePhoneTxtCor = viewModel != null ? viewModel.enablePhoneTxtCor : null;
                    updateRegistration(5, viewModelEnablePhoneTxtCor);
                    // read viewModel.enablePhoneTxtCor != null
                    viewModelEnablePhoneTxtCorJavaLangObjectNull = (viewModelEnablePhoneTxtCor) != (null);
                    if (viewModelEnablePhoneTxtCorJavaLangObjectNull) {


                        // read viewModel.enablePhoneTxtCor.get()
                        viewModelEnablePhoneTxtCor1 = viewModelEnablePhoneTxtCor.get();
                    }
                }
        // Value written to etRegAnnualAuthNum, the other half of the two-way binding whose inverse
        // listener sets this field.
        if ((dirtyFlags & 0x6040L) != 0) {

                    // read viewModel.authNumber
                    viewModelAuthNumber = viewModel != null ? viewModel.authNumber : null;
                    updateRegistration(6, viewModelAuthNumber);
                    // read viewModel.authNumber != null
                    viewModelAuthNumberJavaLangObjectNull = (viewModelAuthNumber) != (null);
                    if (viewModelAuthNumberJavaLangObjectNull) {


                        // read viewModel.authNumber.get()
                        viewModelAuthNumberGet = viewModelAuthNumber.get();
                    }
                }
        // Value written to etRegAnnualPhone, paired with the phone inverse listener.
        if ((dirtyFlags & 0x6080L) != 0) {

                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel != null ? viewModel.phoneNumber : null;
                    updateRegistration(7, viewModelPhoneNumber);
                    // read viewModel.phoneNumber != null
                    viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                    if (viewModelPhoneNumberJavaLangObjectNull) {


                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
                }
        // Label text for btRegAnnualPhoneAuth.
        if ((dirtyFlags & 0x6100L) != 0) {

                    // read viewModel.verify
                    viewModelVerify = viewModel != null ? viewModel.verify : null;
                    updateRegistration(8, viewModelVerify);
                    // read viewModel.verify != null
                    viewModelVerifyJavaLangObjectNull = (viewModelVerify) != (null);
                    if (viewModelVerifyJavaLangObjectNull) {


                        // read viewModel.verify.get()
                        viewModelVerifyGet1 = viewModelVerify.get();
                    }
                }
        // Integer given to CstBindingAdapter.setBackground for btRegAnnualPhoneAuth.
        if ((dirtyFlags & 0x6200L) != 0) {

                    // read viewModel.enablePhoneVerifyBgCor
                    viewModelEnablePhoneVerifyBgCor = viewModel != null ? viewModel.enablePhoneVerifyBgCor : null;
                    updateRegistration(9, viewModelEnablePhoneVerifyBgCor);
                    // read viewModel.enablePhoneVerifyBgCor != null
                    viewModelEnablePhoneVerifyBgCorJavaLangObjectNull = (viewModelEnablePhoneVerifyBgCor) != (null);
                    if (viewModelEnablePhoneVerifyBgCorJavaLangObjectNull) {


                        // read viewModel.enablePhoneVerifyBgCor.get()
                        viewModelEnablePhoneVerifyBgCor1 = viewModelEnablePhoneVerifyBgCor.get();
                    }
                }
        // Boolean that controls whether btRegAnnualPhoneAuth accepts clicks.
        if ((dirtyFlags & 0x6400L) != 0) {

                    // read viewModel.enablePhoneVerify
                    viewModelEnablePhoneVerify = viewModel != null ? viewModel.enablePhoneVerify : null;
                    updateRegistration(10, viewModelEnablePhoneVerify);
                    // read viewModel.enablePhoneVerify != null
                    viewModelEnablePhoneVerifyJavaLangObjectNull = (viewModelEnablePhoneVerify) != (null);
                    if (viewModelEnablePhoneVerifyJavaLangObjectNull) {


                        // read viewModel.enablePhoneVerify.get()
                        viewModelEnablePhoneVerify1 = viewModelEnablePhoneVerify.get();
                    }
                }
        // One field drives two views: whether the done button accepts clicks, and the visibility
        // of the image at index 3.
        if ((dirtyFlags & 0x6800L) != 0) {

                    // read viewModel.enablePhoneInput
                    viewModelEnablePhoneInput = viewModel != null ? viewModel.enablePhoneInput : null;
                    updateRegistration(11, viewModelEnablePhoneInput);
                    // read viewModel.enablePhoneInput != null
                    viewModelEnablePhoneInputJavaLangObjectNull = (viewModelEnablePhoneInput) != (null);
                    if (viewModelEnablePhoneInputJavaLangObjectNull) {


                        // read viewModel.enablePhoneInput.get()
                        viewModelEnablePhoneInput1 = viewModelEnablePhoneInput.get();
                    }
                    if((dirtyFlags & 0x6800L) != 0) {
                        if(viewModelEnablePhoneInput1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read viewModel.enablePhoneInput.get() ? View.VISIBLE : View.GONE
                    viewModelEnablePhoneInputViewVISIBLEViewGONE = ((viewModelEnablePhoneInput1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        // 0x7000 is this field's bit 0x1000 plus 0x2000 and 0x4000, the same three-bit pattern as
        // the masks above.
        if ((dirtyFlags & 0x7000L) != 0) {

                    // read viewModel.enablePhoneVerifyTxtCor
                    viewModelEnablePhoneVerifyTxtCor = viewModel != null ? viewModel.enablePhoneVerifyTxtCor : null;
                    updateRegistration(12, viewModelEnablePhoneVerifyTxtCor);
                    // read viewModel.enablePhoneVerifyTxtCor != null
                    viewModelEnablePhoneVerifyTxtCorJavaLangObjectNull = (viewModelEnablePhoneVerifyTxtCor) != (null);
                    if (viewModelEnablePhoneVerifyTxtCorJavaLangObjectNull) {


                        // read viewModel.enablePhoneVerifyTxtCor.get()
                        viewModelEnablePhoneVerifyTxtCor1 = viewModelEnablePhoneVerifyTxtCor.get();
                    }
                }
        }
        // The write phase tests the same masks as the read phase, so a view is updated only when
        // its source field, the view model or "everything" is dirty. A missing view model writes
        // false, 0 or null defaults.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.btRegAnnualPhoneAuth.setClickable((viewModelEnablePhoneVerify1));
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.btRegAnnualPhoneAuth, viewModelVerifyGet1);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The integer is passed to setTextColor unchanged, so the field must hold a color
            // value; a missing field passes 0.
            this.btRegAnnualPhoneAuth.setTextColor(viewModelEnablePhoneVerifyTxtCor1);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setBackground(this.btRegAnnualPhoneAuth, viewModelEnablePhoneVerifyBgCor1);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setBackground(this.btRegAnnualPhoneDone, viewModelEnablePhoneBgCor1);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.btRegAnnualPhoneDone.setTextColor(viewModelEnablePhoneTxtCor1);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The done button's clickable state and the image at index 3 are always updated
            // together, because both come from enablePhoneInput.
            this.btRegAnnualPhoneDone.setClickable(viewModelEnablePhoneInput1);
            this.mboundView3.setVisibility(viewModelEnablePhoneInputViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.etRegAnnualAuthNum, viewModelAuthNumberGet);
        }
        // Text watchers are installed only on the "everything" bit, not on a view model change.
        // Both inverse listeners read mViewModel each time they run, so they follow a replaced
        // view model without being installed again.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etRegAnnualAuthNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegAnnualAuthNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRegAnnualPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegAnnualPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.etRegAnnualPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // INVISIBLE, not GONE, so the auth-number input area keeps its space in the layout
            // while hidden.
            this.lyAuthNumberInput.setVisibility(viewModelEnableAuthNumLayerViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.mboundView6.setVisibility(viewModelEnableAuthInputViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.tvAuthNumError.setVisibility(viewModelAuthNumberInvalidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.tvRegAnnaulTimeout, viewModelAuthTimeOutGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableAuthNumLayer
        flag 1 (0x2L): viewModel.authTimeOut
        flag 2 (0x4L): viewModel.enableAuthInput
        flag 3 (0x8L): viewModel.enablePhoneBgCor
        flag 4 (0x10L): viewModel.authNumberInvalid
        flag 5 (0x20L): viewModel.enablePhoneTxtCor
        flag 6 (0x40L): viewModel.authNumber
        flag 7 (0x80L): viewModel.phoneNumber
        flag 8 (0x100L): viewModel.verify
        flag 9 (0x200L): viewModel.enablePhoneVerifyBgCor
        flag 10 (0x400L): viewModel.enablePhoneVerify
        flag 11 (0x800L): viewModel.enablePhoneInput
        flag 12 (0x1000L): viewModel.enablePhoneVerifyTxtCor
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.enableAuthNumLayer ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): viewModel.enableAuthNumLayer ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewModel.authNumberInvalid ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.authNumberInvalid ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.enableAuthInput ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.enableAuthInput ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.enablePhoneInput ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.enablePhoneInput ? View.VISIBLE : View.GONE
    flag mapping end*/
}
