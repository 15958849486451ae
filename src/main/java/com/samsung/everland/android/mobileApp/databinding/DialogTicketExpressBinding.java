/*
 * Abstract binding for the dialog_ticket_express layout, which both ticket dialog bindings include
 * as a child. It exposes the express list and its title and holds a DialogTicketViewModel. Static
 * inflate and bind methods create or attach instances; the overloads without a component use
 * DataBindingUtil's default.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketViewModel;

public abstract class DialogTicketExpressBinding extends ViewDataBinding {
    public final ListView lvExpress;
    public final TextView tvListTitle;
    /**
     * Both views are fixed here at construction and never reassigned.
     */
    protected DialogTicketExpressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ListView lvExpress, TextView tvListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvExpress = lvExpress;
        this.tvListTitle = tvListTitle;
    }

    /**
     * Returns the model last passed to setViewModel, or null if none has been set.
     */
    public DialogTicketViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(DialogTicketViewModel viewModel);

    public static DialogTicketExpressBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTicketExpressBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return (DialogTicketExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ticket_express, root, attachToRoot, component);
    }

    public static DialogTicketExpressBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTicketExpressBinding inflate(LayoutInflater inflater,
        Object component) {
        return (DialogTicketExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ticket_express, null, false, component);
    }

    public static DialogTicketExpressBinding bind(View view) {
        // Wraps a view already inflated from dialog_ticket_express.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTicketExpressBinding bind(View view,
        Object component) {
        return (DialogTicketExpressBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ticket_express);
    }

    /**
     * Written by the subclass in setViewModel.
     */
    protected DialogTicketViewModel mViewModel;

}
