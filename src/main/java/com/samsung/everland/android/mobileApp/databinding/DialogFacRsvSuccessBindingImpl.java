/*
 * Concrete reservation-success binding: mapBindings walks the root into twelve slots, with the
 * root at 0 and the eleven views that have ids at 1 to 11. The private constructor passes them to
 * the superclass in that class's own parameter order. The only state is mDirtyFlags, guarded by
 * this object's lock. invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it without touching any view.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class DialogFacRsvSuccessBindingImpl extends DialogFacRsvSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.facRsvCongrats, 1);
        sViewsWithIds.put(R.id.facRsvTime, 2);
        sViewsWithIds.put(R.id.facRsvComeBefore, 3);
        sViewsWithIds.put(R.id.facRsvName, 4);
        sViewsWithIds.put(R.id.facRsvAge, 5);
        sViewsWithIds.put(R.id.facRsvDivider, 6);
        sViewsWithIds.put(R.id.facRsvCaution, 7);
        sViewsWithIds.put(R.id.facRsvCautionGuide, 8);
        sViewsWithIds.put(R.id.facRsvLimit, 9);
        sViewsWithIds.put(R.id.facRsvLimitIcon, 10);
        // The button is listed last, as slot 11, yet it is the first view argument to the
        // superclass constructor.
        sViewsWithIds.put(R.id.btOneButton, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFacRsvSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: one root slot plus the highest slot number, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFacRsvSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no id entry, so it stays in this private field instead of becoming a public
        // one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
