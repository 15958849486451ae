/*
 * Wires the reservation-history layout to its views and to the binding of an included action-bar
 * layout, forwarding invalidation, pending-binding checks, lifecycle owner and rebinds to that
 * child. The static tables tell mapBindings where each view goes: the include fills index 1, and
 * the id'd views fill indices 2 to 5. The toolbar binding is watched as local field 0; a change it
 * reports sets flag 0x1, and invalidateAll sets 0x2. executeBindings clears both flags and then
 * runs the toolbar's own pending bindings.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;

public class ActivityRsvHistoryBindingImpl extends ActivityRsvHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots match the binding count passed to mapBindings: the root plus five mapped children.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include named action_bar, found under the root (index 0), has its binding stored at
    // index 1 and is inflated from R.layout.action_bar.
    sIncludes.setIncludes(0, new String[]{"action_bar"}, new int[]{1}, new int[]{R.layout.action_bar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array index that the constructor later casts to the matching field.
    sViewsWithIds.put(R.id.rsvTopDivider, 2);
    sViewsWithIds.put(R.id.rsvEmptyCont, 3);
    sViewsWithIds.put(R.id.rsvListRefresh, 4);
    sViewsWithIds.put(R.id.rsvRecyclerView, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRsvHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityRsvHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local field slot, which setContainedBinding below fills with the toolbar
    // binding.
    super(bindingComponent, root, 1
        , (ActionBarBinding) bindings[1]
        , (LinearLayout) bindings[3]
        , (SwipeRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a watched field so that its changes reach onFieldChange as local
    // field 0.
    setContainedBinding(this.rsvDetailToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too; otherwise a full rebind would leave the toolbar's
    // views stale.
    rsvDetailToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // zero.
    if (rsvDetailToolbar.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    // The child needs the same lifecycle owner to observe LiveData in its own expressions.
    rsvDetailToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeRsvDetailToolbar((ActionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRsvDetailToolbar(ActionBarBinding RsvDetailToolbar, int fieldId) {
    // 0 is the id reported when every field changed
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the child runs, so a change during its rebind sets new flags
    // instead of being lost.
    executeBindingsOn(rsvDetailToolbar);
  }
  /* flag mapping
      flag 0 (0x1L): rsvDetailToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
