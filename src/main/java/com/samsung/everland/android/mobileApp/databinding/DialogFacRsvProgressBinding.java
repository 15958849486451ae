/*
 * Exposes the progress image of the reservation progress layout. The binding is created either
 * from a fresh inflation of dialog_fac_rsv_progress or from an existing tree. The concrete
 * subclass supplies the image view once through the protected constructor.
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
 * Binding for dialog_fac_rsv_progress: the reservation's progress picture.
 */
public abstract class DialogFacRsvProgressBinding extends ViewDataBinding {
    /**
     * This is the binding's single view reference. The binding itself never sets what image is
     * shown.
     */
    @NonNull
    public final android.widget.ImageView rsvProgressImg;

    protected DialogFacRsvProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView rsvProgressImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rsvProgressImg = rsvProgressImg;
    }

    @NonNull
    public static DialogFacRsvProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or only given layout
        // params from it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fac_rsv_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFacRsvProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fac_rsv_progress, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFacRsvProgressBinding bind(@NonNull View view) {
        return (DialogFacRsvProgressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fac_rsv_progress);
    }
}
