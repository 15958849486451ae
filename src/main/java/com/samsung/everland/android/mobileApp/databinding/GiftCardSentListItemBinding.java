/*
 * Holds the label and value TextViews of one row in the sent-gift list, set once by a subclass
 * constructor. The static methods inflate the row layout or bind an inflated view to it.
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
 * Binding for gift_card_sent_list_item: one labelled value of a sent gift.
 */
public abstract class GiftCardSentListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.widget.TextView textValue;

    /**
     * label and textValue are both TextViews, so swapping the arguments would compile and show
     * each text in the other's place.
     */
    protected GiftCardSentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label, android.widget.TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.textValue = textValue;
    }

    @NonNull
    public static GiftCardSentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a RecyclerView as root and attachToRoot false, the row takes that parent's layout
        // parameters without being added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_sent_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardSentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row has no layout parameters until a container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_sent_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardSentListItemBinding bind(@NonNull View view) {
        // Binds an existing row view and casts the binding to this type.
        return (GiftCardSentListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_card_sent_list_item);
    }
}
