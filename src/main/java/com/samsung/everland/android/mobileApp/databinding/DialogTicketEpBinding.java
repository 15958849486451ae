/*
 * Abstract binding for the dialog_ticket_ep layout. It holds the named views, one included express
 * child binding and a DialogTicketEp view model. Static inflate and bind methods create or attach
 * an instance; the overloads without a component pass the default component from DataBindingUtil.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketEp;

public abstract class DialogTicketEpBinding extends ViewDataBinding {
    public final DialogTicketExpressBinding incExpress;
    public final ImageView ivCloseBtn;
    public final ImageView ivTopImg;
    public final LinearLayout lyDialogTicket;
    public final TextView tvTicketDate;
    public final TextView tvTicketUseDay;
    /**
     * The views are fixed once here from the mapped views; _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected DialogTicketEpBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DialogTicketExpressBinding incExpress,
        ImageView ivCloseBtn, ImageView ivTopImg,
        LinearLayout lyDialogTicket, TextView tvTicketDate,
        TextView tvTicketUseDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incExpress = incExpress;
        this.ivCloseBtn = ivCloseBtn;
        this.ivTopImg = ivTopImg;
        this.lyDialogTicket = lyDialogTicket;
        this.tvTicketDate = tvTicketDate;
        this.tvTicketUseDay = tvTicketUseDay;
    }

    /**
     * Returns the last model given to setViewModel, or null until one has been set.
     */
    public DialogTicketEp getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(DialogTicketEp viewModel);

    public static DialogTicketEpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTicketEpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return (DialogTicketEpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ticket_ep, root, attachToRoot, component);
    }

    public static DialogTicketEpBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTicketEpBinding inflate(LayoutInflater inflater,
        Object component) {
        return (DialogTicketEpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ticket_ep, null, false, component);
    }

    public static DialogTicketEpBinding bind(View view) {
        // Attaches to a view already inflated from dialog_ticket_ep instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTicketEpBinding bind(View view,
        Object component) {
        return (DialogTicketEpBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ticket_ep);
    }

    /**
     * Written by the subclass in setViewModel and read during binding.
     */
    protected DialogTicketEp mViewModel;

}
