/*
 * Implements the apersonal info binding. A DialogNor set through setDialogNorLimitFace, or through
 * setVariable with id 9, decides from its limitFace flag whether the root layout lyNotice is
 * VISIBLE or GONE. The setter and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind, and executeBindings takes and clears those bits before writing the visibility. The other
 * three views are found by id and exposed, but this class sets nothing on them.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorApersonalInfoBindingImpl extends DialogNorApersonalInfoBinding {

    /**
     * All bits stay set until the constructor's invalidateAll. After that, bit 1 marks a new
     * DialogNor and bit 2 a full invalidate, and the mask 3 catches both.
     */
    private long mDirtyFlags = -1L;

    public DialogNorApersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the root lyNotice at index 0, and the three views listed in
        // sViewsWithIds at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogNorApersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CheckBox) bindings[3]

                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[0]

        );

        this.lyNotice.setTag(null);

        setRootTag(root);
        // Schedules the first executeBindings, so lyNotice's visibility is set even if no
        // DialogNor is ever supplied. In that case it is GONE.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {

            setDialogNorLimitFace((DialogNor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setDialogNorLimitFace(@Nullable DialogNor DialogNorLimitFace) {
        this.mDialogNorLimitFace = DialogNorLimitFace;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogNor dialogNorLimitFace = mDialogNorLimitFace;
        {
            boolean dialogNorLimitFaceLimitFace = false;
            int lyNoticeVISIBLEGONE = 0;
            // Example: after construction the flags are 2. Setting a DialogNor whose limitFace is
            // true makes them 3, so this block reads true and lyNotice becomes VISIBLE. A null
            // DialogNor keeps the default false and gives GONE.
            if ((dirtyFlags & 3L) != 0) {


                if (dialogNorLimitFace != null) {
                    // read dialogNorLimitFace.limitFace
                    dialogNorLimitFaceLimitFace = dialogNorLimitFace.limitFace;
                }
                if ((dirtyFlags & 3L) != 0) {

                    dirtyFlags |= dialogNorLimitFaceLimitFace ? 8L : 4L;
                }


                // read dialogNorLimitFace.limitFace ? View.VISIBLE : View.GONE
                lyNoticeVISIBLEGONE = ((dialogNorLimitFaceLimitFace) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 3L) != 0) {

                this.lyNotice.setVisibility(lyNoticeVISIBLEGONE);
            }
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots. mapBindings fills slots 1, 2 and 3 by these ids, matching
     * the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lyApersonalInfoCont, 1);
        sViewsWithIds.put(R.id.apersonalInfoCont, 2);
        sViewsWithIds.put(R.id.limitFaceCheck, 3);
    }
}
