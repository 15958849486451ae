/*
 * Binds the coupon-number entry screen to a CouponRegViewModel. Four observables on the view model
 * drive the done button's text colour, clickability and background, an image's visibility, and the
 * text of the number field, and edits in that field are written back into persCpnNo. Each
 * observable change or setViewModel call sets a bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings then takes and clears the bits and re-reads only the values whose bits
 * are set. The field-to-view-model listener is attached only on a full invalidation, which the
 * constructor performs.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter;
import com.samsung.everland.android.mobileApp.view.coupon.CouponRegViewModel;

/**
 * 0: enableBdrCor
 * 1: enableAct
 * 2: enableTxtCor
 * 3: persCpnNo
 */
public class FragmentCouponRegBindingImpl extends FragmentCouponRegBinding  {

    /**
     * No included layouts on this screen, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no bindings to slots 4 and 5, after the four tagged
        // views in slots 0 to 3. The constructor reads barqrScanner from slot 4 and lyOr from slot
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barqrScanner, 4);
        sViewsWithIds.put(R.id.lyOr, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Image in slot 3 whose visibility follows enableAct. It is VISIBLE when enableAct is true,
     * and GONE when it is false or when enableAct or the view model is missing.
     */
    @NonNull
    private final ImageView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCouponNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etCouponNum changes and copies the new text into
        // viewModel.persCpnNo. The edit is dropped without effect if either the view model or
        // persCpnNo is null, so typing before a view model is set leaves no trace.
        @Override
        public void onChange() {
            // Inverse of viewModel.persCpnNo.get()
            //         is viewModel.persCpnNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponNum);
            // viewModel.persCpnNo != null
            boolean viewModelPersCpnNoJavaLangObjectNull = false;
            // viewModel.persCpnNo
            ObservableField<String> viewModelPersCpnNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CouponRegViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPersCpnNo = viewModel.persCpnNo;

                viewModelPersCpnNoJavaLangObjectNull = (viewModelPersCpnNo) != (null);
                if (viewModelPersCpnNoJavaLangObjectNull) {

                    // Once persCpnNo is registered in slot 3, this set reaches
                    // onChangeViewModelPersCpnNo. That marks flag 0x8 and schedules a rebind of
                    // the field's text.
                    viewModelPersCpnNo.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and fills a 6-slot array, four tagged views
     * followed by the two id-only views from sViewsWithIds, which the private constructor unpacks.
     */
    public FragmentCouponRegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCouponRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots, matching the four handlers that
        // onFieldChange dispatches to.
        super(bindingComponent, root, 4
            , (DecoratedBarcodeView) bindings[4]
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views frees those tags. The root
        // keeps a binding tag through setRootTag.
        this.btnCpnNumDone.setTag(null);
        this.etCouponNum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all flag alone, so the first executeBindings
        // reads every observable and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 by itself makes every range check in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts. Every other id returns false without
        // touching state.
        if (24 == variableId) {
            setViewModel((CouponRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CouponRegViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x10 is part of all four observable masks in executeBindings. A new view model
            // therefore re-reads all four observables and moves their registrations to the new
            // objects.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case's
        // handler sets the matching low bit: 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableBdrCor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnableAct((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnableTxtCor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPersCpnNo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableBdrCor(ObservableInt ViewModelEnableBdrCor, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableAct(ObservableBoolean ViewModelEnableAct, int fieldId) {
        // Same rule, setting bit 0x2 for enableAct.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableTxtCor(ObservableInt ViewModelEnableTxtCor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersCpnNo(ObservableField<String> ViewModelPersCpnNo, int fieldId) {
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
        // Takes the flags and zeroes them in one locked step. A change that arrives while views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPersCpnNoJavaLangObjectNullViewModelPersCpnNoGet = null;
        int enableActRemoteViewVISIBLEViewGONE = 0;
        CouponRegViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPersCpnNo = null;
        ObservableBoolean viewModelEnableAct = null;
        boolean viewModelEnableActJavaLangObjectNull = false;
        boolean viewModelEnableActGet = false;
        ObservableInt viewModelEnableBdrCor = null;
        int viewModelEnableBdrCorInt1 = 0;
        ObservableInt viewModelEnableTxtCor = null;
        int viewModelEnableTxtCorInt1 = 0;
        boolean viewModelPersCpnNoJavaLangObjectNull = false;

        // 0x3f covers flags 0 to 5. Each inner mask is one observable's bit plus 0x10 (new view
        // model) and 0x20 (invalidate all). For example, if only enableAct changed, dirtyFlags is
        // 0x2. Then 0x2 & 0x31 is 0, so enableBdrCor is skipped, and 0x2 & 0x32 is 0x2, so
        // enableAct is read and the button's clickability and the image's visibility are reset.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableBdrCor
                        viewModelEnableBdrCor = viewModel.enableBdrCor;
                    }
                    // Registers slot 0 on the current enableBdrCor, or unregisters it when the
                    // view model or field is null. This is what lets later changes reach
                    // onChangeViewModelEnableBdrCor.
                    updateRegistration(0, viewModelEnableBdrCor);


                    // A null view model or field leaves the value at 0, and that 0 is still passed
                    // to the background adapter.
                    if (viewModelEnableBdrCor != null) {
                        // read viewModel.enableBdrCor.get()
                        viewModelEnableBdrCorInt1 = viewModelEnableBdrCor.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableAct
                        viewModelEnableAct = viewModel.enableAct;
                    }
                    // Same registration step for slot 1, enableAct.
                    updateRegistration(1, viewModelEnableAct);


                    // read viewModel.enableAct != null
                    viewModelEnableActJavaLangObjectNull = (viewModelEnableAct) != (null);
                if (viewModelEnableActJavaLangObjectNull) {


                    // read viewModel.enableAct.get()
                    viewModelEnableActGet = viewModelEnableAct.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelEnableActGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.enableAct.get() ? View.VISIBLE : View.GONE
                enableActRemoteViewVISIBLEViewGONE = ((viewModelEnableActGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableTxtCor
                        viewModelEnableTxtCor = viewModel.enableTxtCor;
                    }
                    updateRegistration(2, viewModelEnableTxtCor);


                    // A missing view model or field leaves 0 for setTextColor.
                    if (viewModelEnableTxtCor != null) {
                        // read viewModel.enableTxtCor.get()
                        viewModelEnableTxtCorInt1 = viewModelEnableTxtCor.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.persCpnNo
                        viewModelPersCpnNo = viewModel.persCpnNo;
                    }
                    // Slot 3 registration is what lets a set of persCpnNo, from code or from the
                    // inverse listener, schedule a text update.
                    updateRegistration(3, viewModelPersCpnNo);


                    // read viewModel.persCpnNo != null
                    viewModelPersCpnNoJavaLangObjectNull = (viewModelPersCpnNo) != (null);
                // When persCpnNo is null, the field is given null text.
                if (viewModelPersCpnNoJavaLangObjectNull) {


                    // read viewModel.persCpnNo.get()
                    viewModelPersCpnNoJavaLangObjectNullViewModelPersCpnNoGet = viewModelPersCpnNo.get();
                }
            }
        }
        // View updates run after all reads and use the same masks, so each view is touched only
        // when one of its inputs or a full refresh is flagged.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnCpnNumDone.setTextColor(viewModelEnableTxtCorInt1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both values come from enableAct.get(). A null enableAct gives false, so the button
            // is not clickable and the image is GONE.
            this.btnCpnNumDone.setClickable(viewModelEnableActGet);
            this.mboundView3.setVisibility(enableActRemoteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CstBindingAdapter.setBackground(this.btnCpnNumDone, viewModelEnableBdrCorInt1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponNum, viewModelPersCpnNoJavaLangObjectNullViewModelPersCpnNoGet);
        }
        // The watcher is installed only on a full invalidation, not on every rebind. Its listener
        // reads mViewModel at change time, so a view model set later still receives edits.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCouponNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCouponNumandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableBdrCor
        flag 1 (0x2L): viewModel.enableAct
        flag 2 (0x4L): viewModel.enableTxtCor
        flag 3 (0x8L): viewModel.persCpnNo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.enableAct.get() is false
        flag 7 (0x80L): viewModel.enableAct.get() is true
    flag mapping end*/
}
