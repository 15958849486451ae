/*
 * Connects the etc-ticket dialog to its view model and to its two nested face bindings. The only
 * bound expression is the close button's click listener, which forwards to the model's
 * onBtnCloseClick. The front and back bindings are invalidated, rebound, given the lifecycle owner
 * and checked for pending work together with this binding. A long of dirty bits records what
 * changed: 0x1 for the back binding, 0x2 for the front, 0x4 for the view model and 0x8 for a full
 * invalidation. executeBindings reads and clears these bits under the object lock before it
 * touches any view.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogEtcTicketBindingImpl extends DialogEtcTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the five binding slots. Slot 1, the FrameLayout, holds the two included
        // layouts, which land in slot 3 (front) and slot 4 (back).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"dialog_etc_ticket_front", "dialog_etc_ticket_back"}
            , new int[] {3, 4}
            , new int[] {com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket_front,
                com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket_back});
        // No id lookup is needed, because every slot comes either from a tag or from an include.
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mViewModelOnBtnCloseClickAndroidViewViewOnClickListener;

    public DialogEtcTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEtcTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the back binding and index 1 is the front, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketBackBinding) bindings[4]
            , (com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketFrontBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers both nested bindings as children, so changes they report arrive in
        // onFieldChange under their local field index.
        setContainedBinding(this.etcExpBackCont);
        setContainedBinding(this.etcExpfrontCont);
        this.ticketExpClose.setTag(null);
        this.ticketExpCont.setTag(null);
        this.ticketExpFragmentCont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so one call forces a full rebind of the whole dialog.
        etcExpfrontCont.invalidateAll();
        etcExpBackCont.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either face counts, even when this binding's own flags are clear.
        if (etcExpfrontCont.hasPendingBindings()) {
            return true;
        }
        if (etcExpBackCont.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view-model bit so the next executeBindings rebuilds the close listener;
            // other bits keep their values.
            mDirtyFlags |= 0x4L;
        }
        // Observers of id 24 are notified before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts use the same lifecycle owner as this binding.
        etcExpfrontCont.setLifecycleOwner(lifecycleOwner);
        etcExpBackCont.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEtcExpBackCont((com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketBackBinding) object, fieldId);
            case 1 :
                return onChangeEtcExpfrontCont((com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketFrontBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEtcExpBackCont(com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketBackBinding EtcExpBackCont, int fieldId) {
        // Only a field id of 0 marks this binding dirty. Any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtcExpfrontCont(com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketFrontBinding EtcExpfrontCont, int fieldId) {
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
            // Snapshot and reset happen under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo viewModel = mViewModel;
        OnClickListenerImpl viewModelOnBtnCloseClickAndroidViewViewOnClickListener = null;

        // 0xc covers the view-model bit and the full-invalidation bit. After setViewModel alone,
        // the flags are 0x4, and 0x4 & 0xc is nonzero, so the listener is rebuilt. After a
        // front-face change alone, the flags are 0x2, and 0x2 & 0xc is 0, so the listener is left
        // as it is.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model the local stays null, so the button below receives a null
                // listener.
                if (viewModel != null) {
                    // read viewModel::onBtnCloseClick
                    viewModelOnBtnCloseClickAndroidViewViewOnClickListener = (((mViewModelOnBtnCloseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBtnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBtnCloseClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ticketExpClose.setOnClickListener(viewModelOnBtnCloseClickAndroidViewViewOnClickListener);
        }
        // The children are rebound after this binding's own views, whichever bits were set.
        executeBindingsOn(etcExpfrontCont);
        executeBindingsOn(etcExpBackCont);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo value;
        public OnClickListenerImpl setValue(com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the latest setValue, read at click time.
            this.value.onBtnCloseClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
