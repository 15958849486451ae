/*
 * Declares the view handles and view model slot for the phone certification screen, and gives
 * static helpers that inflate or bind R.layout.fragment_ticket_certify_phone through
 * ViewDataBinding and cast the result to this type. A concrete subclass supplies setViewModel and
 * the binding work, while callers read the public final view fields and getViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyPhoneViewModel;

public abstract class FragmentTicketCertifyPhoneBinding extends ViewDataBinding {

    public final Button btRegAnnualPhoneAuth;

    public final Button btRegAnnualPhoneDone;

    public final EditText etRegAnnualAuthNum;

    public final EditText etRegAnnualPhone;

    public final LinearLayout lyAuthNumberInput;

    public final TextView tvAuthNumError;

    public final TextView tvRegAnnaulTimeout;


    /**
     * Read by getViewModel; holds null until a view model is set through the subclass.
     */
    protected TicketCertifyPhoneViewModel mViewModel;


    /**
     * Each view is stored once from the subclass, so the fields stay the same for the life of the
     * binding; _localFieldCount is handed to ViewDataBinding as the number of observable slots.
     */
    protected FragmentTicketCertifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btRegAnnualPhoneAuth
        , Button btRegAnnualPhoneDone
        , EditText etRegAnnualAuthNum
        , EditText etRegAnnualPhone
        , LinearLayout lyAuthNumberInput
        , TextView tvAuthNumError
        , TextView tvRegAnnaulTimeout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRegAnnualPhoneAuth = btRegAnnualPhoneAuth;
        this.btRegAnnualPhoneDone = btRegAnnualPhoneDone;
        this.etRegAnnualAuthNum = etRegAnnualAuthNum;
        this.etRegAnnualPhone = etRegAnnualPhone;
        this.lyAuthNumberInput = lyAuthNumberInput;
        this.tvAuthNumError = tvAuthNumError;
        this.tvRegAnnaulTimeout = tvRegAnnaulTimeout;
    }

    
    public abstract void setViewModel(TicketCertifyPhoneViewModel viewModel);
    
    public TicketCertifyPhoneViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentTicketCertifyPhoneBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent(); root is null and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the returned binding's root is
     * not added to it.
     */
    public static FragmentTicketCertifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketCertifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component travels untyped as Object; the cast relies on inflateInternal producing a
        // binding of this type for this layout.
        return (FragmentTicketCertifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_certify_phone, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentTicketCertifyPhoneBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return (FragmentTicketCertifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_certify_phone, null, false, component);
    }


    /**
     * Wraps a view already inflated from fragment_ticket_certify_phone, using the default
     * component instead of inflating a new one.
     */
    public static FragmentTicketCertifyPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketCertifyPhoneBinding bind(View view, Object component) {
        return (FragmentTicketCertifyPhoneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ticket_certify_phone);
    }

}
