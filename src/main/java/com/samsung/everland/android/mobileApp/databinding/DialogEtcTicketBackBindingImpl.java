/*
 * Binds the back face of the etc-ticket dialog. It finds ten views of the back layout by resource
 * id and slot number and hands them to the superclass as typed fields. A dirty flag records
 * whether a rebind is pending. No view is written from the view model: setViewModel only stores
 * the reference, and executeBindings only clears the flag.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;

public class DialogEtcTicketBackBindingImpl extends DialogEtcTicketBackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps a view to its slot in the array that mapBindings fills. Slot 0, the root
        // ConstraintLayout, has no entry here and is found through its tag instead.
        sViewsWithIds.put(R.id.ticketExpBackImg, 1);
        sViewsWithIds.put(R.id.ticketExpBackNo, 2);
        sViewsWithIds.put(R.id.etcTicketExpBackTitle, 3);
        sViewsWithIds.put(R.id.ticketExpBackGuideCont, 4);
        sViewsWithIds.put(R.id.ticketExpBackGuideText, 5);
        sViewsWithIds.put(R.id.ticketExpBackUndo, 6);
        sViewsWithIds.put(R.id.ticketExpBackUndoTouchArea, 7);
        sViewsWithIds.put(R.id.qpassEmployCheckBtn, 8);
        sViewsWithIds.put(R.id.ticketExpBackFlow, 9);
    }

    public DialogEtcTicketBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine id-mapped views at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogEtcTicketBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means this binding observes nothing, so onFieldChange never
        // has a change to record. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.samsung.everland.android.mobileApp.view.home.common.FlowView) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the root's binding tag, then setRootTag attaches this binding to the root view.
        this.ticketExpBackCont.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted, and it routes to setViewModel. Any other id returns false, so
        // the caller can tell that the variable was not taken here.
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so a rebind reduces to clearing the flag under the
            // lock, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
