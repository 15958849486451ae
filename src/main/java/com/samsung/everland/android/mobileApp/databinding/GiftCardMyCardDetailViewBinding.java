/*
 * Exposes typed handles for one gift card's detail view: the menu, name-edit and charge icons, a
 * custom GiftCardMyCardImageView for the card picture, and text views for balance, name, number,
 * charge label and valid date. Callers fill these directly, since the layout binds no variables.
 * An instance comes from inflate for a new tree or bind for an existing one. The constructor only
 * stores the views the concrete subclass resolved from gift_card_my_card_detail_view.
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
 * Binding for gift_card_my_card_detail_view: a card's picture, name, number, balance, validity and its menu.
 */
public abstract class GiftCardMyCardDetailViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnMenu;

    @NonNull
    public final android.widget.ImageView editCardName;

    @NonNull
    public final android.widget.ImageView icoCharge;

    /**
     * A custom view from the app's giftcard customview package; any drawing of the card picture is
     * done by that class, not here.
     */
    @NonNull
    public final com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView imageCard;

    /**
     * Plain text views: the layout binds no variables, so whatever string a caller sets appears
     * unchanged.
     */
    @NonNull
    public final android.widget.TextView textBalance;

    @NonNull
    public final android.widget.TextView textCardName;

    @NonNull
    public final android.widget.TextView textCardNumber;

    @NonNull
    public final android.widget.TextView textCharge;

    @NonNull
    public final android.widget.TextView textValidDate;

    /**
     * Stores the nine views a concrete subclass already located; nothing is looked up or bound
     * here.
     */
    protected GiftCardMyCardDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnMenu, android.widget.ImageView editCardName, android.widget.ImageView icoCharge, com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView imageCard, android.widget.TextView textBalance, android.widget.TextView textCardName, android.widget.TextView textCardNumber, android.widget.TextView textCharge, android.widget.TextView textValidDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
        this.editCardName = editCardName;
        this.icoCharge = icoCharge;
        this.imageCard = imageCard;
        this.textBalance = textBalance;
        this.textCardName = textCardName;
        this.textCardNumber = textCardNumber;
        this.textCharge = textCharge;
        this.textValidDate = textValidDate;
    }

    @NonNull
    public static GiftCardMyCardDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_my_card_detail_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardMyCardDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_my_card_detail_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardMyCardDetailViewBinding bind(@NonNull View view) {
        // The cast assumes view was inflated from gift_card_my_card_detail_view.
        return (GiftCardMyCardDetailViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_card_my_card_detail_view);
    }
}
