/*
 * Declares the typed handle for the fac-rsv dialog layout: a FrameLayout container and three
 * nested bindings, one each for the fail, progress and success layouts. Instances come from the
 * static inflate and bind methods, which resolve through ViewDataBinding with the dialog_fac_rsv
 * layout. The class holds no view model.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFacRsvBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout facDialogCont;
    /**
     * Each included part is exposed as its own binding, so its views are reached through that
     * binding's fields rather than directly from this one.
     */
    @NonNull
    public final DialogFacRsvFailBinding incRsvFail;
    @NonNull
    public final DialogFacRsvProgressBinding incRsvProgress;
    @NonNull
    public final DialogFacRsvSuccessBinding incRsvSuccess;

    protected DialogFacRsvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout facDialogCont
        , DialogFacRsvFailBinding incRsvFail
        , DialogFacRsvProgressBinding incRsvProgress
        , DialogFacRsvSuccessBinding incRsvSuccess
    ) {
        // Every field is final and assigned once; the subclass decides which slot feeds each
        // parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.facDialogCont = facDialogCont;
        this.incRsvFail = incRsvFail;
        this.incRsvProgress = incRsvProgress;
        this.incRsvSuccess = incRsvSuccess;
    }
    @NonNull
    public static DialogFacRsvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFacRsvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the dialog is not attached and gets no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFacRsvBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated dialog_fac_rsv layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFacRsvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the dialog_fac_rsv layout id.
        return ViewDataBinding.<DialogFacRsvBinding>inflateInternal(inflater, com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogFacRsvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFacRsvBinding>inflateInternal(inflater, com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogFacRsvBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for the layout id, and the cast narrows it to this
        // type.
        return (DialogFacRsvBinding) bind(component, view, com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv);
    }
}
