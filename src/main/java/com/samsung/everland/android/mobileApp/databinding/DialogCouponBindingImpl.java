/*
 * Connects the coupon dialog's two nested panels to a DialogCoupon view model and gives them
 * opposite visibilities. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes the flags under the lock, reads isUseCoupon and shows one
 * panel while hiding the other. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both nested bindings, so those stay in step with this one.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.BR;
import com.samsung.everland.android.mobileApp.R;

public class DialogCouponBindingImpl extends DialogCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots are declared; the RelativeLayout at index 1 contains the two includes, which land
    // in slots 2 and 3 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"dialog_coupon_add", "dialog_coupon_use"},
            new int[] {2, 3},
            new int[] {R.layout.dialog_coupon_add,
                R.layout.dialog_coupon_use});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public DialogCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills four slots: 0 is the root LinearLayout, 1 the
    // RelativeLayout, 2 the add binding and 3 the use binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to the
    // add binding and the use binding.
    super(bindingComponent, root, 2
      , (com.samsung.everland.android.mobileApp.databinding.DialogCouponAddBinding) bindings[2]
      , (com.samsung.everland.android.mobileApp.databinding.DialogCouponUseBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      );
    // Registering both nested bindings lets their changes reach onFieldChange through those two
    // slots.
    setContainedBinding(this.incCouponAdd);
    setContainedBinding(this.incCouponUse);
    this.lyCouponRoot.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks the whole binding dirty, so the first pass computes visibilities from the current view
    // model, which is still null at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; assigning it replaces any older bits instead of adding to
        // them.
        mDirtyFlags = 0x8L;
    }
    incCouponAdd.invalidateAll();
    incCouponUse.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even when this binding has no dirty bits of its own, a pending change inside either nested
    // binding still counts as pending.
    if (incCouponAdd.hasPendingBindings()) {
        return true;
    }
    if (incCouponUse.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the id of the viewModel variable
    if (24 == variableId) {
      setViewModel((com.samsung.everland.android.mobileApp.view.common.DialogCoupon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.common.DialogCoupon ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 records a view model change; together with 0x8 it forms the 0xc mask that
        // executeBindings tests.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    incCouponAdd.setLifecycleOwner(lifecycleOwner);
    incCouponUse.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncCouponAdd((com.samsung.everland.android.mobileApp.databinding.DialogCouponAddBinding) object, fieldId);
      case 1 :
        return onChangeIncCouponUse((com.samsung.everland.android.mobileApp.databinding.DialogCouponUseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncCouponAdd(com.samsung.everland.android.mobileApp.databinding.DialogCouponAddBinding IncCouponAdd, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // Bits 0x1 and 0x2 record changes reported by the nested bindings; they lie outside
            // the 0xc mask, so they never recompute the panel visibilities.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncCouponUse(com.samsung.everland.android.mobileApp.databinding.DialogCouponUseBinding IncCouponUse, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setViewModel call made during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.samsung.everland.android.mobileApp.view.common.DialogCoupon viewModel = mViewModel;
    boolean viewModelIsUseCoupon = false;
    int viewModelUseCouponViewGONEViewVISIBLE = 0;
    int viewModelUseCouponViewVISIBLEViewGONE = 0;

    // Only a view model change or a full refresh recomputes visibility. Example: isUseCoupon true
    // gives the add panel GONE and the use panel VISIBLE; a null view model leaves isUseCoupon
    // false, so the add panel shows and the use panel hides.
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
            // read viewModel.isUseCoupon
            viewModelIsUseCoupon = viewModel.isUseCoupon();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if(viewModelIsUseCoupon) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


        // read viewModel.isUseCoupon ? View.GONE : View.VISIBLE
        viewModelUseCouponViewGONEViewVISIBLE = ((viewModelIsUseCoupon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.isUseCoupon ? View.VISIBLE : View.GONE
        viewModelUseCouponViewVISIBLEViewGONE = ((viewModelIsUseCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.incCouponAdd.getRoot().setVisibility(viewModelUseCouponViewGONEViewVISIBLE);
        this.incCouponUse.getRoot().setVisibility(viewModelUseCouponViewVISIBLEViewGONE);
    }
    // The nested bindings apply their own pending updates after the visibility change, within the
    // same pass.
    executeBindingsOn(incCouponAdd);
    executeBindingsOn(incCouponUse);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
