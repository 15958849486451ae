/*
 * Declares the typed handle for the dialog_etc_ticket_back layout. It exposes ten public view
 * fields, including a FlowView and a plain View, and a DialogEtcTicketInfo view model held in
 * mViewModel. A concrete subclass supplies setViewModel. The static inflate overloads create the
 * hierarchy and the bind overloads wrap one that is already inflated, all going through
 * ViewDataBinding with the same layout id.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo;
import com.samsung.everland.android.mobileApp.view.home.common.FlowView;

public abstract class DialogEtcTicketBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView etcTicketExpBackTitle;

  @NonNull
  public final ImageView qpassEmployCheckBtn;

  @NonNull
  public final ConstraintLayout ticketExpBackCont;

  @NonNull
  public final FlowView ticketExpBackFlow;

  @NonNull
  public final ScrollView ticketExpBackGuideCont;

  @NonNull
  public final TextView ticketExpBackGuideText;

  @NonNull
  public final ImageView ticketExpBackImg;

  @NonNull
  public final TextView ticketExpBackNo;

  @NonNull
  public final ImageView ticketExpBackUndo;

  /**
   * Typed as a bare View, so callers only get the generic View methods on it, such as setting a
   * click listener.
   */
  @NonNull
  public final View ticketExpBackUndoTouchArea;

  /**
   * Stays null until setViewModel runs; getViewModel returns this same reference.
   */
  @Bindable
  protected DialogEtcTicketInfo mViewModel;

  /**
   * Stores the views it receives as arguments in the declared order; the count of locally observed
   * fields goes straight to ViewDataBinding.
   */
  protected DialogEtcTicketBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etcTicketExpBackTitle, ImageView qpassEmployCheckBtn,
      ConstraintLayout ticketExpBackCont, FlowView ticketExpBackFlow,
      ScrollView ticketExpBackGuideCont, TextView ticketExpBackGuideText, ImageView ticketExpBackImg,
      TextView ticketExpBackNo, ImageView ticketExpBackUndo, View ticketExpBackUndoTouchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etcTicketExpBackTitle = etcTicketExpBackTitle;
    this.qpassEmployCheckBtn = qpassEmployCheckBtn;
    this.ticketExpBackCont = ticketExpBackCont;
    this.ticketExpBackFlow = ticketExpBackFlow;
    this.ticketExpBackGuideCont = ticketExpBackGuideCont;
    this.ticketExpBackGuideText = ticketExpBackGuideText;
    this.ticketExpBackImg = ticketExpBackImg;
    this.ticketExpBackNo = ticketExpBackNo;
    this.ticketExpBackUndo = ticketExpBackUndo;
    this.ticketExpBackUndoTouchArea = ticketExpBackUndoTouchArea;
  }

  public abstract void setViewModel(@Nullable DialogEtcTicketInfo viewModel);

  @Nullable
  public DialogEtcTicketInfo getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root ViewGroup only supplies layout parameters, and the caller
   * must attach the returned root view itself.
   */
  @NonNull
  public static DialogEtcTicketBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEtcTicketBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEtcTicketBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEtcTicketBackBinding>inflateInternal(inflater, R.layout.dialog_etc_ticket_back, root, attachToRoot, component);
  }

  /**
   * This deprecated overload skips the parent entirely, so the root is inflated detached and
   * without any container's layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogEtcTicketBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEtcTicketBackBinding>inflateInternal(inflater, R.layout.dialog_etc_ticket_back, null, false, component);
  }

  /**
   * Wraps an existing view under the dialog_etc_ticket_back layout id, using the default
   * component.
   */
  public static DialogEtcTicketBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEtcTicketBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEtcTicketBackBinding)bind(component, view, R.layout.dialog_etc_ticket_back);
  }
}
