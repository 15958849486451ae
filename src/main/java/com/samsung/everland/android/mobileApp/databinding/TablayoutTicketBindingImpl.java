/*
 * Concrete binding for tablayout_ticket. mapBindings fills a 3-slot array with the root
 * LinearLayout at slot 0, the icon at slot 1 and the label at slot 2, and the constructor passes
 * these up to the parent. setVariable sends id 19 to setTablayoutTicket, which only stores the
 * value, and executeBindings clears the dirty flags without touching any view. As a result,
 * setting the ticket does not change the icon or the label in this class.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TabLayoutTicket;

public class TablayoutTicketBindingImpl extends TablayoutTicketBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivTabIcon, 1);
    sViewsWithIds.put(R.id.tvTabText, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TablayoutTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 is the two views with ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TablayoutTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending, which hasPendingBindings reports until
        // executeBindings resets the field to 0.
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
      // 19 is the binding id of the tablayoutTicket variable
      if (19 == variableId) {
        setTablayoutTicket((TabLayoutTicket) variable);
      }
      else {
        // An unknown id returns false, which tells the caller that this layout has no such
        // variable.
        variableSet = false;
          }
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  public void setTablayoutTicket(@Nullable TabLayoutTicket TablayoutTicket) {
    // Only stores the value; it sets no dirty flag and does not call requestRebind, so no rebind
    // follows.
    this.mTablayoutTicket = TablayoutTicket;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is all this method does; neither the icon nor the label is written.
        mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
