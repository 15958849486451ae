/*
 * Supplies the concrete binding for ticket_smartwaiting_select_item. It maps eight views into an
 * array, passes them to the parent constructor and keeps one dirty flag guarded by the instance's
 * lock. The constructor tags the root and calls invalidateAll, and executeBindings only clears the
 * flag, because nothing is bound.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class TicketSmartwaitingSelectItemBindingImpl extends TicketSmartwaitingSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the seven non-root views by slot. The root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1L, with every bit set, reports a pending pass before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemSwCheck, 1);
        sViewsWithIds.put(R.id.topLeftSwText, 2);
        sViewsWithIds.put(R.id.topRightSwText, 3);
        sViewsWithIds.put(R.id.overlaySw, 4);
        sViewsWithIds.put(R.id.overlaySwImage, 5);
        sViewsWithIds.put(R.id.overlayTextSwCont, 6);
        sViewsWithIds.put(R.id.overlaySwText1, 7);
    }


    public TicketSmartwaitingSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is made up of the 7 listed slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TicketSmartwaitingSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 becomes itemSwCont, so this class needs no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the inflation tag on the root before setRootTag stores this binding there.
        this.itemSwCont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, and the rebind is requested after the lock is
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
        // With no observed fields, this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, so hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
