/*
 * Supplies the concrete binding for ticket_select. It finds the 24 views once, passes them to the
 * parent constructor and keeps a dirty flag that never drives a view update, because the layout
 * binds no expressions. During construction, mapBindings is run against sViewsWithIds, the array
 * slots are handed to TicketSelectBinding, the root is tagged, and invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings later only clears the flag. dirtyFlags is read and
 * written while holding the instance's lock.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class TicketSelectBindingImpl extends TicketSelectBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its slot in the bindings array. Slot 0 is not listed here
     * because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1L, which sets every bit, so hasPendingBindings is already true before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    /**
     * Kept as a separate field because no public field of the parent exposes the root
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;

        // The slots run from 1 to 23, and together with root slot 0 that makes the 24 that
        // mapBindings is given.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectView, 1);
        sViewsWithIds.put(R.id.extraGuideExpandBtn, 2);
        sViewsWithIds.put(R.id.extraGuideExpand, 3);
        sViewsWithIds.put(R.id.extraGuideExpandArrow, 4);
        sViewsWithIds.put(R.id.extraGuideExpandBottomDivider, 5);
        sViewsWithIds.put(R.id.extraGuideArea, 6);
        sViewsWithIds.put(R.id.extraGuideTitle, 7);
        sViewsWithIds.put(R.id.extraGuideTitle1, 8);
        sViewsWithIds.put(R.id.extraGuideContent1, 9);
        sViewsWithIds.put(R.id.extraGuideTitle2, 10);
        sViewsWithIds.put(R.id.extraGuideContent2, 11);
        sViewsWithIds.put(R.id.extraGuideDivider, 12);
        sViewsWithIds.put(R.id.guideArea, 13);
        sViewsWithIds.put(R.id.guideTitle, 14);
        sViewsWithIds.put(R.id.guideContent, 15);
        sViewsWithIds.put(R.id.guideConfirm, 16);
        sViewsWithIds.put(R.id.confirmCheck, 17);
        sViewsWithIds.put(R.id.confirmCheckText, 18);
        sViewsWithIds.put(R.id.confirmCheckTouchArea, 19);
        sViewsWithIds.put(R.id.guideDivider, 20);
        sViewsWithIds.put(R.id.buttonArea, 21);
        sViewsWithIds.put(R.id.buttonConfirm, 22);
        sViewsWithIds.put(R.id.extraGuideExpandBottomDivider2, 23);
    }


    public TicketSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 here must stay one more than the highest slot in sViewsWithIds. A newly listed
        // view with a larger slot would otherwise fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TicketSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter order. For example,
        // buttonArea is slot 21 but is the first view argument. The 0 means this binding observes
        // no local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation, before the binding puts its own tag on
        // the root.
        this.rootLayout.setTag(null);
        // Stores this binding as a tag on root, so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass, which only resets dirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag happens under the lock, while requestRebind runs after the lock
                // is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a binding pass is still pending.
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
        // No local fields are observed, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
