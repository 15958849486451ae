/*
 * Declares the binding for the activity_ticket_annual layout: it exposes the barcode scanner view
 * and the tip image and keeps a TicketAnnualActivity as its view model. The static inflate and
 * bind methods all end in ViewDataBinding calls against that layout id, and the subclass supplies
 * setViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketAnnualActivity;

public abstract class ActivityTicketAnnualBinding extends ViewDataBinding {
  public final DecoratedBarcodeView barqrScanner;

  public final ImageView ivRegAnnualTip;

  protected TicketAnnualActivity mViewModel;

  /**
   * Called by the concrete subclass with views it has already looked up; _localFieldCount says how
   * many observable slots the subclass uses.
   */
  protected ActivityTicketAnnualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView barqrScanner, ImageView ivRegAnnualTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barqrScanner = barqrScanner;
    this.ivRegAnnualTip = ivRegAnnualTip;
  }

  public abstract void setViewModel(TicketAnnualActivity viewModel);

  /**
   * Returns null until setViewModel has stored a value.
   */
  public TicketAnnualActivity getViewModel() {
    return mViewModel;
  }

  public static ActivityTicketAnnualBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with a caller-chosen binding component.
   */
  @Deprecated
  public static ActivityTicketAnnualBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityTicketAnnualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_annual, root, attachToRoot, bindingComponent);
  }

  public static ActivityTicketAnnualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketAnnualBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root is not attached anywhere; the
    // caller must add binding.getRoot() to a view tree itself.
    return (ActivityTicketAnnualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_annual, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from activity_ticket_annual instead of inflating a new
   * one.
   */
  public static ActivityTicketAnnualBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketAnnualBinding bind(View view,
      Object bindingComponent) {
    return (ActivityTicketAnnualBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ticket_annual);
  }
}
