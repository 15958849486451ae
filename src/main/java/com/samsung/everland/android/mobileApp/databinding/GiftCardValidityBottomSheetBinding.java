/*
 * Declares the data-binding handle for the gift card validity bottom sheet. It exposes the confirm
 * button and offers inflate and bind factories. These go through ViewDataBinding with the default
 * binding component, so callers receive the concrete subclass created for this layout.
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
 * Binding for gift_card_validity_bottom_sheet: the validity notice.
 */
public abstract class GiftCardValidityBottomSheetBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view that the subclass mapped for R.id.btnConfirm.
     */
    @NonNull
    public final android.widget.Button btnConfirm;

    protected GiftCardValidityBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static GiftCardValidityBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_validity_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardValidityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_validity_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardValidityBottomSheetBinding bind(@NonNull View view) {
        return (GiftCardValidityBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_card_validity_bottom_sheet);
    }
}
