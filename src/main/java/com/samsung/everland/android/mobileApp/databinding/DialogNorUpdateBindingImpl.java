/*
 * Concrete binding that toggles lyVersion's visibility from the updateDlg flag of its DialogNor
 * variable. setDialogNorUpdate, or setVariable with id 16, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings consumes the bits under the lock and applies
 * the visibility whenever either was set.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class DialogNorUpdateBindingImpl extends DialogNorUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 goes to tvVerInfo by id. The root RelativeLayout is slot 0, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvVerInfo, 1);
    }

    public DialogNorUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogNorUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's layout tag after mapping; setRootTag then associates this binding with
        // the root.
        this.lyVersion.setTag(null);
        setRootTag(root);
        // Ensures visibility is applied at least once, so lyVersion is hidden when no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with 0x2, which still passes the 0x3 check.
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
        // Only id 16 is recognised, the same one notifyPropertyChanged receives; others return
        // false.
        if (16 == variableId) {
            setDialogNorUpdate((com.samsung.everland.android.mobileApp.view.common.DialogNor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogNorUpdate(@Nullable com.samsung.everland.android.mobileApp.view.common.DialogNor DialogNorUpdate) {
        this.mDialogNorUpdate = DialogNorUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, updateDlg changes on the same DialogNor need the variable to be
        // set again before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a concurrent setter re-marks bits and causes a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.samsung.everland.android.mobileApp.view.common.DialogNor dialogNorUpdate = mDialogNorUpdate;
        boolean dialogNorUpdateUpdateDlg = false;
        int dialogNorUpdateUpdateDlgViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null variable leaves updateDlg false, so the layout is hidden.
                if (dialogNorUpdate != null) {
                    // read dialogNorUpdate.updateDlg
                    dialogNorUpdateUpdateDlg = dialogNorUpdate.updateDlg;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogNorUpdateUpdateDlg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // visible when updateDlg is set, gone otherwise
                dialogNorUpdateUpdateDlgViewVISIBLEViewGONE = ((dialogNorUpdateUpdateDlg) ? (0x00000000):(0x00000008));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.lyVersion.setVisibility(dialogNorUpdateUpdateDlgViewVISIBLEViewGONE);
        }
    }
    // 0x1L: dialogNorUpdate changed, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
