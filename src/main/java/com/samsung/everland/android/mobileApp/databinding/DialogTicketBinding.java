/*
 * Declares the view fields and factory methods for the dialog_ticket layout. The layout embeds
 * three nested bindings (incExpress, incTicketAnnual and incTicketNormal) alongside its own image
 * and text views. A concrete subclass supplies setViewModel and fills the fields through the
 * protected constructor. Callers reach that subclass through inflate or bind, which all route to
 * ViewDataBinding with R.layout.dialog_ticket.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketSend;

public abstract class DialogTicketBinding extends ViewDataBinding {
  /**
   * These are bindings of included layouts, and each is a ViewDataBinding in its own right. For
   * example, incTicketAnnual has its own setViewModel that takes the same DialogTicketSend type.
   */
  @NonNull
  public final DialogTicketExpressBinding incExpress;

  @NonNull
  public final DialogTicketAnnualBinding incTicketAnnual;

  @NonNull
  public final DialogTicketNormalBinding incTicketNormal;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout lyDialogTicket;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketUseDay;

  /**
   * Holds the model passed to setViewModel. getViewModel returns it, and it is null before the
   * first call.
   */
  protected DialogTicketSend mViewModel;

  /**
   * Parameters are stored in the order the subclass passes them. Changing that order here means
   * changing the subclass's super call to match.
   */
  protected DialogTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogTicketExpressBinding incExpress, DialogTicketAnnualBinding incTicketAnnual,
      DialogTicketNormalBinding incTicketNormal, ImageView ivCloseBtn, ImageView ivTopImg,
      LinearLayout lyDialogTicket, TextView tvTicketDate, TextView tvTicketUseDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incExpress = incExpress;
    this.incTicketAnnual = incTicketAnnual;
    this.incTicketNormal = incTicketNormal;
    this.ivCloseBtn = ivCloseBtn;
    this.ivTopImg = ivTopImg;
    this.lyDialogTicket = lyDialogTicket;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketUseDay = tvTicketUseDay;
  }

  public abstract void setViewModel(@Nullable DialogTicketSend viewModel);

  @Nullable
  public DialogTicketSend getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and may attach the new view to root when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTicketBinding>inflateInternal(inflater, R.layout.dialog_ticket, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a window or
    // container itself.
    return ViewDataBinding.<DialogTicketBinding>inflateInternal(inflater, R.layout.dialog_ticket, null, false, component);
  }

  public static DialogTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_ticket. The cast to DialogTicketBinding
    // assumes that layout.
    return (DialogTicketBinding)bind(component, view, R.layout.dialog_ticket);
  }
}
