/*
 * Declares the typed view holder for activity_ticket_no_list, exposing a button, two text views
 * and a slot for a TicketNoListViewModel. A concrete subclass fills that slot through
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_ticket_no_list and casts the result. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). ActivityTicketListNonregBinding
 * holds an instance of this type for its included layout.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketNoListViewModel;

public abstract class ActivityTicketNoListBinding extends ViewDataBinding {
    public final Button btNoListBtn;
    public final TextView noListTxt01;
    public final TextView noListTxt02;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    protected TicketNoListViewModel mViewModel;

    /**
     * Receives views already resolved from the bindings array by the subclass.
     */
    protected ActivityTicketNoListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btNoListBtn, TextView noListTxt01, TextView noListTxt02) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNoListBtn = btNoListBtn;
        this.noListTxt01 = noListTxt01;
        this.noListTxt02 = noListTxt02;
    }

    public abstract void setViewModel(TicketNoListViewModel viewModel);

    public TicketNoListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching; the caller adds getRoot() to its hierarchy.
     */
    public static ActivityTicketNoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketNoListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketNoListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTicketNoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_no_list, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityTicketNoListBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityTicketNoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_no_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static ActivityTicketNoListBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketNoListBinding bind(View view, Object component) {
        return (ActivityTicketNoListBinding)bind(component, view, R.layout.activity_ticket_no_list);
    }
}
