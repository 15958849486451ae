/*
 * Binds the dialog_nor_notice layout to a DialogNor through one expression: noticeDlg decides
 * whether lyNotice is shown. The constructor maps two views and forces a first bind.
 * setDialogNorNotice or setVariable stores the object, raises flag 0x1 under the lock and requests
 * a rebind. executeBindings then reads the flags and applies the visibility. tvNotice is only
 * mapped, not bound.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorNoticeBindingImpl extends DialogNorNoticeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvNotice is found by id and placed at slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.tvNotice, 1);
    }

    public DialogNorNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the array size, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogNorNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root is the only bound view, so only its tag is cleared.
        this.lyNotice.setTag(null);
        setRootTag(root);
        // Forces the first pass, so lyNotice starts GONE until a DialogNor with noticeDlg true
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier pending flags are replaced by the
                // force-everything flag.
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
        // Only id 12 is handled; other ids report false.
        if (12 == variableId) {
            setDialogNorNotice((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogNorNotice(DialogNor DialogNorNotice) {
        this.mDialogNorNotice = DialogNorNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a set arriving during this pass triggers the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dialogNorNoticeNoticeDlg = false;
        int androidDatabindingViewDataBindingSafeUnboxDialogNorNoticeNoticeDlg = 0;
        com.samsung.everland.android.mobileApp.view.common.DialogNor mDialogNorNotice = this.mDialogNorNotice;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no DialogNor, noticeDlg stays false.
                if (mDialogNorNotice != null) {
                    // read mDialogNorNotice.noticeDlg
                    dialogNorNoticeNoticeDlg = mDialogNorNotice.noticeDlg;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dialogNorNoticeNoticeDlg) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }
                // read mDialogNorNotice.noticeDlg ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxDialogNorNoticeNoticeDlg = (dialogNorNoticeNoticeDlg) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // noticeDlg true gives VISIBLE (0); false gives GONE (8).
            this.lyNotice.setVisibility(androidDatabindingViewDataBindingSafeUnboxDialogNorNoticeNoticeDlg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogNorNotice
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): dialogNorNotice.noticeDlg is false
        flag 3 (0x8L): dialogNorNotice.noticeDlg is true
    flag mapping end*/
}
