package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketListRegActivityViewModel;

/**
 * Base binding for R.layout.activity_ticket_list_fab. It holds the floating action menu, its five
 * buttons and the two layouts around them.
 */
public abstract class ActivityTicketListFabBinding extends ViewDataBinding {
  public final FloatingActionsMenu fabAction;

  public final FloatingActionButton fabAnnual;

  public final FloatingActionButton fabQpass;

  public final FloatingActionButton fabQrcode;

  public final FloatingActionButton fabRegSmart;

  public final FloatingActionButton fabSms;

  public final RelativeLayout lyFabBg;

  public final RelativeLayout lyFabRoot;

  /**
   * Set through setViewModel and null until then.
   */
  protected TicketListRegActivityViewModel mViewModel;

  protected ActivityTicketListFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionsMenu fabAction, FloatingActionButton fabAnnual, FloatingActionButton fabQpass,
      FloatingActionButton fabQrcode, FloatingActionButton fabRegSmart,
      FloatingActionButton fabSms, RelativeLayout lyFabBg, RelativeLayout lyFabRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAction = fabAction;
    this.fabAnnual = fabAnnual;
    this.fabQpass = fabQpass;
    this.fabQrcode = fabQrcode;
    this.fabRegSmart = fabRegSmart;
    this.fabSms = fabSms;
    this.lyFabBg = lyFabBg;
    this.lyFabRoot = lyFabRoot;
  }

  public abstract void setViewModel(TicketListRegActivityViewModel viewModel);

  public TicketListRegActivityViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityTicketListFabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the Deprecated overloads take a component directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTicketListFabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketListFabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because the layout inflated is always activity_ticket_list_fab.
    return (ActivityTicketListFabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_list_fab, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityTicketListFabBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityTicketListFabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_list_fab, null, false, component);
  }

  /**
   * view must be the root of an activity_ticket_list_fab layout, or the cast fails.
   */
  public static ActivityTicketListFabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketListFabBinding bind(View view, Object component) {
    return (ActivityTicketListFabBinding)bind(component, view, R.layout.activity_ticket_list_fab);
  }
}
