/*
 * Connects a DialogNor object to the country selection layout and shows the root RelativeLayout
 * only while the object's countryDlg flag is true. setDialogNorSelect, or setVariable with id 14,
 * stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads
 * countryDlg and sets VISIBLE or GONE on the layout. The constructor's call to invalidateAll makes
 * sure the first pass applies a visibility even when no dialog object has been set.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorCountryBindingImpl extends DialogNorCountryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the ListView has an entry, at slot 1. Slot 0 is taken by the root, so mapBindings
        // is given an array size of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lvCountry, 1);
    }

    public DialogNorCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogNorCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, list before layout, so slot 1 is passed
        // ahead of slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.lySelCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x2 only, which is still within the
                // 0x3 mask that executeBindings checks.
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
        // Id 14 is the only variable handled here. A non-DialogNor value throws on the cast, and
        // any other id returns false.
        if (14 == variableId) {
            setDialogNorSelect((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogNorSelect(@Nullable DialogNor DialogNorSelect) {
        // The field is assigned outside the lock, and only the dirty bit update is synchronized.
        this.mDialogNorSelect = DialogNorSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read com.samsung.everland.android.mobileApp.view.common.DialogNor.countryDlg
        int dialogNorSelectCountryDlgVisibleGone = 0;
        // read dialogNorSelect
        DialogNor dialogNorSelect = mDialogNorSelect;
        // read dialogNorSelect.countryDlg
        boolean dialogNorSelectCountryDlg = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no dialog object, countryDlg stays false and the layout is hidden with
                // GONE.
                if (dialogNorSelect != null) {
                    // read dialogNorSelect.countryDlg
                    dialogNorSelectCountryDlg = dialogNorSelect.countryDlg;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogNorSelectCountryDlg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read com.samsung.everland.android.mobileApp.view.common.DialogNor.countryDlg
                dialogNorSelectCountryDlgVisibleGone = dialogNorSelectCountryDlg ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setDialogNorSelect with countryDlg true gives flags 0x1, 0x1 & 0x3 is nonzero,
        // and the layout becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lySelCountry.setVisibility(dialogNorSelectCountryDlgVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogNorSelect
        flag 1 (0x2L): null
        flag 2 (0x4L): dialogNorSelect.countryDlg ? View.VISIBLE : View.GONE
        flag 3 (0x8L): dialogNorSelect.countryDlg ? View.VISIBLE : View.GONE
    flag mapping end*/
}
