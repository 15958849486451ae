/*
 * Builds the concrete binding for the action_bar layout. It finds the Toolbar root and four
 * children marked by id in one mapBindings pass, then hands them to the abstract parent. The
 * layout has no variables or observed fields, so the dirty flags are the only state. The
 * constructor and invalidateAll set bit 0x1, hasPendingBindings reports any set bit, and
 * executeBindings clears the flags without writing to any view.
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

public class ActionBarBindingImpl extends ActionBarBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four
    // children take slots 1 to 4 and mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBarBack, 1);
    sViewsWithIds.put(R.id.actionBarTitle, 2);
    sViewsWithIds.put(R.id.actionBarSub2, 3);
    sViewsWithIds.put(R.id.actionBarSub1, 4);
  }
  // views
  private final Toolbar mboundView0;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings returns true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActionBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order. For example, actionBarSub1 comes from slot
    // 4 and actionBarSub2 from slot 3, matching the id map above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (Toolbar) bindings[0];
    // Clears the root tag that mapBindings read. setRootTag then stores this binding on the root
    // view so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Accepts every id and stores nothing, because this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
