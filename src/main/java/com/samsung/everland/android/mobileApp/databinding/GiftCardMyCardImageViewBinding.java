/*
 * Exposes the image view and text view of the gift-card image layout as final fields, filled once
 * by a subclass constructor. It gives three ways to get a binding: inflate with a parent, inflate
 * without one, or bind a view already inflated from this layout.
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
 * Binding for gift_card_my_card_image_view: the card's picture with the stopped or expired mark over it.
 */
public abstract class GiftCardMyCardImageViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView text;

    /**
     * Stores the views in the order they are passed; a subclass supplies them from its mapped
     * array.
     */
    protected GiftCardMyCardImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    @NonNull
    public static GiftCardMyCardImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false the parent only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_my_card_image_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardMyCardImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container until it is
        // added to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_my_card_image_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardMyCardImageViewBinding bind(@NonNull View view) {
        // Maps an existing view as this layout and casts the result to this type.
        return (GiftCardMyCardImageViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_card_my_card_image_view);
    }
}
