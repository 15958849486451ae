/*
 * Holds the views of the dialog for turning BP into EP: a rating bar from an external rating bar
 * library, the root RelativeLayout and three TextViews, together with the DialogNor variable that
 * a subclass binds. The static inflate overloads build the tree from the dialog_nor_game_bp_to_ep
 * layout, and the bind overloads attach to a view that already exists. Overloads without a
 * component argument pass DataBindingUtil's default binding component. The setter is abstract so
 * the concrete subclass can mark itself dirty and schedule a rebind.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.willy.ratingbar.BaseRatingBar;

public abstract class DialogNorGameBpToEpBinding extends ViewDataBinding {
  @NonNull
  public final BaseRatingBar gameRatingbar;

  @NonNull
  public final RelativeLayout lyGameBpToEp;

  @NonNull
  public final TextView tvCurBp;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvUseBp;

  /**
   * Set only through the subclass setter; the getter may return null.
   */
  protected DialogNor mDialogNorGameBpToEp;

  protected DialogNorGameBpToEpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRatingBar gameRatingbar, RelativeLayout lyGameBpToEp, TextView tvCurBp, TextView tvNotice,
      TextView tvUseBp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRatingbar = gameRatingbar;
    this.lyGameBpToEp = lyGameBpToEp;
    this.tvCurBp = tvCurBp;
    this.tvNotice = tvNotice;
    this.tvUseBp = tvUseBp;
  }

  public abstract void setDialogNorGameBpToEp(@Nullable DialogNor dialogNorGameBpToEp);

  @Nullable
  public DialogNor getDialogNorGameBpToEp() {
    return mDialogNorGameBpToEp;
  }

  @NonNull
  public static DialogNorGameBpToEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNorGameBpToEpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNorGameBpToEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated binding is cast to this class, which holds only if the layout resource belongs
    // to it.
    return (DialogNorGameBpToEpBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_nor_game_bp_to_ep, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNorGameBpToEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root view itself.
    return (DialogNorGameBpToEpBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_nor_game_bp_to_ep, null, false, component);
  }

  public static DialogNorGameBpToEpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNorGameBpToEpBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view through the same layout resource.
    return (DialogNorGameBpToEpBinding)bind(component, view, R.layout.dialog_nor_game_bp_to_ep);
  }
}
