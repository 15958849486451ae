/*
 * Declares the view fields and factory methods for the dialog_ticket_annual layout and leaves
 * setViewModel to a concrete subclass. Callers obtain an instance through inflate or bind, which
 * route to ViewDataBinding's inflateInternal or bind with R.layout.dialog_ticket_annual. Callers
 * then supply a DialogTicketSend view model, and getViewModel returns whatever was last stored in
 * mViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketSend;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogTicketAnnualBinding extends ViewDataBinding {
  @NonNull
  public final Button btAnnTimeExtend;

  @NonNull
  public final CircleImageView ivAnnProfile;

  @NonNull
  public final ImageView ivAnnQrCode;

  @NonNull
  public final LinearLayout lyAnnPassCont;

  @NonNull
  public final TextView tvAnnLeftTime;

  @NonNull
  public final TextView tvAnnName;

  @NonNull
  public final TextView tvAnnType;

  /**
   * Filled in by the subclass's setViewModel and null until a model is set.
   */
  protected DialogTicketSend mViewModel;

  /**
   * Receives views that the subclass has already located and stores them in final fields.
   * _localFieldCount is how many observable fields the subclass will register.
   */
  protected DialogTicketAnnualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAnnTimeExtend, CircleImageView ivAnnProfile, ImageView ivAnnQrCode,
      LinearLayout lyAnnPassCont, TextView tvAnnLeftTime, TextView tvAnnName, TextView tvAnnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAnnTimeExtend = btAnnTimeExtend;
    this.ivAnnProfile = ivAnnProfile;
    this.ivAnnQrCode = ivAnnQrCode;
    this.lyAnnPassCont = lyAnnPassCont;
    this.tvAnnLeftTime = tvAnnLeftTime;
    this.tvAnnName = tvAnnName;
    this.tvAnnType = tvAnnType;
  }

  public abstract void setViewModel(@Nullable DialogTicketSend viewModel);

  @Nullable
  public DialogTicketSend getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTicketAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent and may attach the new view to root when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketAnnualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTicketAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding registered for it, and
    // the result is returned as this abstract type.
    return ViewDataBinding.<DialogTicketAnnualBinding>inflateInternal(inflater, R.layout.dialog_ticket_annual, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTicketAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DialogTicketAnnualBinding>inflateInternal(inflater, R.layout.dialog_ticket_annual, null, false, component);
  }

  public static DialogTicketAnnualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogTicketAnnualBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_ticket_annual. The cast assumes that the
    // layout id resolves to this binding class.
    return (DialogTicketAnnualBinding)bind(component, view, R.layout.dialog_ticket_annual);
  }
}
