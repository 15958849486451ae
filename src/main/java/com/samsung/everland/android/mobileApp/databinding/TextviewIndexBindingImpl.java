/*
 * Concrete binding for textview_index. mapBindings fills a 3-slot array with the root LinearLayout
 * at slot 0, tvIndex at slot 1 and tvCont at slot 2, and the constructor hands these to the
 * parent. setVariable sends id 20 to setTextViewIndex, which only stores the value, while
 * executeBindings just clears the dirty flags, so neither TextView is written here.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TextViewIndex;

public class TextviewIndexBindingImpl extends TextviewIndexBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvIndex, 1);
    sViewsWithIds.put(R.id.tvCont, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TextviewIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 is the two TextViews with ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TextviewIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, tvCont before tvIndex, so slot 2 is
    // passed before slot 1. Swapping them would point each field at the other view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending until executeBindings resets the field to 0.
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
      // 20 is the binding id of the textViewIndex variable
      if (20 == variableId) {
        setTextViewIndex((TextViewIndex) variable);
      }
      else {
        // Any id other than 20 returns false, so a caller can tell that the variable was not
        // accepted.
        variableSet = false;
          }
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  public void setTextViewIndex(@Nullable TextViewIndex TextViewIndex) {
    // Only stores the value; with no dirty flag set and no rebind requested, nothing else happens.
    this.mTextViewIndex = TextViewIndex;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
