/*
 * Declares the typed view holder for activity_ticket_list_reg. It exposes the app bar, tab strip,
 * indicator text view, pager and an included binding, plus a slot for a
 * TicketListRegActivityViewModel that a concrete subclass fills through setViewModel. Each static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ticket_list_reg and casts the result. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.AdvViewPager;
import com.samsung.everland.android.mobileApp.view.ticket.TicketListRegActivityViewModel;

public abstract class ActivityTicketListRegBinding extends ViewDataBinding {
    /**
     * Binding of the included layout, giving callers access to its views through this object.
     */
    public final ActivityTicketListFabBinding incFabMenu;
    public final AppBarLayout lyAppBar;
    public final TabLayout tabs;
    public final TextView tvIndicatorLine;
    /**
     * AdvViewPager is a class of the app itself; this field is only a reference to the instance in
     * the inflated layout.
     */
    public final AdvViewPager viewpager;
    /**
     * Holds whatever the subclass's setViewModel stored; null until that method is called.
     */
    protected TicketListRegActivityViewModel mViewModel;

    /**
     * The views arrive already resolved and cast by the subclass; this constructor only stores
     * them.
     */
    protected ActivityTicketListRegBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityTicketListFabBinding incFabMenu, AppBarLayout lyAppBar, TabLayout tabs, TextView tvIndicatorLine, AdvViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incFabMenu = incFabMenu;
        this.lyAppBar = lyAppBar;
        this.tabs = tabs;
        this.tvIndicatorLine = tvIndicatorLine;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(TicketListRegActivityViewModel viewModel);

    public TicketListRegActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the caller places getRoot() in its own
     * hierarchy.
     */
    public static ActivityTicketListRegBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketListRegBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot are forwarded to inflateInternal as given, together with the supplied
     * component.
     */
    @Deprecated
    public static ActivityTicketListRegBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTicketListRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_list_reg, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityTicketListRegBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityTicketListRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_list_reg, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new tree.
     */
    public static ActivityTicketListRegBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketListRegBinding bind(View view, Object component) {
        return (ActivityTicketListRegBinding)bind(component, view, R.layout.activity_ticket_list_reg);
    }
}
