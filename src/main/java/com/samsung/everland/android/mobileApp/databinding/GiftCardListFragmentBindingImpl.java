/*
 * Locates the fourteen views of the gift card list screen in one pass and hands them to
 * GiftCardListFragmentBinding's fields. These are the menu bar, the toggle and action icons, both
 * list layouts with their ViewPager2 and RecyclerView, the sort radio buttons and group, the
 * ViewSwitcher and the info text. There are no variables, so after construction the class only
 * tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

/**
 * Binds the views of GiftCardListFragment by their ids; the layout has no variables.
 */
public class GiftCardListFragmentBindingImpl extends GiftCardListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot whose cast in the private constructor matches its view type, e.g.
        // listViewHorizontal in slot 8 becomes a ViewPager2 and listViewVertical in slot 9 a
        // RecyclerView. Inserting an id means shifting the later slots both here and in the casts.
        sViewsWithIds.put(R.id.barMenu, 1);
        sViewsWithIds.put(R.id.btnCardToggle, 2);
        sViewsWithIds.put(R.id.btnGiftCardReg, 3);
        sViewsWithIds.put(R.id.btnGiftCardSend, 4);
        sViewsWithIds.put(R.id.emptyList, 5);
        sViewsWithIds.put(R.id.listLayoutHorizontal, 6);
        sViewsWithIds.put(R.id.listLayoutVertical, 7);
        sViewsWithIds.put(R.id.listViewHorizontal, 8);
        sViewsWithIds.put(R.id.listViewVertical, 9);
        sViewsWithIds.put(R.id.radio_balance, 10);
        sViewsWithIds.put(R.id.radio_date, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.switcher, 13);
        sViewsWithIds.put(R.id.textInfoMessage, 14);
    }

    private long mDirtyFlags = -1L;

    public GiftCardListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root in slot 0 and fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * A layout change that alters any of these view types makes the matching cast throw
     * ClassCastException when the binding is built.
     */
    private GiftCardListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.ViewSwitcher) bindings[13]
            , (android.widget.TextView) bindings[14]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty, so the scheduled pass runs executeBindings, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
