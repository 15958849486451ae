/*
 * Concrete binding for facility_detail_desc: it maps ten id-bearing views and the root
 * ConstraintLayout out of the inflated tree, keeps the root privately in mboundView0, and hands
 * the other views to the parent. The constructor ends with invalidateAll, which sets the dirty
 * flag and requests a rebind. executeBindings only clears the flag, since the layout has no
 * variables, so hasPendingBindings is true until that pass runs.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;

public class FacilityDetailDescBindingImpl extends FacilityDetailDescBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 10 of the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dtlImgPager, 1);
        sViewsWithIds.put(R.id.dtlNextLeft, 2);
        sViewsWithIds.put(R.id.dtlNextRight, 3);
        sViewsWithIds.put(R.id.dtlName, 4);
        sViewsWithIds.put(R.id.dtlCont, 5);
        sViewsWithIds.put(R.id.dtlWait, 6);
        sViewsWithIds.put(R.id.mobileOrderBtn, 7);
        sViewsWithIds.put(R.id.dtlDesc, 8);
        sViewsWithIds.put(R.id.dtlKeywordTitle, 9);
        sViewsWithIds.put(R.id.dtlKeyword, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FacilityDetailDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FacilityDetailDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so dtlCont comes first from slot 5 and
        // dtlDesc second from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.samsung.everland.android.mobileApp.view.common.AdvViewPager) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // The root is kept here because the parent declares no field for it; its tag is cleared
        // before setRootTag records this binding on the view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no observed fields exist that could report a change.
     */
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
