/*
 * Maps the inflated activity_mobile_order view tree into the fields of ActivityMobileOrderBinding
 * and keeps the nested toolbar binding in step with it. The public constructor asks mapBindings
 * for a 13-slot array, using the static include table and id map, and the private constructor
 * casts each slot into a superclass field. A dirty-flag word, guarded by synchronizing on this,
 * records pending work: invalidateAll and toolbar changes set bits, and executeBindings clears
 * them and rebinds the toolbar. Invalidation and the lifecycle owner are passed on to the toolbar,
 * so both bindings act together.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class ActivityMobileOrderBindingImpl extends ActivityMobileOrderBinding {
  /**
   * Slot 0, the root, includes the action_bar layout under the tag action_bar, and its binding
   * lands in slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 2 through 12. For example, R.id.mobileOrderBg goes to slot 4, which the
   * private constructor casts to ImageView for mobileOrderBg.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0 marks a toolbar change and bit 1 marks a full invalidation. The value -1 at construction
   * sets every bit.
   */
  private long mDirtyFlags;

  private final ConstraintLayout mboundView0;

  static {
    // Thirteen slots: the root, the toolbar and eleven id-mapped views. This matches the 13 passed
    // to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"action_bar"}, new int[] {1}, new int[] {R.layout.action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mobileOrderListBtnLy, 2);
    sViewsWithIds.put(R.id.mobileorderTopDivider, 3);
    sViewsWithIds.put(R.id.mobileOrderBg, 4);
    sViewsWithIds.put(R.id.mobileOrderTableBtnly, 5);
    sViewsWithIds.put(R.id.mobileOrderTableBtnIcon, 6);
    sViewsWithIds.put(R.id.mobileOrderTableBtnTxt, 7);
    sViewsWithIds.put(R.id.mobileOrderTableBtnArrow, 8);
    sViewsWithIds.put(R.id.mobileOrderPickupBtnly, 9);
    sViewsWithIds.put(R.id.mobileOrderPickupBtnIcon, 10);
    sViewsWithIds.put(R.id.mobileOrderPickupBtnTxt, 11);
    sViewsWithIds.put(R.id.mobileOrderPickupBtnArrow, 12);
  }

  public ActivityMobileOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityMobileOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so each cast index must
    // agree with sViewsWithIds. The 1 is the count of observed local fields, which matches the
    // single case in onFieldChange.
    super(bindingComponent, root, 1, (ImageView) bindings[4], (ActionBarBinding) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[12], (ImageView) bindings[10], (TextView) bindings[11], (ConstraintLayout) bindings[9], (ImageView) bindings[8], (ImageView) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[5], (View) bindings[3]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The toolbar is registered as contained before invalidateAll runs, so the first pass
    // invalidates and rebinds it too.
    setContainedBinding(this.mobileOrderDetailToolbar);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Asked after the lock is released, so a toolbar with its own pending work also keeps this
    // binding pending.
    if (this.mobileOrderDetailToolbar.hasPendingBindings())
      return true; 
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so an earlier bit 0 is replaced by bit 1 alone.
      this.mDirtyFlags = 2L;
    } 
    this.mobileOrderDetailToolbar.invalidateAll();
    requestRebind();
  }

  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mobileOrderDetailToolbar.setLifecycleOwner(lifecycleOwner);
  }

  public boolean setVariable(int variableId, Object variable) {
    // This binding holds no variables; every id gets true and nothing is stored.
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeMobileOrderDetailToolbar((ActionBarBinding)object, fieldId);
    } 
    return false;
  }

  private boolean onChangeMobileOrderDetailToolbar(ActionBarBinding MobileOrderDetailToolbar, int fieldId) {
    // Only field id 0 marks this binding dirty; any other id is reported as unhandled with false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the toolbar pass, so a change that arrives during the pass sets a
      // fresh bit instead of being wiped.
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.mobileOrderDetailToolbar);
  }
}
