/*
 * Keeps the birth-date certification screen in step with a TicketCertifyBirthViewModel. Four
 * observables drive the button's text colour, clickability and background, the image's visibility
 * and the edit text's content, and edits in the text field flow back into birthInput. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Each observable is tied by updateRegistration to a slot number that onFieldChange maps back to
 * its bit.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter;
import com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyBirthViewModel;

public class FragmentTicketCertifyBirthBindingImpl extends FragmentTicketCertifyBirthBinding {

    /**
     * Both stay null, so mapBindings looks for no included layouts and no extra id-only views,
     * just the four tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Kept only so its binding tag can be cleared in the constructor; no expression updates it.
     */
    private final RelativeLayout mboundView0;

    /**
     * Shown or hidden from viewModel.enableBirthInput: VISIBLE when true, GONE when false or when
     * the view model or observable is null.
     */
    private final ImageView mboundView2;

    // Writes the edited text back into viewModel.birthInput
    private InverseBindingListener etRegAnnualBirthandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etRegAnnualBirth once the watcher is installed at initial
        // binding; if viewModel or birthInput is null the edit is dropped. The set() reaches
        // onChangeViewModelBirthInput, so a rebind follows that pushes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthInput.get()
            String etRegAnnualBirthAndroidTextAsString = TextViewBindingAdapter.getTextString(etRegAnnualBirth);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthInput
            ObservableField<String> viewModelBirthInput = null;
            // viewModel
            TicketCertifyBirthViewModel viewModel = mViewModel;
            // viewModel.birthInput != null
            boolean viewModelBirthInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBirthInput = viewModel.birthInput;

                viewModelBirthInputJavaLangObjectNull = (viewModelBirthInput) != (null);
                if (viewModelBirthInputJavaLangObjectNull) {
                    viewModelBirthInput.set(etRegAnnualBirthAndroidTextAsString);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20; since
     * every mask in executeBindings includes 0x20, that one bit makes the first pass refresh all
     * views and install the text watcher.
     */
    private long mDirtyFlags = -1L;

    public FragmentTicketCertifyBirthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 4 views from the layout's tags; the private constructor expects the
        // root layout at index 0, the edit text at 1, the image at 2 and the button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTicketCertifyBirthBindingImpl(DataBindingComponent bindingComponent, View aRoot, Object[] bindingViews) {
        // The 4 here is the count of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, aRoot, 4, (Button) bindingViews[3]
                , (EditText) bindingViews[1]
        );
        // Clears the binding tags left in the layout now that the views are found.
        btRegAnnualBirth.setTag(null);
        etRegAnnualBirth.setTag(null);
        this.mboundView0 = (RelativeLayout) bindingViews[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindingViews[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(aRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because 0x20 appears in every mask and
            // so covers any pending bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 matches the id sent by notifyPropertyChanged in setViewModel; any other id leaves the
        // binding unchanged and returns false.
        if (24 == variableId) {
            setViewModel((TicketCertifyBirthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TicketCertifyBirthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in all four masks, so a new view model rereads every observable and
            // moves each registration to its fields; the text watcher is not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 text colour,
        // 1 birth text, 2 enable flag, 3 background colour; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnableBirthTxtCor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelBirthInput((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEnableBirthInput((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelEnableBirthBgCor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnableBirthTxtCor(ObservableInt ViewModelEnableBirthTxtCor, int fieldId) {
        // Only fieldId 0, the whole-value notice that the observable types send from set, marks
        // the bit; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthInput(ObservableField<String> ViewModelBirthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableBirthInput(ObservableBoolean ViewModelEnableBirthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableBirthBgCor(ObservableInt ViewModelEnableBirthBgCor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelEnableBirthTxtCorGet = 0;
        int viewModelEnableBirthBgCorGet = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelBirthInput = null;
        ObservableInt viewModelEnableBirthTxtCor = null;
        ObservableInt viewModelEnableBirthBgCor = null;
        ObservableBoolean viewModelEnableBirthInput = null;
        TicketCertifyBirthViewModel viewModel = mViewModel;
        boolean viewModelEnableBirthInputGet = false;
        String javaLangStringViewModelBirthInputGet = null;
        int viewModelEnableBirthInputMboundView2AndroidVisibilitVISIBLEVISIBLEGONE = 0;


        // 0x3f covers bits 0 to 5, so the reads are skipped only when none of those bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is its own bit 0x1 plus the view model bit 0x10 plus the initial bit 0x20; the
            // other masks follow the same pattern with 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableBirthTxtCor
                    viewModelEnableBirthTxtCor = viewModel.enableBirthTxtCor;
                }
                // Registers slot 0 on the current observable, or drops it when null, so a later
                // set() on it reaches onFieldChange.
                updateRegistration(0, viewModelEnableBirthTxtCor);

                // With no view model or observable the colour stays 0 and is still applied to the
                // button below.
                if (viewModelEnableBirthTxtCor != null) {
                    // read viewModel.enableBirthTxtCor.get()
                    viewModelEnableBirthTxtCorGet = viewModelEnableBirthTxtCor.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthInput
                    viewModelBirthInput = viewModel.birthInput;
                }
                updateRegistration(1, viewModelBirthInput);


                if (viewModelBirthInput != null) {
                    // read viewModel.birthInput.get()
                    javaLangStringViewModelBirthInputGet = viewModelBirthInput.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableBirthBgCor
                    viewModelEnableBirthBgCor = viewModel.enableBirthBgCor;
                }
                updateRegistration(3, viewModelEnableBirthBgCor);


                if (viewModelEnableBirthBgCor != null) {
                    // read viewModel.enableBirthBgCor.get()
                    viewModelEnableBirthBgCorGet = viewModelEnableBirthBgCor.get();
                }
            }
            // Example: get() true gives View.VISIBLE and a clickable button; a null view model
            // leaves false, so the image is GONE and the button is not clickable.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableBirthInput
                    viewModelEnableBirthInput = viewModel.enableBirthInput;
                }
                updateRegistration(2, viewModelEnableBirthInput);


                if (viewModelEnableBirthInput != null) {
                    // read viewModel.enableBirthInput.get()
                    viewModelEnableBirthInputGet = viewModelEnableBirthInput.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelEnableBirthInputGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.enableBirthInput.get() ? View.VISIBLE : View.GONE
                viewModelEnableBirthInputMboundView2AndroidVisibilitVISIBLEVISIBLEGONE = ((viewModelEnableBirthInputGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: after only birthInput changes, dirtyFlags is 0x2, so just the 0x32 block runs
        // and the button, image and watcher are left alone.
        if ((dirtyFlags & 0x31L) != 0) {
            this.btRegAnnualBirth.setTextColor(viewModelEnableBirthTxtCorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btRegAnnualBirth.setClickable(viewModelEnableBirthInputGet);
            this.mboundView2.setVisibility(viewModelEnableBirthInputMboundView2AndroidVisibilitVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The int, 0 when nothing is bound, is handed as is to
            // CstBindingAdapter.setBackground.
            CstBindingAdapter.setBackground(this.btRegAnnualBirth, viewModelEnableBirthBgCorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the write-back from the inverse listener does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.etRegAnnualBirth, javaLangStringViewModelBirthInputGet);
        }
        // The watcher is installed only on the initial pass; the null before, on and after
        // callbacks leave just the inverse listener hooked up.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etRegAnnualBirth, null, null
            , null, etRegAnnualBirthandroidTextAttrChanged);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.enableBirthTxtCor
        flag 1 (0x2L): viewModel.birthInput
        flag 2 (0x4L): viewModel.enableBirthInput
        flag 3 (0x8L): viewModel.enableBirthBgCor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): viewModel.enableBirthInput.get() is false
        flag 7 (0x80L): viewModel.enableBirthInput.get() is true
    flag mapping end*/
}
