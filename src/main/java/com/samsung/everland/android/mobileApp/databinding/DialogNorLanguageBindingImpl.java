/*
 * Connects a DialogNor object to the language selection layout and shows the root RelativeLayout
 * only while the object's langDlg flag is true. setDialogNorLanguage, or setVariable with id 7,
 * stores the object, sets bit 0x1 and asks for a rebind. executeBindings then reads langDlg and
 * applies VISIBLE or GONE. Because the constructor calls invalidateAll, the layout gets a
 * visibility on the first pass even before any object is set. The radio buttons are only exposed
 * as fields; their checked state is not bound here.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorLanguageBindingImpl extends DialogNorLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the four radio buttons slots 1 to 4, which requires the array size of 5 passed to
        // mapBindings, with slot 0 holding the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kr, 1);
        sViewsWithIds.put(R.id.en, 2);
        sViewsWithIds.put(R.id.ch_rcn, 3);
        sViewsWithIds.put(R.id.ch_rhk, 4);
    }

    public DialogNorLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNorLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from the slot order, so each index here must
        // match the slot assigned in the static table.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the root's layout tag and links this binding to the root view.
        this.lyLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, which the 0x3 mask in
                // executeBindings accepts.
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
        // Id 7 is the only one accepted. A non-DialogNor value throws on the cast, and any other
        // id returns false.
        if (7 == variableId) {
            setDialogNorLanguage((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogNorLanguage(@Nullable DialogNor DialogNorLanguage) {
        // Only the flag update is synchronized; the field itself is written before the lock is
        // taken.
        this.mDialogNorLanguage = DialogNorLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so a bit set during the pass is left for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read com.samsung.everland.android.mobileApp.view.common.DialogNor.langDlg
        int dialogNorLanguageLangDlgVisibleGone = 0;
        // read dialogNorLanguage
        DialogNor dialogNorLanguage = mDialogNorLanguage;
        // read dialogNorLanguage.langDlg
        boolean dialogNorLanguageLangDlg = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a dialog object, langDlg stays false and the layout is hidden.
                if (dialogNorLanguage != null) {
                    // read dialogNorLanguage.langDlg
                    dialogNorLanguageLangDlg = dialogNorLanguage.langDlg;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogNorLanguageLangDlg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read com.samsung.everland.android.mobileApp.view.common.DialogNor.langDlg
                dialogNorLanguageLangDlgVisibleGone = dialogNorLanguageLangDlg ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a dialog with langDlg true set through the setter gives flags 0x1, which passes
        // the test, and the layout becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lyLanguage.setVisibility(dialogNorLanguageLangDlgVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogNorLanguage
        flag 1 (0x2L): null
        flag 2 (0x4L): dialogNorLanguage.langDlg ? View.VISIBLE : View.GONE
        flag 3 (0x8L): dialogNorLanguage.langDlg ? View.VISIBLE : View.GONE
    flag mapping end*/
}
