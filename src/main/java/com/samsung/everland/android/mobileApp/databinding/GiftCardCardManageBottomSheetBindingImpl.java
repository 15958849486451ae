/*
 * Builds the card-manage bottom sheet binding from one array of views (the root LinearLayout, the
 * divider and six included item bindings) and keeps itself and those children in step.
 * Invalidating, checking for pending work, setting the lifecycle owner and executing bindings each
 * forward to all six children, so callers deal only with this parent. A 64-bit mDirtyFlags records
 * which child changed, with one bit per child plus 0x40 for a full invalidation. Since this layout
 * binds no variables, executing bindings only clears the flags and runs the children's pending
 * work.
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

public class GiftCardCardManageBottomSheetBindingImpl extends GiftCardCardManageBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots: index 0 is the root, 1 to 6 are the included rows, and 7 is the
    // divider.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // All six includes sit under the root (index 0) and use the same item layout. The two int
    // arrays give each include its slot and layout id in matching order.
    sIncludes.setIncludes(0, 
      new String[] {"gift_card_card_manage_item", "gift_card_card_manage_item", "gift_card_card_manage_item", "gift_card_card_manage_item", "gift_card_card_manage_item", "gift_card_card_manage_item"},
      new int[] {1, 2, 3, 4, 5, 6},
      new int[] {R.layout.gift_card_card_manage_item, R.layout.gift_card_card_manage_item, R.layout.gift_card_card_manage_item, R.layout.gift_card_card_manage_item, R.layout.gift_card_card_manage_item, R.layout.gift_card_card_manage_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.giftCardTopDivider, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public GiftCardCardManageBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an 8-element array by those slot numbers before the
    // private constructor reads it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GiftCardCardManageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are six local fields, one per included binding. Slots map as charge 1, merge 2, refund
    // 3, cancel 4, regCancel 5, delete 6 and divider 7, so the casts below follow the superclass
    // argument order, not slot order.
    super(bindingComponent, root, 6
        , (GiftCardCardManageItemBinding) bindings[4]
        , (GiftCardCardManageItemBinding) bindings[1]
        , (GiftCardCardManageItemBinding) bindings[6]
        , (View) bindings[7]
        , (GiftCardCardManageItemBinding) bindings[2]
        , (GiftCardCardManageItemBinding) bindings[3]
        , (GiftCardCardManageItemBinding) bindings[5]
        );
    // Marks each included binding as contained by this one, so a rebind requested by a child is
    // handled through this parent.
    setContainedBinding(this.cancel);
    setContainedBinding(this.charge);
    setContainedBinding(this.delete);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the layout put on the root LinearLayout, which mapBindings used to locate it.
    this.mboundView0.setTag(null);
    setContainedBinding(this.merge);
    setContainedBinding(this.refund);
    setContainedBinding(this.regCancel);
    setRootTag(root);
    // Starts fully dirty, so the first pass runs executeBindings for this view and for every
    // child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: the per-child bits 0x1 to 0x20 are dropped because each
      // child is invalidated directly below.
      mDirtyFlags = 0x40L;
    }
    charge.invalidateAll();
    merge.invalidateAll();
    refund.invalidateAll();
    cancel.invalidateAll();
    regCancel.invalidateAll();
    delete.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (charge.hasPendingBindings()) {
      return true;
    }
    if (merge.hasPendingBindings()) {
      return true;
    }
    if (refund.hasPendingBindings()) {
      return true;
    }
    if (cancel.hasPendingBindings()) {
      return true;
    }
    if (regCancel.hasPendingBindings()) {
      return true;
    }
    if (delete.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each child, so all six rows observe under one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    charge.setLifecycleOwner(lifecycleOwner);
    merge.setLifecycleOwner(lifecycleOwner);
    refund.setLifecycleOwner(lifecycleOwner);
    cancel.setLifecycleOwner(lifecycleOwner);
    regCancel.setLifecycleOwner(lifecycleOwner);
    delete.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRefund((GiftCardCardManageItemBinding) object, fieldId);
      case 1 :
        return onChangeCharge((GiftCardCardManageItemBinding) object, fieldId);
      case 2 :
        return onChangeMerge((GiftCardCardManageItemBinding) object, fieldId);
      case 3 :
        return onChangeRegCancel((GiftCardCardManageItemBinding) object, fieldId);
      case 4 :
        return onChangeDelete((GiftCardCardManageItemBinding) object, fieldId);
      case 5 :
        return onChangeCancel((GiftCardCardManageItemBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change. For example, a regCancel notice with fieldId 0 ORs 0x8 into
   * mDirtyFlags and returns true, while any other fieldId returns false and leaves the flags
   * alone.
   */
  private boolean onChangeRefund(GiftCardCardManageItemBinding RefundItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCharge(GiftCardCardManageItemBinding ChargeItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMerge(GiftCardCardManageItemBinding MergeItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRegCancel(GiftCardCardManageItemBinding CancelItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDelete(GiftCardCardManageItemBinding DeleteItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCancel(GiftCardCardManageItemBinding CancelItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change raised while they execute sets a
      // fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(charge);
    ViewDataBinding.executeBindingsOn(merge);
    ViewDataBinding.executeBindingsOn(refund);
    ViewDataBinding.executeBindingsOn(cancel);
    ViewDataBinding.executeBindingsOn(regCancel);
    ViewDataBinding.executeBindingsOn(delete);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Refund
      flag 1 (0x2L): Charge
      flag 2 (0x4L): Merge
      flag 3 (0x8L): RegCancel
      flag 4 (0x10L): Delete
      flag 5 (0x20L): Cancel
      flag 6 (0x40L): null
    flag mapping end*/
}
