/*
 * Declares the typed fields of the gift card detail screen: a custom card view, the toolbar's
 * binding, and the history list. inflate builds a tree from activity_gift_card_detail, bind wraps
 * one that is already inflated, and both use the default DataBindingComponent. A concrete subclass
 * passes the views to the constructor.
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
 * Binding for activity_gift_card_detail: the card with its use history below.
 */
public abstract class ActivityGiftCardDetailBinding extends ViewDataBinding {
    /**
     * A custom view class, so callers use its own methods to show the card.
     */
    @NonNull
    public final com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardDetailView cardInfo;

    /**
     * The binding of an included layout, not a View; its own fields reach the toolbar's children.
     */
    @NonNull
    public final com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding toolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView usedList;

    /**
     * The subclass must pass the views in this order: card view, toolbar binding, list.
     */
    protected ActivityGiftCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardDetailView cardInfo, com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding toolbar, androidx.recyclerview.widget.RecyclerView usedList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInfo = cardInfo;
        this.toolbar = toolbar;
        this.usedList = usedList;
    }

    @NonNull
    public static ActivityGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGiftCardDetailBinding bind(@NonNull View view) {
        // The cast is needed because bind returns a plain ViewDataBinding for the layout id.
        return (ActivityGiftCardDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gift_card_detail);
    }
}
