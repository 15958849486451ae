/*
 * Concrete binding for one express row. The constructor locates the five child views by id and the
 * root LinearLayout by tag, clears the root's tag and schedules a first pass. The view model is
 * only stored, and executeBindings clears the pending flags without touching any view, so the
 * binding itself writes no content into the row.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.adapter.ExpressAdapter;

public class TicketListExpressBindingImpl extends TicketListExpressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five children are found by id and take slots 1 to 5; slot 0 is left for the tagged
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMiddle, 1);
        sViewsWithIds.put(R.id.ivTopLine, 2);
        sViewsWithIds.put(R.id.ivBottomLine, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvFac, 5);
    }

    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TicketListExpressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: the root from its tag and the five children from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private TicketListExpressBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order: 3 is ivBottomLine, 1
        // ivMiddle, 2 ivTopLine, 5 tvFac and 4 tvTime.
        super(bindingComponent, root, 0, bindings[3] == null ? null : (ImageView) bindings[3]
                , bindings[1] == null ? null : (ImageView) bindings[1]
                , bindings[2] == null ? null : (ImageView) bindings[2]
                , bindings[5] == null ? null : (TextView) bindings[5]
                , bindings[4] == null ? null : (TextView) bindings[4]);
        // Only the root was found by tag, so only its tag is cleared; the id-mapped children are
        // left as they are.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a pending pass, which here only resets the flags to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the only accepted variable id; others return false, and a non-ExpressAdapter value
        // under 24 fails the cast.
        if (24 == variableId) {
            setViewModel((ExpressAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExpressAdapter ViewModel) {
        // Stores the object without marking the binding dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
