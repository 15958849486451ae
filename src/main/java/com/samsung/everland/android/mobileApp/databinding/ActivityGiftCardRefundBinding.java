/*
 * Declares the typed view references for the gift card refund screen and the entry points that
 * create a binding for it. Subclasses receive every view, already found, through the protected
 * constructor and store each one in a final field, so the fields never change after construction.
 * The static inflate methods build a new view tree from activity_gift_card_refund, and bind wraps
 * a tree that was inflated elsewhere. All three go through the default DataBindingComponent and
 * return the concrete subclass that DataBindingUtil picks for this layout.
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
 * Binding for activity_gift_card_refund: the card, its balance and the refund amount with the request buttons.
 */
public abstract class ActivityGiftCardRefundBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.Button btnOk;

    @NonNull
    public final com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView imageCard;

    @NonNull
    public final android.widget.TextView textBalanceDate;

    @NonNull
    public final android.widget.TextView textBalancePrice;

    @NonNull
    public final android.widget.TextView textCardName;

    @NonNull
    public final android.widget.TextView textCardPrice;

    @NonNull
    public final android.widget.TextView textInfoMessage;

    @NonNull
    public final android.widget.TextView textPercent;

    @NonNull
    public final android.widget.TextView textPercentPrice;

    /**
     * This is the binding of the included action bar layout rather than a plain view. The subclass
     * registers it as contained, so its rebinds run together with this one.
     */
    @NonNull
    public final com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding toolbar;

    /**
     * Arguments arrive in the order in which the subclass unpacks its slot array. _localFieldCount
     * is the number of observable fields the base class tracks for this binding.
     */
    protected ActivityGiftCardRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnConfirm, android.widget.Button btnOk, com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView imageCard, android.widget.TextView textBalanceDate, android.widget.TextView textBalancePrice, android.widget.TextView textCardName, android.widget.TextView textCardPrice, android.widget.TextView textInfoMessage, android.widget.TextView textPercent, android.widget.TextView textPercentPrice, com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnOk = btnOk;
        this.imageCard = imageCard;
        this.textBalanceDate = textBalanceDate;
        this.textBalancePrice = textBalancePrice;
        this.textCardName = textCardName;
        this.textCardPrice = textCardPrice;
        this.textInfoMessage = textInfoMessage;
        this.textPercent = textPercent;
        this.textPercentPrice = textPercentPrice;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGiftCardRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftCardRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the root's layout_ attributes until the
        // returned root is added to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_refund, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of this layout. The cast holds because DataBindingUtil builds the binding
     * class registered for R.layout.activity_gift_card_refund.
     */
    public static ActivityGiftCardRefundBinding bind(@NonNull View view) {
        return (ActivityGiftCardRefundBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gift_card_refund);
    }
}
