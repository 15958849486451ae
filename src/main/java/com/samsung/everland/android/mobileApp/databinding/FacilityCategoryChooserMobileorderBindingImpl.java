/*
 * Concrete binding for the mobile-order chooser header. It locates the title container, icon,
 * title text, button and root ConstraintLayout, and has no variables or observables. The dirty
 * flag only marks a pending pass (bit 0x1), which executeBindings clears without writing any view.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class FacilityCategoryChooserMobileorderBindingImpl extends FacilityCategoryChooserMobileorderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 are found by id; slot 0 is the root layout.
    sViewsWithIds.put(R.id.mobileOrderTitilely, 1);
    sViewsWithIds.put(R.id.mobileOrderIcon, 2);
    sViewsWithIds.put(R.id.mobileOrderTitleTxt, 3);
    sViewsWithIds.put(R.id.mobileOrderBtn, 4);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // update flag
  private long mDirtyFlags = -1L;
  public FacilityCategoryChooserMobileorderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FacilityCategoryChooserMobileorderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to arguments as 4 to button, 2 to icon, 1 to title container and 3 to title text,
    // matching the ids above.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0, the root ConstraintLayout, is kept privately and its tag is cleared.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit; it keeps hasPendingBindings true until the next pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id without storing anything; this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass; hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
