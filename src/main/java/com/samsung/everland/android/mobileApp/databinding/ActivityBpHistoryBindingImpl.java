/*
 * Concrete binding for activity_bp_history. It wraps a ConstraintLayout root whose slot 1 is an
 * included action_bar bound as ActionBarBinding. The nested binding is treated as observed field
 * 0. A change there sets bit 0x1, while invalidateAll sets bit 0x2. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each passed on to the nested toolbar.
 * executeBindings only clears its own flags and runs the toolbar's bindings, because this layout
 * binds no values of its own.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;

public class ActivityBpHistoryBindingImpl extends ActivityBpHistoryBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Describes one include under root index 0: the action_bar layout goes into slot 1 of the
    // 8-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"action_bar"}, new int[] {1}, new int[] {R.layout.action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bpTopDivider, 2);
    sViewsWithIds.put(R.id.bpGuide, 3);
    sViewsWithIds.put(R.id.bpTop2Divider, 4);
    sViewsWithIds.put(R.id.bpEmptyCont, 5);
    sViewsWithIds.put(R.id.bpListRefresh, 6);
    sViewsWithIds.put(R.id.bpRecyclerView, 7);
  }
  // views
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityBpHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityBpHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observer slot 0 for the nested toolbar binding, which
    // onFieldChange checks below.
    super(bindingComponent, root, 1
        , (ActionBarBinding) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[3]
        , (SwipeRefreshLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (View) bindings[4]
        , (View) bindings[2]
        );
    // Registers the toolbar as a child binding so that its field changes arrive here through
    // onFieldChange.
    setContainedBinding(this.bpDetailToolbar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks this binding dirty and then invalidates the toolbar too. Without the second step,
        // the included bar would not refresh on a full invalidate.
        mDirtyFlags = 0x2L;
    }
    bpDetailToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, so a caller that waits on the parent
    // also waits for the included bar.
    if (bpDetailToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the included layout follows the same lifecycle.
    bpDetailToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBpDetailToolbar((ActionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBpDetailToolbar(ActionBarBinding BpDetailToolbar, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change. Any other id leaves the flags unchanged
    // and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass, after this binding's own flags
    // have been cleared.
    executeBindingsOn(bpDetailToolbar);
  }
}
