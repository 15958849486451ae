/*
 * Connects a DialogNor to the button layout. It shows the one-button row or the two-button row and
 * sends clicks on all three buttons to DialogNor.onBtnClick. Dirty bit 0x1 records a new DialogNor
 * and 0x2 a full invalidation, and executeBindings acts only when one of them is set. No view is
 * found by id alone and no observable field is tracked, so only the setter or invalidateAll can
 * trigger a pass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorButtonBindingImpl extends DialogNorButtonBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Created on the first bind with a non-null DialogNor and reused afterwards; only its target
     * is swapped.
     */
    private OnClickListenerImpl mDialogNorButtonOnBtnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    public DialogNorButtonBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // There are six slots: 0 the root RelativeLayout, 1 the two-button row, 2 the left button,
        // 3 the right button, 4 the one-button row and 5 the single button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private DialogNorButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[5]
                , (Button) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                );
        this.btLeftButton.setTag(null);
        this.btOneButton.setTag(null);
        this.btRightButton.setTag(null);
        this.lyOneButton.setTag(null);
        this.lyTwoButton.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, since a full invalidation already covers the
                // variable bit.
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
        // 4 is the binding id of the dialogNorButton variable
        if (4 == variableId) {
            // A value that is not a DialogNor would fail this cast; other ids are ignored and
            // return false.
            setDialogNorButton((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setDialogNorButton(@Nullable DialogNor DialogNorButton) {
        this.mDialogNorButton = DialogNorButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogNor dialogNorButton = mDialogNorButton;
        int dialogNorTwoButtonViewVisible = 0;
        int dialogNorOneButtonViewVisible = 0;
        android.view.View.OnClickListener dialogNorButtonOnBtnClickAndroidViewViewOnClickListener = null;
    
        // Mask 0x3 covers both the setter and full invalidation. For example, twoButton true and
        // oneButton false make the two-button row VISIBLE and the one-button row GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read dialogNorButton.twoButton ? View.VISIBLE : View.GONE
            dialogNorTwoButtonViewVisible = ((dialogNorButton!=null) ? (dialogNorButton.twoButton) : (false)) ? View.VISIBLE : View.GONE;
            // With a null DialogNor the listener stays null, so the buttons below lose their click
            // handlers and both rows become GONE.
            if (dialogNorButton != null) {
                dialogNorButtonOnBtnClickAndroidViewViewOnClickListener = (((mDialogNorButtonOnBtnClickAndroidViewViewOnClickListener == null) ? (mDialogNorButtonOnBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogNorButtonOnBtnClickAndroidViewViewOnClickListener).setValue(dialogNorButton));
            }
            // read dialogNorButton.oneButton ? View.VISIBLE : View.GONE
            dialogNorOneButtonViewVisible = ((dialogNorButton!=null) ? (dialogNorButton.oneButton) : (false)) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three buttons share one listener; onBtnClick receives the clicked view, which
            // tells the buttons apart.
            this.btLeftButton.setOnClickListener(dialogNorButtonOnBtnClickAndroidViewViewOnClickListener);
            this.btOneButton.setOnClickListener(dialogNorButtonOnBtnClickAndroidViewViewOnClickListener);
            this.btRightButton.setOnClickListener(dialogNorButtonOnBtnClickAndroidViewViewOnClickListener);
            this.lyOneButton.setVisibility(dialogNorOneButtonViewVisible);
            this.lyTwoButton.setVisibility(dialogNorTwoButtonViewVisible);
        }
    }
    /**
     * One instance per binding holds the current DialogNor, so a rebind swaps the target without
     * creating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogNor value;
        public OnClickListenerImpl setValue(DialogNor value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener at all.
            return value == null ? null : this;
        }
    
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged, so the handler learns which button was
            // pressed.
            this.value.onBtnClick(arg0); 
        }
    }
}
