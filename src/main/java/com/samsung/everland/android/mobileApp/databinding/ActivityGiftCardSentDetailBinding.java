/*
 * Exposes the views of the sent gift detail screen as final fields: three buttons, four list-item
 * views, the card image, two text views and the included toolbar binding. The concrete subclass
 * resolves them once and hands them in through the protected constructor, in the same order as the
 * fields are declared. inflate creates the view tree from activity_gift_card_sent_detail, and bind
 * adopts a tree that already exists. Both use DataBindingUtil's default component.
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
 * Binding for activity_gift_card_sent_detail: a sent gift with its price, state, time and receiver.
 */
public abstract class ActivityGiftCardSentDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBottomBack;

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnOk;

    /**
     * cardPrice, cardStatus, cardTime and cardUser share one item view type, so only their ids
     * tell them apart in the layout.
     */
    @NonNull
    public final com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView cardPrice;

    @NonNull
    public final com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView cardStatus;

    @NonNull
    public final com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView cardTime;

    @NonNull
    public final com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView cardUser;

    @NonNull
    public final com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView imageCard;

    @NonNull
    public final android.widget.TextView textCardName;

    @NonNull
    public final android.widget.TextView textSendMsg;

    /**
     * This is an included layout's binding. The subclass registers it as contained, so it is bound
     * in the same pass as this one.
     */
    @NonNull
    public final com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding toolbar;

    /**
     * _localFieldCount is the number of observable fields the base class keeps listeners for. The
     * subclass passes zero.
     */
    protected ActivityGiftCardSentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnBottomBack, android.widget.Button btnCancel, android.widget.Button btnOk, com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView cardPrice, com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView cardStatus, com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView cardTime, com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardSentListItemView cardUser, com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView imageCard, android.widget.TextView textCardName, android.widget.TextView textSendMsg, com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBottomBack = btnBottomBack;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.cardPrice = cardPrice;
        this.cardStatus = cardStatus;
        this.cardTime = cardTime;
        this.cardUser = cardUser;
        this.imageCard = imageCard;
        this.textCardName = textCardName;
        this.textSendMsg = textSendMsg;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGiftCardSentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new root is added to root and the binding is still returned.
        // With false, root is only used to resolve layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_sent_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftCardSentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_sent_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree that was inflated by other means, looking up the binding class by
     * R.layout.activity_gift_card_sent_detail.
     */
    public static ActivityGiftCardSentDetailBinding bind(@NonNull View view) {
        return (ActivityGiftCardSentDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gift_card_sent_detail);
    }
}
