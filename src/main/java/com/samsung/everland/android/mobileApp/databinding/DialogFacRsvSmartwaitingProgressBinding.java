/*
 * Typed handle for the smart-waiting progress dialog that exposes its single image view and offers
 * static factories to inflate the dialog_fac_rsv_smartwaiting_progress layout or bind an already
 * inflated view. The non-deprecated overloads fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the
 * layout id, and the runtime builds the concrete subclass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

public abstract class DialogFacRsvSmartwaitingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView SWrsvProgressImg;

  protected DialogFacRsvSmartwaitingProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView SWrsvProgressImg) {
    // The local field count sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.SWrsvProgressImg = SWrsvProgressImg;
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent(); the other overloads only add a parent or a
   * component.
   */
  @NonNull
  public static DialogFacRsvSmartwaitingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFacRsvSmartwaitingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller has to add it
    // to a dialog or window itself.
    return ViewDataBinding.<DialogFacRsvSmartwaitingProgressBinding>inflateInternal(inflater, R.layout.dialog_fac_rsv_smartwaiting_progress, null, false, component);
  }

  @NonNull
  public static DialogFacRsvSmartwaitingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFacRsvSmartwaitingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the two-argument form, a non-null root lets the inflater apply that parent's layout
    // params, and attachToRoot true also adds the new view to it.
    return ViewDataBinding.<DialogFacRsvSmartwaitingProgressBinding>inflateInternal(inflater, R.layout.dialog_fac_rsv_smartwaiting_progress, root, attachToRoot, component);
  }

  public static DialogFacRsvSmartwaitingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFacRsvSmartwaitingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same progress layout.
    return (DialogFacRsvSmartwaitingProgressBinding)bind(component, view, R.layout.dialog_fac_rsv_smartwaiting_progress);
  }
}
