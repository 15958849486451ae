/*
 * Concrete binding for activity_etcticket_qrcode. One mapBindings pass over the root fills a
 * three-slot array; the divider and scanner go to the abstract holder, and the root
 * ConstraintLayout is kept here. No expression in the layout reads the viewModel, so a rebind only
 * resets the dirty flags. invalidateAll sets one bit and requests a rebind, and hasPendingBindings
 * reports that bit.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class ActivityEtcticketQrcodeBindingImpl extends ActivityEtcticketQrcodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The divider holds slot 1 and the scanner slot 2, the reverse of the holder's parameter
    // order, which is why the private constructor passes bindings[2] first.
    sViewsWithIds.put(R.id.mobileorderQrTopDivider, 1);
    sViewsWithIds.put(R.id.barqrScanner, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityEtcticketQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityEtcticketQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout marker is cleared once mapping is done; setRootTag then links the root to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the generated id of the "viewModel" variable
    if (24 == variableId) {
      setViewModel((com.samsung.everland.android.mobileApp.view.ticket.TicketQPassViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.ticket.TicketQPassViewModel ViewModel) {
    // Stores the model only; no dirty bit or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock that hasPendingBindings reads, so after this it returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
