/*
 * Concrete binding for activity_coupon. It finds the four id-bearing views in one mapBindings
 * pass, hands them to the abstract holder and keeps the root LinearLayout itself. Nothing in the
 * layout reads the viewModel variable, so executeBindings only clears the dirty flags.
 * invalidateAll marks the binding dirty and asks for a rebind, and hasPendingBindings stays true
 * until that rebind has run.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class ActivityCouponBindingImpl extends ActivityCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 of the mapped array is the root, so the ids take slots 1 to 4 and mapBindings is
    // asked for 5 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyAppBar, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.tvIndicatorLine, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that a later bind or DataBindingUtil.getBinding on it
    // returns this same object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding sets; hasPendingBindings treats any non-zero value as
        // pending.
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
      setViewModel((com.samsung.everland.android.mobileApp.view.coupon.CouponActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.coupon.CouponActivity ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
