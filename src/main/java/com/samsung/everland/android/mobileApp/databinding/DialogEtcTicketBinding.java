/*
 * Declares the typed handle for the etc-ticket dialog layout: the close button, the frame holding
 * the two faces, the root container, the nested front and back bindings, and a view model
 * reference. Callers get an instance from the static inflate or bind methods, which all funnel
 * into ViewDataBinding with the dialog_etc_ticket layout. The concrete subclass fills the fields
 * and decides how setViewModel triggers a rebind.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo;

public abstract class DialogEtcTicketBinding extends ViewDataBinding {
    /**
     * This is a nested binding for the included back-face layout, not a plain view, so its views
     * are reached through that binding's own fields.
     */
    @NonNull
    public final DialogEtcTicketBackBinding etcExpBackCont;
    @NonNull
    public final DialogEtcTicketFrontBinding etcExpfrontCont;
    @NonNull
    public final ImageView ticketExpClose;
    @NonNull
    public final FrameLayout ticketExpCont;
    @NonNull
    public final ConstraintLayout ticketExpFragmentCont;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
     * set.
     */
    protected DialogEtcTicketInfo mViewModel;

    protected DialogEtcTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DialogEtcTicketBackBinding etcExpBackCont
        , DialogEtcTicketFrontBinding etcExpfrontCont
        , ImageView ticketExpClose
        , FrameLayout ticketExpCont
        , ConstraintLayout ticketExpFragmentCont
    ) {
        // Every field is final and assigned once here, so the set of views cannot change after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.etcExpBackCont = etcExpBackCont;
        this.etcExpfrontCont = etcExpfrontCont;
        this.ticketExpClose = ticketExpClose;
        this.ticketExpCont = ticketExpCont;
        this.ticketExpFragmentCont = ticketExpFragmentCont;
    }
    public abstract void setViewModel(@Nullable DialogEtcTicketInfo viewModel);
    @Nullable
    public DialogEtcTicketInfo getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogEtcTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass whatever DataBindingUtil holds as its
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEtcTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no container supplies layout params, and the result is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEtcTicketBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated dialog_etc_ticket layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEtcTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the dialog_etc_ticket layout id, and the generic type
        // argument fixes the returned binding type.
        return ViewDataBinding.<DialogEtcTicketBinding>inflateInternal(inflater, com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogEtcTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogEtcTicketBinding>inflateInternal(inflater, com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogEtcTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for the given layout id, and the cast narrows it to
        // this type.
        return (DialogEtcTicketBinding) bind(component, view, com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket);
    }
}
