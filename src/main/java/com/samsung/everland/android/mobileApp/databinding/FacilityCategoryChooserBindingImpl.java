/*
 * Concrete binding for the category chooser. It finds the radio group, the three buttons and the
 * root ConstraintLayout, and has no variables or observables. Its dirty flag only marks a pending
 * pass (bit 0x1), which executeBindings clears without writing any view.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class FacilityCategoryChooserBindingImpl extends FacilityCategoryChooserBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 are found by id; slot 0 is the root layout.
    sViewsWithIds.put(R.id.facCategoryRadioGrouply, 1);
    sViewsWithIds.put(R.id.radioShowAll, 2);
    sViewsWithIds.put(R.id.radioShowSmart, 3);
    sViewsWithIds.put(R.id.radioShowLenny, 4);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // update flag
  private long mDirtyFlags = -1L;
  public FacilityCategoryChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FacilityCategoryChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: bindings[4] is radioShowLenny and bindings[3] is
    // radioShowSmart, matching the ids above.
    super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[3]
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
