/*
 * Declares the public side of the ticket registration screen's binding: final references to eight
 * views of activity_ticket_reg, a TicketRegViewModel slot, and static factories that inflate or
 * bind that layout. A concrete subclass fills the view fields through the protected constructor
 * and implements setViewModel. Factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which do the actual inflating or binding.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketRegViewModel;

public abstract class ActivityTicketRegBinding extends ViewDataBinding {

    public final android.widget.ImageView ivSmartTicket;
    public final android.widget.LinearLayout lyReserveNum;
    public final android.widget.LinearLayout lyTicketRegItem;
    public final android.widget.RelativeLayout lyTicketRegisterRoot;
    public final android.widget.LinearLayout lyTicketReserveNum;
    public final android.widget.TextView tvReserveNum;
    public final android.widget.TextView tvTicketRegMethod;
    public final android.widget.TextView tvTicketReserveNum;
    /**
     * Written only by the subclass's setViewModel, and returned unchanged by getViewModel, so it
     * is null until a view model is set.
     */
    protected TicketRegViewModel mViewModel;
    /**
     * _localFieldCount is the number of observables the subclass watches; each view argument
     * becomes the public final field of the same name.
     */
    protected ActivityTicketRegBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSmartTicket
        , android.widget.LinearLayout lyReserveNum
        , android.widget.LinearLayout lyTicketRegItem
        , android.widget.RelativeLayout lyTicketRegisterRoot
        , android.widget.LinearLayout lyTicketReserveNum
        , android.widget.TextView tvReserveNum
        , android.widget.TextView tvTicketRegMethod
        , android.widget.TextView tvTicketReserveNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSmartTicket = ivSmartTicket;
        this.lyReserveNum = lyReserveNum;
        this.lyTicketRegItem = lyTicketRegItem;
        this.lyTicketRegisterRoot = lyTicketRegisterRoot;
        this.lyTicketReserveNum = lyTicketReserveNum;
        this.tvReserveNum = tvReserveNum;
        this.tvTicketRegMethod = tvTicketRegMethod;
        this.tvTicketReserveNum = tvTicketReserveNum;
    }
    public abstract void setViewModel(TicketRegViewModel viewModel);
    public TicketRegViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityTicketRegBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller has to place the returned root
     * view in a hierarchy itself.
     */
    public static ActivityTicketRegBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTicketRegBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here with R.layout.activity_ticket_reg, so all factories produce
     * the same layout type.
     */
    @Deprecated
    public static ActivityTicketRegBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityTicketRegBinding>inflateInternal(inflater, R.layout.activity_ticket_reg, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityTicketRegBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityTicketRegBinding>inflateInternal(inflater, R.layout.activity_ticket_reg, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_ticket_reg instead of inflating a new
     * one.
     */
    @Deprecated
    public static ActivityTicketRegBinding bind(View view, Object component) {
        return (ActivityTicketRegBinding)bind(component, view, R.layout.activity_ticket_reg);
    }
}
