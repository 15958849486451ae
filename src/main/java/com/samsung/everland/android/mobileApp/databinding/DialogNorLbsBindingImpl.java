/*
 * Connects a dialog layout to a DialogNor object. The constructor maps the layout's five views
 * into an array, passes them to the DialogNorLbsBinding base and forces a first bind.
 * setDialogNorLbs or setVariable stores the object and marks it dirty; requestRebind then leads to
 * executeBindings. That pass reads lbsDlg to show or hide lyMaketing, and routes clicks on
 * btLbsFullText to the object's onBtnClick. mDirtyFlags, guarded by synchronized(this), carries
 * pending work from the setters to the binding pass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorLbsBindingImpl extends DialogNorLbsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with fixed ids go to slots 2 to 4 of the binding array. Slot 0 is the root, and
        // slot 1 (btLbsFullText) is not listed here.
        sViewsWithIds.put(R.id.cbLbsAgreeCont, 2);
        sViewsWithIds.put(R.id.cbLbsAgree, 3);
        sViewsWithIds.put(R.id.cbLbsAgreeText, 4);
    }
    /**
     * Created on the first bind that has a non-null DialogNor and reused after that; setValue only
     * swaps its target.
     */
    private OnClickListenerImpl mDialogNorLbsOnBtnClickAndroidViewViewOnClickListener;

    public DialogNorLbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the binding array, matching slots 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNorLbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the two views driven by expressions have their tags cleared; the three views listed
        // in sViewsWithIds are left as they are.
        this.btLbsFullText.setTag(null);
        this.lyMaketing.setTag(null);
        setRootTag(root);
        // Starting with the invalidateAll flag makes the first executeBindings pass run even if no
        // DialogNor is ever set, so lyMaketing starts GONE and the button has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending flags are replaced by the one flag that
                // re-runs every expression.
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
        // Only variable id 8 is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (8 == variableId) {
            setDialogNorLbs((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogNorLbs(DialogNor DialogNorLbs) {
        // The field is written before the flag is raised under the lock, so a pass that picks up
        // flag 0x1 reads the new object.
        this.mDialogNorLbs = DialogNorLbs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself; the view update is separate and waits for the
        // pass that requestRebind schedules.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dialogNorLbsLbsDlg = false;
        android.view.View.OnClickListener dialogNorLbsOnBtnClickAndroidViewViewOnClickListener = null;
        int dialogNorLbsLbsDlgViewVISIBLEViewGONE = 0;
        com.samsung.everland.android.mobileApp.view.common.DialogNor mDialogNorLbs = this.mDialogNorLbs;

        // 0x3 covers both a new DialogNor and invalidateAll; with neither set, the pass changes no
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null DialogNor the listener stays null and lbsDlg stays false, so the
                // button loses its click handler and lyMaketing is hidden.
                if (mDialogNorLbs != null) {
                    if (mDialogNorLbsOnBtnClickAndroidViewViewOnClickListener == null) {
                        dialogNorLbsOnBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mDialogNorLbsOnBtnClickAndroidViewViewOnClickListener = (OnClickListenerImpl) dialogNorLbsOnBtnClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself because the target here is non-null.
                    dialogNorLbsOnBtnClickAndroidViewViewOnClickListener = mDialogNorLbsOnBtnClickAndroidViewViewOnClickListener.setValue(mDialogNorLbs);
                    // read mDialogNorLbs.lbsDlg
                    dialogNorLbsLbsDlg = mDialogNorLbs.lbsDlg;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dialogNorLbsLbsDlg) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read mDialogNorLbs.lbsDlg ? View.VISIBLE : View.GONE
                dialogNorLbsLbsDlgViewVISIBLEViewGONE = (dialogNorLbsLbsDlg) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.btLbsFullText.setOnClickListener(dialogNorLbsOnBtnClickAndroidViewViewOnClickListener);
            // For example, lbsDlg true gives View.VISIBLE (0) and false gives View.GONE (8); GONE
            // also drops the layout's space, unlike INVISIBLE.
            this.lyMaketing.setVisibility(dialogNorLbsLbsDlgViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogNor value;
        public OnClickListenerImpl setValue(DialogNor value) {
            this.value = value;
            // Returning null for a null target lets the caller clear a view's listener, so clicks
            // are not sent to a missing DialogNor.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks go to the DialogNor from the latest binding pass, because setValue overwrites
            // the target in place.
            this.value.onBtnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogNorLbs
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): dialogNorLbs.lbsDlg is false
        flag 3 (0x8L): dialogNorLbs.lbsDlg is true
    flag mapping end*/
}
