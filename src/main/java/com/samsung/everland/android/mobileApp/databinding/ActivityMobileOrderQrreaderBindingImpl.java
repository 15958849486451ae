/*
 * Maps the inflated activity_mobile_order_qrreader tree into a 4-slot array: the root, the
 * included toolbar, the divider and the scanner. The superclass fields are filled from that array.
 * Construction then registers the toolbar as contained and invalidates everything. A dirty-flag
 * word, synchronized on this, tracks pending work, and invalidation, the lifecycle owner and
 * execution are all passed on to the toolbar binding.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.samsung.everland.android.mobileApp.R;

public class ActivityMobileOrderQrreaderBindingImpl extends ActivityMobileOrderQrreaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  private final ConstraintLayout mboundView0;

  static {
    // Slot 0, the root, includes action_bar, whose binding lands in slot 1. The four slots match
    // the 4 given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"action_bar"}, new int[] {1}, new int[] {R.layout.action_bar});
    sViewsWithIds = new SparseIntArray();
    // The divider goes to slot 2 and the scanner to slot 3, and the private constructor casts them
    // back by those indexes.
    sViewsWithIds.put(R.id.mobileorderQrTopDivider, 2);
    sViewsWithIds.put(R.id.barqrScanner, 3);
  }

  public ActivityMobileOrderQrreaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMobileOrderQrreaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (DecoratedBarcodeView) bindings[3], (ActionBarBinding) bindings[1], (View) bindings[2]);
    // The value -1 sets every bit until invalidateAll replaces it with 2.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registered before invalidateAll, so the first invalidation reaches the toolbar as well.
    setContainedBinding(this.mobileOrderQrReaderToolbar);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Checked outside the lock, so pending work in the toolbar also counts as pending here.
    if (this.mobileOrderQrReaderToolbar.hasPendingBindings())
      return true; 
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    this.mobileOrderQrReaderToolbar.invalidateAll();
    requestRebind();
  }

  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same owner as this binding.
    this.mobileOrderQrReaderToolbar.setLifecycleOwner(lifecycleOwner);
  }

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the toolbar; any other id falls through to false.
        return onChangeMobileOrderQrReaderToolbar((ActionBarBinding)object, fieldId);
    } 
    return false;
  }

  private boolean onChangeMobileOrderQrReaderToolbar(ActionBarBinding MobileOrderQrReaderToolbar, int fieldId) {
    // Only field id 0 sets bit 0; any other field id is left unhandled.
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
      // Cleared before rebinding the toolbar, so a change raised during that pass is kept as a new
      // bit.
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.mobileOrderQrReaderToolbar);
  }
}
