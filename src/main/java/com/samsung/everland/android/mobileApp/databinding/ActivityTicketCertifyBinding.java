package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyActivity;

/**
 * Base binding for R.layout.activity_ticket_certify. Its viewModel is typed as
 * TicketCertifyActivity.
 */
public abstract class ActivityTicketCertifyBinding extends ViewDataBinding {
  public final ImageView ivTabDiv;

  public final ViewPager regCertifyPager;

  public final TabLayout regCertifyTabs;

  public final TextView tvRegCertifyTabLine;

  protected TicketCertifyActivity mViewModel;

  protected ActivityTicketCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabDiv, ViewPager regCertifyPager, TabLayout regCertifyTabs,
      TextView tvRegCertifyTabLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabDiv = ivTabDiv;
    this.regCertifyPager = regCertifyPager;
    this.regCertifyTabs = regCertifyTabs;
    this.tvRegCertifyTabLine = tvRegCertifyTabLine;
  }

  public abstract void setViewModel(TicketCertifyActivity viewModel);

  /**
   * Null until setViewModel is called.
   */
  public TicketCertifyActivity getViewModel() {
    return mViewModel;
  }

  public static ActivityTicketCertifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(); the Deprecated forms take a component directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTicketCertifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketCertifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because the layout inflated is always activity_ticket_certify.
    return (ActivityTicketCertifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_certify, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityTicketCertifyBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityTicketCertifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_certify, null, false, component);
  }

  /**
   * view must be the root of an activity_ticket_certify layout, or the cast below fails.
   */
  public static ActivityTicketCertifyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketCertifyBinding bind(View view, Object component) {
    return (ActivityTicketCertifyBinding)bind(component, view, R.layout.activity_ticket_certify);
  }
}
