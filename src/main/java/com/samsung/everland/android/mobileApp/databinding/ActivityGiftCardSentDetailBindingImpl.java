/*
 * Builds the sent gift detail binding by locating each view of the layout once and passing it to
 * the abstract class. mapBindings fills a twelve-slot array: the root at 0, ten views found by id
 * in slots 1 to 10, and in slot 11 the toolbar's binding built from the include. After
 * construction the instance tags the root so the binding can be found from the view, and it marks
 * itself dirty. Each later pass simply forwards to the toolbar, because the layout has no
 * variables.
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
 * Binds the views of ActivityGiftCardSentDetail by their ids; the layout has no variables.
 */
public class ActivityGiftCardSentDetailBindingImpl extends ActivityGiftCardSentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are one root, ten views with ids and one include. The include index 11 must
        // match the last cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"action_bar_gift_card"}, new int[] {11}, new int[] {R.layout.action_bar_gift_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBottomBack, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
        sViewsWithIds.put(R.id.cardPrice, 4);
        sViewsWithIds.put(R.id.cardStatus, 5);
        sViewsWithIds.put(R.id.cardTime, 6);
        sViewsWithIds.put(R.id.cardUser, 7);
        sViewsWithIds.put(R.id.imageCard, 8);
        sViewsWithIds.put(R.id.textCardName, 9);
        sViewsWithIds.put(R.id.textSendMsg, 10);
    }

    /**
     * Bit 0x1 means "rebind everything", and any non-zero value makes hasPendingBindings return
     * true.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftCardSentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityGiftCardSentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView) bindings[4]
            , (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView) bindings[5]
            , (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView) bindings[6]
            , (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView) bindings[7]
            , (com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding) bindings[11]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Routes the toolbar's rebind requests through this binding, so both are executed in one
        // pass.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated first, so its pending flag is already set when the shared
        // rebind is requested.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so a reader never sees a half-finished update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
