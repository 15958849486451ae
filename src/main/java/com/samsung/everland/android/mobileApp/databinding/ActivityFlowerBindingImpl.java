/*
 * Maps the six slots of activity_flower onto the parent's fields and stores the presenter. No view
 * reads the presenter, so there are no flags to track and rebinding does no work.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.flower.FlowerPresenter;

public class ActivityFlowerBindingImpl extends ActivityFlowerBinding {
  /** Slot 0 is the root; the five views with ids follow. */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.photoView, 2);
    sViewsWithIds.put(R.id.flashButton, 3);
    sViewsWithIds.put(R.id.flashIcon, 4);
    sViewsWithIds.put(R.id.shutterButton, 5);
  }

  public ActivityFlowerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // null means the layout includes no other layouts; there are 6 slots, the root plus five
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityFlowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects flashButton, flashIcon, photoView, previewView and shutterButton in that
    // order, so the slots are passed as 3, 4, 2, 1, 5 rather than in numeric order.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3], (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[2], (android.view.TextureView) bindings[1],
        (android.widget.Button) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setPresenter(FlowerPresenter presenter) {
    // Only stores the presenter; it sets no flag and requests no rebind.
    this.mPresenter = presenter;
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because executeBindings has nothing to run.
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the presenter can be set only through setPresenter.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
