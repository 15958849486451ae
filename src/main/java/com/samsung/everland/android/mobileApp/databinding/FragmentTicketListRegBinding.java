/*
 * Abstract binding for the fragment_ticket_list_reg layout. It holds typed references to the
 * layout's views, including a nested binding for an included layout, plus the bindable
 * TicketListRegFragViewModel. Its static inflate and bind methods go through the data binding
 * runtime with this layout's resource id and cast the result to this type. A subclass supplies
 * setViewModel and the code that updates the views.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.view.ticket.TicketListRegFragViewModel;

public abstract class FragmentTicketListRegBinding extends ViewDataBinding {
    @NonNull
    public final View bpTopDivider;
    @NonNull
    public final com.samsung.everland.android.mobileApp.databinding.ActivityTicketNoListBinding incNoddata;
    @NonNull
    public final LinearLayout lyChargignTime;
    @NonNull
    public final RecyclerView rvTicketList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvChargignTime;
    @Bindable
    protected TicketListRegFragViewModel mViewModel;

    /**
     * Each view reference is passed in once and stored in a final field, so it cannot change for
     * the life of the binding.
     */
    protected FragmentTicketListRegBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bpTopDivider
        , com.samsung.everland.android.mobileApp.databinding.ActivityTicketNoListBinding incNoddata
        , LinearLayout lyChargignTime
        , RecyclerView rvTicketList
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvChargignTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bpTopDivider = bpTopDivider;
        this.incNoddata = incNoddata;
        this.lyChargignTime = lyChargignTime;
        this.rvTicketList = rvTicketList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvChargignTime = tvChargignTime;
    }
    public abstract void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.ticket.TicketListRegFragViewModel viewModel);
    @Nullable
    public com.samsung.everland.android.mobileApp.view.ticket.TicketListRegFragViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent and delegate to
     * the deprecated forms, which call inflateInternal with the layout id.
     */
    @NonNull
    public static FragmentTicketListRegBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketListRegBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketListRegBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTicketListRegBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.samsung.everland.android.mobileApp.R.layout.fragment_ticket_list_reg, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketListRegBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTicketListRegBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.samsung.everland.android.mobileApp.R.layout.fragment_ticket_list_reg, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout; the cast fails if the runtime
     * returns a binding for a different layout.
     */
    public static FragmentTicketListRegBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketListRegBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTicketListRegBinding)ViewDataBinding.bind(component, view, com.samsung.everland.android.mobileApp.R.layout.fragment_ticket_list_reg);
    }
}
