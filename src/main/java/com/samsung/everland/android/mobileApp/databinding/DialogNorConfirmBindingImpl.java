/*
 * Binds a DialogNor object to the confirm dialog layout and shows the root RelativeLayout only
 * while that object's confirmDlg flag is true. Passing the dialog in through setDialogNorConfirm
 * or setVariable sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the dirty bits under the object's lock, reads confirmDlg and applies VISIBLE or GONE. The
 * constructor calls invalidateAll, so the first binding pass runs even before any dialog is set,
 * and a null dialog leaves the layout GONE.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorConfirmBindingImpl extends DialogNorConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the
        // two text views take slots 1 and 2, and the size of 3 passed to mapBindings must cover
        // the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirmText, 1);
        sViewsWithIds.put(R.id.tvConfirmTextSub, 2);
    }

    public DialogNorConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNorConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root layout's tag so the view no longer carries the layout marker that was
        // used to find its bindings; setRootTag then links this binding to the root view.
        this.lyBasic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value. Bit 0x2 alone is
                // enough, because executeBindings tests the mask 0x3 to decide whether to refresh
                // the visibility.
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
        // Only variable id 5 is accepted, and a value that is not a DialogNor throws
        // ClassCastException on the cast. Any other id returns false so the caller knows the
        // variable was not handled.
        boolean variableSet = true;
        if (5 == variableId) {
            setDialogNorConfirm((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogNorConfirm(@Nullable DialogNor DialogNorConfirm) {
        // The field is written before the lock is taken; only the dirty bit is guarded by it.
        this.mDialogNorConfirm = DialogNorConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and change events never
        // cause a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter that runs meanwhile sets a
        // fresh bit that a later pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read com.samsung.everland.android.mobileApp.view.common.DialogNor.confirmDlg
        int dialogNorConfirmConfirmDlgVisibleGone = 0;
        // read dialogNorConfirm
        DialogNor dialogNorConfirm = mDialogNorConfirm;
        // read dialogNorConfirm.confirmDlg
        boolean dialogNorConfirmConfirmDlg = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dialog leaves confirmDlg false, which resolves to GONE below.
                if (dialogNorConfirm != null) {
                    // read dialogNorConfirm.confirmDlg
                    dialogNorConfirmConfirmDlg = dialogNorConfirm.confirmDlg;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogNorConfirmConfirmDlg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read com.samsung.everland.android.mobileApp.view.common.DialogNor.confirmDlg
                dialogNorConfirmConfirmDlgVisibleGone = dialogNorConfirmConfirmDlg ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // visibility is set. With a dialog whose confirmDlg is true it becomes VISIBLE; with none
        // it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lyBasic.setVisibility(dialogNorConfirmConfirmDlgVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogNorConfirm
        flag 1 (0x2L): null
        flag 2 (0x4L): dialogNorConfirm.confirmDlg ? View.VISIBLE : View.GONE
        flag 3 (0x8L): dialogNorConfirm.confirmDlg ? View.VISIBLE : View.GONE
    flag mapping end*/
}
