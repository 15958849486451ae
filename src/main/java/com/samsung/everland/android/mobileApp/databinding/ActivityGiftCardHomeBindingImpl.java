/*
 * Concrete binding for the gift card home layout. mapBindings walks the view tree into a 14-slot
 * array, guided by sIncludes and sViewsWithIds. The private constructor then casts each slot to
 * its field, clears the tags of the two unnamed containers, registers the included toolbar binding
 * and marks everything dirty. mDirtyFlags, guarded by synchronizing on this, records pending work:
 * invalidateAll sets it, a toolbar change ORs in a bit, and executeBindings clears it and runs the
 * toolbar's bindings. No layout variables exist, so a rebind only cascades into the toolbar.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class ActivityGiftCardHomeBindingImpl extends ActivityGiftCardHomeBinding {

    /**
     * Slot 1, the LinearLayout, holds one include named action_bar_gift_card, and that include's
     * binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to array slots 3 to 13; slot 0 is the root and slot 1 the include's container,
     * and both are reached without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. The initial -1 sets every bit,
     * so the binding counts as pending before invalidateAll ever runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 14 must match the array size given to mapBindings, because slot indices run from 0 to
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"action_bar_gift_card"}, new int[] {2}, new int[] {R.layout.action_bar_gift_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.giftCardTopDivider, 3);
        sViewsWithIds.put(R.id.lyAppBar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.tvIndicatorLine, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.lyOverlay, 8);
        sViewsWithIds.put(R.id.fab_action, 9);
        sViewsWithIds.put(R.id.fab_send_gift, 10);
        sViewsWithIds.put(R.id.fab_reg_card, 11);
        sViewsWithIds.put(R.id.send_gift_overlay, 12);
        sViewsWithIds.put(R.id.btn_send, 13);
    }

    public ActivityGiftCardHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be filled before the private constructor runs, since the superclass
        // constructor takes the views as arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityGiftCardHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[13], (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[9], (com.getbase.floatingactionbutton.FloatingActionButton) bindings[11], (com.getbase.floatingactionbutton.FloatingActionButton) bindings[10], (com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding) bindings[2], (android.view.View) bindings[3], (com.google.android.material.appbar.AppBarLayout) bindings[4], (android.widget.RelativeLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (com.google.android.material.tabs.TabLayout) bindings[5], (android.widget.TextView) bindings[6], (androidx.viewpager2.widget.ViewPager2) bindings[7]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the two mapped containers; only the root view receives a tag,
        // through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests raised by
        // the toolbar are routed through this one.
        this.setContainedBinding(this.giftCardListToolbar);
        this.setRootTag(root);
        // Starts the first pass: it sets the dirty bits and schedules executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so a pending 0x1 bit is dropped;
                // mDirtyFlags stays nonzero either way, so a rebind remains pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own views refresh on the same pass.
        this.giftCardListToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending when this binding has dirty bits or the toolbar has its own. The lock is released
     * before the toolbar is asked.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.giftCardListToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared here, so the method returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the toolbar, so both bindings follow one lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.giftCardListToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding, the only observed field, matching the
        // count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftCardListToolbar((com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftCardListToolbar(com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding GiftCardListToolbar, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work, so a change that arrives
            // during the pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // The only work is running the toolbar's pending bindings; this layout has no binding
        // expressions of its own.
        ViewDataBinding.executeBindingsOn(giftCardListToolbar);
    }
}
