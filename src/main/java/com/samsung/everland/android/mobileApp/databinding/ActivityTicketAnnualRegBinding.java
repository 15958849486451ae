/*
 * Declares the binding for the activity_ticket_annual_reg layout: it exposes the done button, the
 * EditTextAnnualAct number field and the copy image, and holds a TicketAnnualRegViewModel. The
 * inflate and bind factories reach that layout through ViewDataBinding, and the subclass
 * implements setViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.EditTextAnnualAct;
import com.samsung.everland.android.mobileApp.view.ticket.TicketAnnualRegViewModel;

public abstract class ActivityTicketAnnualRegBinding extends ViewDataBinding {
  public final Button btRegAnnualDone;

  public final EditTextAnnualAct etRegAnnualNum;

  public final ImageView ivRegAnnualCopy;

  protected TicketAnnualRegViewModel mViewModel;

  /**
   * Called by the concrete subclass after it has found the three views; the field order here must
   * match the order the subclass passes them in.
   */
  protected ActivityTicketAnnualRegBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRegAnnualDone, EditTextAnnualAct etRegAnnualNum,
      ImageView ivRegAnnualCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegAnnualDone = btRegAnnualDone;
    this.etRegAnnualNum = etRegAnnualNum;
    this.ivRegAnnualCopy = ivRegAnnualCopy;
  }

  /**
   * How the model is stored and whether a rebind is triggered is left to the subclass.
   */
  public abstract void setViewModel(TicketAnnualRegViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  public TicketAnnualRegViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityTicketAnnualRegBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, with an explicit binding component.
   */
  @Deprecated
  public static ActivityTicketAnnualRegBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityTicketAnnualRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_annual_reg, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root has no layout params from a container and must
   * be attached by the caller.
   */
  public static ActivityTicketAnnualRegBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketAnnualRegBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityTicketAnnualRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_annual_reg, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated from activity_ticket_annual_reg, using the default
   * component.
   */
  public static ActivityTicketAnnualRegBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketAnnualRegBinding bind(View view,
      Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for this layout id, so the view must come from
    // activity_ticket_annual_reg.
    return (ActivityTicketAnnualRegBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ticket_annual_reg);
  }
}
