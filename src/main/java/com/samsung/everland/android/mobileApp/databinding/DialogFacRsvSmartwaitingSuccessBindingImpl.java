/*
 * Concrete success-dialog binding that turns the inflated tree into the eleven typed fields and
 * tracks whether a rebind is due. mapBindings fills twelve slots: 0 for the root and 1 to 11 from
 * sViewsWithIds. The private constructor reorders those slots to match the superclass's parameter
 * list. The constructor calls invalidateAll, and requestRebind later runs executeBindings, which
 * only resets the flag because nothing is bound.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class DialogFacRsvSmartwaitingSuccessBindingImpl extends DialogFacRsvSmartwaitingSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers differ from the superclass's parameter order; for example,
        // facSwRsvAge is slot 4 but is the first view argument in the constructor call.
        sViewsWithIds.put(R.id.facSwRsvCongrats, 1);
        sViewsWithIds.put(R.id.facSwRsvComeBefore, 2);
        sViewsWithIds.put(R.id.facSwRsvName, 3);
        sViewsWithIds.put(R.id.facSwRsvAge, 4);
        sViewsWithIds.put(R.id.facSwRsvDivider, 5);
        sViewsWithIds.put(R.id.facSwRsvCaution, 6);
        sViewsWithIds.put(R.id.facSwRsvCautionGuide, 7);
        sViewsWithIds.put(R.id.facSwRsvLimit, 8);
        sViewsWithIds.put(R.id.facSwRsvLimitIcon, 9);
        sViewsWithIds.put(R.id.smartWaitingDlgLeftButton, 10);
        sViewsWithIds.put(R.id.smartWaitingDlgRightButton, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFacRsvSmartwaitingSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFacRsvSmartwaitingSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or a ClassCastException is thrown when
        // the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            );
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so a check
        // from another thread sees a settled value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
