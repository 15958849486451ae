/*
 * Binds the front face of the etc-ticket dialog by locating its twenty-one views and handing them
 * to the superclass. It has no variables and binds no data, so executeBindings only clears the
 * dirty flag. When the layout is included by the parent dialog binding, that parent invalidates
 * this binding, rebinds it and polls it for pending work.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;

public class DialogEtcTicketFrontBindingImpl extends DialogEtcTicketFrontBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map views to slots 2 through 20. Slots 0 and 1, the root and the bottom FrameLayout,
        // have no entry and are found through their tags.
        sViewsWithIds.put(R.id.etcTicketExpTopCont, 2);
        sViewsWithIds.put(R.id.etcTicketExpTopImg, 3);
        sViewsWithIds.put(R.id.etcTicketExpDate, 4);
        sViewsWithIds.put(R.id.etcTicketIcon, 5);
        sViewsWithIds.put(R.id.etcTicketExpTopType, 6);
        sViewsWithIds.put(R.id.etcTicketExpNm, 7);
        sViewsWithIds.put(R.id.etcTicketAmount, 8);
        sViewsWithIds.put(R.id.etcQpassTime, 9);
        sViewsWithIds.put(R.id.ticketExpTopNorNmCont, 10);
        sViewsWithIds.put(R.id.ticketExpCenterCont, 11);
        sViewsWithIds.put(R.id.etcTicketGroupNm, 12);
        sViewsWithIds.put(R.id.etcTicketVisitDay, 13);
        sViewsWithIds.put(R.id.qrFrame, 14);
        sViewsWithIds.put(R.id.qpassQrBg, 15);
        sViewsWithIds.put(R.id.ticketFrontQr, 16);
        sViewsWithIds.put(R.id.etcTicketFrontStateStamply, 17);
        sViewsWithIds.put(R.id.StampText, 18);
        sViewsWithIds.put(R.id.ticketFrontInfo, 19);
        sViewsWithIds.put(R.id.ticketFrontInfoTouchArea, 20);
    }

    public DialogEtcTicketFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the nineteen id-mapped views plus the two found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogEtcTicketFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the slot numbers jump around; slot
        // 18 comes first because StampText is the first parameter.
        super(bindingComponent, root, 0
            , (com.samsung.everland.android.mobileApp.view.common.TextViewStamp) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the binding tags on the two views that were located by tag rather than by id.
        this.etcTicketExpFrontCont.setTag(null);
        this.ticketExpBottomCont.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used in this class.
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
        // Returns true for any id and stores nothing; no field here receives the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding reduces to resetting the flag under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
