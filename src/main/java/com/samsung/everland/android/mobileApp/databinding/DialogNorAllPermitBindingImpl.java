/*
 * Binds one RelativeLayout, lyAllPermit, to a DialogNor and shows it only while that object's
 * allPermit flag is true. Setting the dialog or calling invalidateAll sets bits in mDirtyFlags
 * under a lock and requests a rebind. executeBindings then takes and clears those bits and applies
 * the visibility. A null DialogNor counts as allPermit false, so the layout is hidden.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorAllPermitBindingImpl extends DialogNorAllPermitBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first rebind. Bit 1
     * means a new DialogNor and bit 2 means a full invalidate. executeBindings tests both bits
     * with the mask 3.
     */
    private long mDirtyFlags = -1L;

    public DialogNorAllPermitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped, the root at index 0, which the private constructor casts to
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DialogNorAllPermitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]

        );
        this.lyAllPermit.setTag(null);

        setRootTag(root);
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
        // Id 3 is the only variable this binding accepts, and it is the same id sent to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (3 == variableId) {

            setDialogNorAllPermit((DialogNor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setDialogNorAllPermit(@Nullable DialogNor DialogNorAllPermit) {
        this.mDialogNorAllPermit = DialogNorAllPermit;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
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
        DialogNor dialogNorAllPermit = mDialogNorAllPermit;
        {
            boolean dialogNorAllPermitAllPermit = false;
            int lyAllPermitVISIBLEGONE = 0;
            // Example: the constructor leaves the flags at 2 and the setter ORs in 1, giving 3.
            // executeBindings copies 3 and resets the field to 0; 3 & 3 is non-zero, so the
            // visibility is written. It is VISIBLE when allPermit is true and GONE otherwise.
            if ((dirtyFlags & 3L) != 0) {


                if (dialogNorAllPermit != null) {
                    // read dialogNorAllPermit.allPermit
                    dialogNorAllPermitAllPermit = dialogNorAllPermit.allPermit;
                }
                if ((dirtyFlags & 3L) != 0) {

                    dirtyFlags |= dialogNorAllPermitAllPermit ? 8L : 4L;
                }


                // read dialogNorAllPermit.allPermit ? View.VISIBLE : View.GONE
                lyAllPermitVISIBLEGONE = ((dialogNorAllPermitAllPermit) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 3L) != 0) {

                this.lyAllPermit.setVisibility(lyAllPermitVISIBLEGONE);
            }
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
}
