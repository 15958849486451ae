/*
 * Gives typed access to the single button of the reservation failure layout. The binding is
 * created either by inflating dialog_fac_rsv_fail or by wrapping an existing tree of it. The
 * concrete subclass sets the button once through the protected constructor.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

/**
 * Binding for dialog_fac_rsv_fail: the failed reservation's notice and its button.
 */
public abstract class DialogFacRsvFailBinding extends ViewDataBinding {
    /**
     * This is the only view reference the binding exposes. Anything else in the layout is reached
     * through getRoot.
     */
    @NonNull
    public final android.widget.Button btOneButton;

    protected DialogFacRsvFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btOneButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOneButton = btOneButton;
    }

    @NonNull
    public static DialogFacRsvFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fac_rsv_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFacRsvFailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout params applied until it is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fac_rsv_fail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFacRsvFailBinding bind(@NonNull View view) {
        return (DialogFacRsvFailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fac_rsv_fail);
    }
}
