/*
 * Supplies the concrete binding for ticket_select_item. It maps 12 views into an array, passes
 * them to the parent constructor and tracks a single dirty flag. The constructor tags the root and
 * calls invalidateAll to request a rebind, and executeBindings only clears the flag, because no
 * expressions are bound. The flag is guarded by the instance's lock.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class TicketSelectItemBindingImpl extends TicketSelectItemBinding  {

    /**
     * Null because the item layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its array slot. The root takes slot 0 and is not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1L sets every bit, so a pending pass is reported even before invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCheck, 1);
        sViewsWithIds.put(R.id.topLeftText, 2);
        sViewsWithIds.put(R.id.topRightText, 3);
        sViewsWithIds.put(R.id.bottomText, 4);
        sViewsWithIds.put(R.id.ep, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.overlayImage, 7);
        sViewsWithIds.put(R.id.overlayTextCont, 8);
        sViewsWithIds.put(R.id.overlayText1, 9);
        sViewsWithIds.put(R.id.overlayText2, 10);
        sViewsWithIds.put(R.id.touchArea, 11);
    }


    public TicketSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is made up of the 11 listed slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TicketSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 goes straight into the itemCont field, so this class needs no separate root
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Clears the inflation tag on the root before setRootTag stores this binding there.
        this.itemCont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, and requestRebind runs after the lock is
                // released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to evaluate and only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }
}
