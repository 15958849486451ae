/*
 * Drives the dialog_nor_marketing views from a DialogNor. The constructor maps three views, the
 * root layout and two radio buttons, and forces a first bind. Setting the DialogNor through
 * setDialogNorMarketing or setVariable raises flag 0x1 and asks for a rebind. executeBindings then
 * shows or hides lyMaketing from marketingDlg, and gives both radio buttons one shared listener
 * that calls onAgreeRadioClick. mDirtyFlags, guarded by synchronized(this), carries pending work
 * from the setters to the binding pass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorMarketingBindingImpl extends DialogNorMarketingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three are reached through their slots 0 to 2 in the
        // binding array.
        sViewsWithIds = null;
    }
    /**
     * Created on the first bind that has a non-null DialogNor and reused after that; only its
     * target changes.
     */
    private OnClickListenerImpl mDialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener;

    public DialogNorMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the binding array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNorMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        // All three views are bound by an expression, so all three have their tags cleared.
        this.lyMaketing.setTag(null);
        this.rbAgree.setTag(null);
        this.rbDisAgree.setTag(null);
        setRootTag(root);
        // The invalidateAll flag makes the first pass run before any DialogNor is set, leaving
        // lyMaketing GONE and both radio buttons without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with the one flag that forces every expression to
                // re-run.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setDialogNorMarketing((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogNorMarketing(DialogNor DialogNorMarketing) {
        this.mDialogNorMarketing = DialogNorMarketing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding; the view update itself waits for executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a set that arrives mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dialogNorMarketingMarketingDlg = false;
        android.view.View.OnClickListener dialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener = null;
        int androidDatabindingViewDataBindingSafeUnboxDialogNorMarketingMarketingDlg = 0;
        com.samsung.everland.android.mobileApp.view.common.DialogNor mDialogNorMarketing = this.mDialogNorMarketing;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null DialogNor leaves marketingDlg false and the listener null, so lyMaketing
                // is hidden and both buttons lose their listener.
                if (mDialogNorMarketing != null) {
                    // read mDialogNorMarketing.marketingDlg
                    dialogNorMarketingMarketingDlg = mDialogNorMarketing.marketingDlg;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dialogNorMarketingMarketingDlg) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    if (mDialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener == null) {
                        dialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mDialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener = (OnClickListenerImpl) dialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener;
                    }
                    // Agree and disagree share this one instance, so the clicked view passed to
                    // onAgreeRadioClick is the only thing that tells them apart.
                    dialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener = mDialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener.setValue(mDialogNorMarketing);
                }
                // read mDialogNorMarketing.marketingDlg ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxDialogNorMarketingMarketingDlg = (dialogNorMarketingMarketingDlg) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // marketingDlg true gives VISIBLE (0); false gives GONE (8).
            this.lyMaketing.setVisibility(androidDatabindingViewDataBindingSafeUnboxDialogNorMarketingMarketingDlg);
            this.rbAgree.setOnClickListener(dialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener);
            this.rbDisAgree.setOnClickListener(dialogNorMarketingOnAgreeRadioClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogNor value;
        public OnClickListenerImpl setValue(DialogNor value) {
            this.value = value;
            // A null target yields null, so the radio buttons get no listener instead of one with
            // no DialogNor behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the DialogNor set at the latest binding pass, passing along the clicked
            // radio button.
            this.value.onAgreeRadioClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogNorMarketing
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): dialogNorMarketing.marketingDlg is false
        flag 3 (0x8L): dialogNorMarketing.marketingDlg is true
    flag mapping end*/
}
