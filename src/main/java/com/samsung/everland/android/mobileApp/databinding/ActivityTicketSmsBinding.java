/*
 * Declares the public side of the SMS ticket registration screen's binding: final references to
 * the done button, the number input and the copy icon of activity_ticket_sms, a TicketSmsViewModel
 * slot, and static factories that inflate or bind that layout. A subclass fills the view fields
 * through the protected constructor and implements setViewModel. Factories without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketSmsViewModel;

public abstract class ActivityTicketSmsBinding extends ViewDataBinding {

    public final android.widget.Button btRegSmsDone;
    public final com.samsung.everland.android.mobileApp.view.common.EditTextAct etRegSmsNum;
    public final android.widget.ImageView ivRegSmsCopy;
    /**
     * Written only by the subclass's setViewModel, so it is null until a view model is set.
     */
    protected TicketSmsViewModel mViewModel;
    protected ActivityTicketSmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btRegSmsDone
        , com.samsung.everland.android.mobileApp.view.common.EditTextAct etRegSmsNum
        , android.widget.ImageView ivRegSmsCopy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRegSmsDone = btRegSmsDone;
        this.etRegSmsNum = etRegSmsNum;
        this.ivRegSmsCopy = ivRegSmsCopy;
    }
    public abstract void setViewModel(TicketSmsViewModel viewModel);
    public TicketSmsViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityTicketSmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, leaving it to the caller to place the root
     * view.
     */
    public static ActivityTicketSmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTicketSmsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here with R.layout.activity_ticket_sms.
     */
    @Deprecated
    public static ActivityTicketSmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityTicketSmsBinding>inflateInternal(inflater, R.layout.activity_ticket_sms, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityTicketSmsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityTicketSmsBinding>inflateInternal(inflater, R.layout.activity_ticket_sms, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_ticket_sms instead of inflating a new
     * one.
     */
    @Deprecated
    public static ActivityTicketSmsBinding bind(View view, Object component) {
        return (ActivityTicketSmsBinding)bind(component, view, R.layout.activity_ticket_sms);
    }
}
