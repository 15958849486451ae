/*
 * Exposes the camera screen's views to its activity and keeps the FlowerPresenter variable in
 * mPresenter; the subclass decides what setPresenter does. inflate builds a view tree from
 * activity_flower, while bind wraps a tree that is already inflated.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.flower.FlowerPresenter;

/**
 * Binding for activity_flower: the camera preview, the taken photo, the flash button with its icon
 * and the shutter, with the screen's presenter as its variable.
 */
public abstract class ActivityFlowerBinding extends ViewDataBinding {
  public final FrameLayout flashButton;

  public final ImageView flashIcon;

  public final ImageView photoView;

  public final TextureView previewView;

  public final Button shutterButton;

  /**
   * Null until setPresenter is called.
   */
  protected FlowerPresenter mPresenter;

  protected ActivityFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flashButton, ImageView flashIcon, ImageView photoView, TextureView previewView,
      Button shutterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashButton = flashButton;
    this.flashIcon = flashIcon;
    this.photoView = photoView;
    this.previewView = previewView;
    this.shutterButton = shutterButton;
  }

  /**
   * The subclass supplies the storing and any rebinding for the presenter.
   */
  public abstract void setPresenter(FlowerPresenter presenter);

  public FlowerPresenter getPresenter() {
    return mPresenter;
  }

  public static ActivityFlowerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityFlowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_flower, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFlowerBinding bind(View view) {
    // Uses the default DataBindingComponent, the same one that inflate passes.
    return (ActivityFlowerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_flower);
  }
}
