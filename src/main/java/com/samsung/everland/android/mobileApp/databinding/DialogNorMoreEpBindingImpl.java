/*
 * Updates the dialog_nor_more_ep views from a DialogNor. Only the root layout's visibility is
 * bound, from moreEpDlg; the three text views are mapped by id and left for other code to fill.
 * The constructor maps four views and forces a first bind. The setter raises flag 0x1 and requests
 * a rebind, and executeBindings applies the result. No click listener is installed here.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorMoreEpBindingImpl extends DialogNorMoreEpBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to array slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.tvNotice, 1);
        sViewsWithIds.put(R.id.tvUseBp, 2);
        sViewsWithIds.put(R.id.tvCurBp, 3);
    }

    public DialogNorMoreEpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNorMoreEpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the base constructor's parameter order, not slot order:
        // tvCurBp comes from slot 3, tvNotice from slot 1 and tvUseBp from slot 2, matching the id
        // table.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carries an expression, so only its tag is cleared.
        this.lyMoreEp.setTag(null);
        setRootTag(root);
        // The first pass runs with no DialogNor, so lyMoreEp starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 11; anything else returns false.
        if (11 == variableId) {
            setDialogNorMoreEp((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogNorMoreEp(DialogNor DialogNorMoreEp) {
        this.mDialogNorMoreEp = DialogNorMoreEp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so flags set during this pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dialogNorMoreEpMoreEpDlg = false;
        int androidDatabindingViewDataBindingSafeUnboxDialogNorMoreEpMoreEpDlg = 0;
        com.samsung.everland.android.mobileApp.view.common.DialogNor mDialogNorMoreEp = this.mDialogNorMoreEp;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null DialogNor keeps moreEpDlg false.
                if (mDialogNorMoreEp != null) {
                    // read mDialogNorMoreEp.moreEpDlg
                    dialogNorMoreEpMoreEpDlg = mDialogNorMoreEp.moreEpDlg;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dialogNorMoreEpMoreEpDlg) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }
                // read mDialogNorMoreEp.moreEpDlg ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxDialogNorMoreEpMoreEpDlg = (dialogNorMoreEpMoreEpDlg) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // moreEpDlg true gives VISIBLE (0). False, or no DialogNor, gives GONE (8), which
            // hides the whole root layout along with its text views.
            this.lyMoreEp.setVisibility(androidDatabindingViewDataBindingSafeUnboxDialogNorMoreEpMoreEpDlg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogNorMoreEp
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): dialogNorMoreEp.moreEpDlg is false
        flag 3 (0x8L): dialogNorMoreEp.moreEpDlg is true
    flag mapping end*/
}
