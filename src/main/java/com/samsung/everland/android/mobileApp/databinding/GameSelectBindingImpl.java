/*
 * Concrete binding for game_select that only locates views. It places the root LinearLayout in
 * slot 0 and seventeen views with ids in slots 1 to 17, then passes them in the order
 * GameSelectBinding expects. There are no variables or observables, so a rebind has nothing to
 * write and executeBindings just clears the dirty flags.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;

public class GameSelectBindingImpl extends GameSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot; for example, R.id.selectView goes to slot 1, which the
        // constructor passes last as the RecyclerView.
        sIncludes = null;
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
        sViewsWithIds.put(R.id.buttonArea, 15);
        sViewsWithIds.put(R.id.btnGamePlay, 16);
        sViewsWithIds.put(R.id.next_game_divider, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GameSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GameSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed. Each cast must match the view's class in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only view found by binding tag; the other seventeen were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first pass runs, though it has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit; it just records that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, false afterwards.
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
        // No observable slots exist, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
