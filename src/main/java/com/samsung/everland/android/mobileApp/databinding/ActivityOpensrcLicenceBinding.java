/*
 * Declares the typed binding for the activity_opensrc_licence layout, with an
 * OpenSrcLicenceActivity stored as its viewModel variable. The static bind and inflate methods
 * supply the default binding component when none is given, delegate to ViewDataBinding with this
 * layout's id, and cast the result. setViewModel is left to a subclass, while getViewModel returns
 * the stored field.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.setting.OpenSrcLicenceActivity;

public abstract class ActivityOpensrcLicenceBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; null until a value is set.
     */
    protected OpenSrcLicenceActivity mViewModel;

    /**
     * Passes the observable slot count through to ViewDataBinding; this class keeps no view fields
     * of its own.
     */
    protected ActivityOpensrcLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount
                             ) {
                super(_bindingComponent, _root, _localFieldCount
                                                 );
    }

    public static final ActivityOpensrcLicenceBinding bind(View root) {
        // Uses the component registered through DataBindingUtil as the default.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as Object instead of DataBindingComponent.
     */
    @Deprecated
    public static final ActivityOpensrcLicenceBinding bind(View root, Object bindingComponent) {
        // Builds the binding for this layout id from an already inflated root view.
        return (ActivityOpensrcLicenceBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_opensrc_licence);
    }

    public static final ActivityOpensrcLicenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as Object instead of DataBindingComponent.
     */
    @Deprecated
    public static final ActivityOpensrcLicenceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attaching, so the inflated root is returned detached and gets no layout
        // params from a parent.
        return (ActivityOpensrcLicenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_opensrc_licence, null, false, bindingComponent);
    }

    public static final ActivityOpensrcLicenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as Object instead of DataBindingComponent.
     */
    @Deprecated
    public static final ActivityOpensrcLicenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The parent and attach flag are passed straight through to the inflater.
        return (ActivityOpensrcLicenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_opensrc_licence, root, attachToRoot, bindingComponent);
    }

    /**
     * Supplied by the subclass for this layout, which also stores the value in mViewModel.
     */
    public abstract void setViewModel(OpenSrcLicenceActivity viewModel);

    public OpenSrcLicenceActivity getViewModel() {
        return mViewModel;
    }
}
