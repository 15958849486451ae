/*
 * Concrete binding for action_bar_gift_card. One mapBindings pass collects the Toolbar root and
 * four id-marked children, and they are passed up to the abstract parent. There are no variables
 * or observed fields. The only state is mDirtyFlags: invalidateAll sets 0x1, hasPendingBindings
 * tests for any bit, and executeBindings just resets it to zero.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class ActionBarGiftCardBindingImpl extends ActionBarGiftCardBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are 1 to 4 because slot 0 belongs to the Toolbar root, which gives the array
    // size of 5 used in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBarBack, 1);
    sViewsWithIds.put(R.id.actionBarTitle, 2);
    sViewsWithIds.put(R.id.action_tutorial, 3);
    sViewsWithIds.put(R.id.action_info, 4);
  }
  // views
  private final Toolbar mboundView0;

  /**
   * Starting at -1 leaves every bit set, so a new binding reports pending work before its first
   * execution.
   */
  private long mDirtyFlags = -1L;

  public ActionBarGiftCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActionBarGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not the slot order. actionInfo reads slot
    // 4 and actionTutorial reads slot 3, as the id map assigns.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (Toolbar) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id while storing nothing, since this layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and zeroes the flags under the lock, which makes hasPendingBindings false afterward.
    // No view is written, because nothing is bound.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
