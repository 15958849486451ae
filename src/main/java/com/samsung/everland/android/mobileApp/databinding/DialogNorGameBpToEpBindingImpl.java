/*
 * Connects a DialogNor object to the BP to EP dialog and toggles the root layout between VISIBLE
 * and GONE according to the object's gameBpToEp flag. Setting the object, directly or through
 * setVariable with id 6, sets dirty bit 0x1 and requests a rebind. The rebind pass snapshots and
 * clears the flags under the lock, then applies the visibility. No text or rating values are bound
 * here; those views are only exposed as fields for other code to fill in.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorGameBpToEpBindingImpl extends DialogNorGameBpToEpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 4 to the four child views with ids. Slot 0 is the root, so the array
        // size passed to mapBindings is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNotice, 1);
        sViewsWithIds.put(R.id.game_ratingbar, 2);
        sViewsWithIds.put(R.id.tvUseBp, 3);
        sViewsWithIds.put(R.id.tvCurBp, 4);
    }

    public DialogNorGameBpToEpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNorGameBpToEpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot indices here are
        // not in sequence. Any change to the slot table above has to be mirrored in this list.
        super(bindingComponent, root, 0
            , (com.willy.ratingbar.BaseRatingBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the root's layout tag, then ties this binding to the root view.
        this.lyGameBpToEp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains set, which is enough for the 0x3 test in executeBindings to
                // run the visibility update.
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
        // Only id 6 is handled. A value of the wrong type throws ClassCastException, and any other
        // id returns false.
        if (6 == variableId) {
            setDialogNorGameBpToEp((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogNorGameBpToEp(@Nullable DialogNor DialogNorGameBpToEp) {
        // The field is assigned without the lock; only the flag update is synchronized.
        this.mDialogNorGameBpToEp = DialogNorGameBpToEp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a concurrent setter's bit is kept
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read com.samsung.everland.android.mobileApp.view.common.DialogNor.gameBpToEp
        int dialogNorGameBpToEpGameBpToEpVisibleGone = 0;
        // read dialogNorGameBpToEp
        DialogNor dialogNorGameBpToEp = mDialogNorGameBpToEp;
        // read dialogNorGameBpToEp.gameBpToEp
        boolean dialogNorGameBpToEpGameBpToEp = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dialog object leaves gameBpToEp false, which maps to GONE.
                if (dialogNorGameBpToEp != null) {
                    // read dialogNorGameBpToEp.gameBpToEp
                    dialogNorGameBpToEpGameBpToEp = dialogNorGameBpToEp.gameBpToEp;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogNorGameBpToEpGameBpToEp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read com.samsung.everland.android.mobileApp.view.common.DialogNor.gameBpToEp
                dialogNorGameBpToEpGameBpToEpVisibleGone = dialogNorGameBpToEpGameBpToEp ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: invalidateAll with a dialog whose gameBpToEp is false gives flags 0x2, which
        // passes the test, so the layout is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lyGameBpToEp.setVisibility(dialogNorGameBpToEpGameBpToEpVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogNorGameBpToEp
        flag 1 (0x2L): null
        flag 2 (0x4L): dialogNorGameBpToEp.gameBpToEp ? View.VISIBLE : View.GONE
        flag 3 (0x8L): dialogNorGameBpToEp.gameBpToEp ? View.VISIBLE : View.GONE
    flag mapping end*/
}
