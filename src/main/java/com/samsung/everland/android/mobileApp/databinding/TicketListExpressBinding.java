/*
 * Declares the binding for the ticket_list_express layout: three image views and two text views
 * exposed as final public fields, and an ExpressAdapter slot as its view model. The static
 * factories either inflate the layout or attach to an existing view. The overloads without a
 * component pass the default component on to the component-taking forms, which cast the library's
 * result to this type.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.adapter.ExpressAdapter;

public abstract class TicketListExpressBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor from the views a subclass located.
   */
  public final ImageView ivBottomLine;
  public final ImageView ivMiddle;
  public final ImageView ivTopLine;
  public final TextView tvFac;
  public final TextView tvTime;

  /**
   * Set through a subclass's setViewModel and read back by getViewModel; null until set.
   */
  protected ExpressAdapter mViewModel;

  protected TicketListExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottomLine, ImageView ivMiddle, ImageView ivTopLine, TextView tvFac,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomLine = ivBottomLine;
    this.ivMiddle = ivMiddle;
    this.ivTopLine = ivTopLine;
    this.tvFac = tvFac;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(ExpressAdapter viewModel);

  public ExpressAdapter getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
   */
  public static TicketListExpressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketListExpressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return (TicketListExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_list_express, root, attachToRoot, component);
  }

  public static TicketListExpressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketListExpressBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent at all, so layout parameters from the root element are not applied
    // against a container.
    return (TicketListExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_list_express, null, false, component);
  }

  public static TicketListExpressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketListExpressBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast assumes it came from ticket_list_express.
    return (TicketListExpressBinding)bind(component, view, R.layout.ticket_list_express);
  }
}
