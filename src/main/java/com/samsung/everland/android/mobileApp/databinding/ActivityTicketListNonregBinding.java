/*
 * Declares the typed view holder for the activity_ticket_list_nonreg layout. It holds three view
 * references and a view-model slot that a concrete subclass fills through setViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ticket_list_nonreg and casts the result. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketListNonRegViewModel;

public abstract class ActivityTicketListNonregBinding extends ViewDataBinding {
    /**
     * Binding of the included layout, so callers can reach its views and its own view model
     * through this object.
     */
    public final ActivityTicketNoListBinding incNoddata;
    public final RecyclerView rvTicketList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until the subclass's setViewModel stores a reference; getViewModel returns it
     * unchanged.
     */
    protected TicketListNonRegViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register
     * listeners in.
     */
    protected ActivityTicketListNonregBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityTicketNoListBinding incNoddata, RecyclerView rvTicketList, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incNoddata = incNoddata;
        this.rvTicketList = rvTicketList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(TicketListNonRegViewModel viewModel);

    public TicketListNonRegViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Chains to the two-argument overload with the default component, which inflates with no
     * parent view and attachToRoot false.
     */
    public static ActivityTicketListNonregBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketListNonregBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketListNonregBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTicketListNonregBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_list_nonreg, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityTicketListNonregBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityTicketListNonregBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_list_nonreg, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new tree.
     */
    public static ActivityTicketListNonregBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketListNonregBinding bind(View view, Object component) {
        return (ActivityTicketListNonregBinding)bind(component, view, R.layout.activity_ticket_list_nonreg);
    }
}
