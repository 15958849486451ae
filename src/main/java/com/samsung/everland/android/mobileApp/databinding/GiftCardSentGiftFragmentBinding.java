/*
 * Holds the sent-gift screen's two LinearLayouts and its RecyclerView as final fields, set once by
 * a subclass constructor. The static methods inflate that screen's layout or bind an inflated view
 * to it with the default binding component.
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
 * Binding for gift_card_sent_gift_fragment: the sent gifts or the empty notice.
 */
public abstract class GiftCardSentGiftFragmentBinding extends ViewDataBinding {
    /**
     * emptyList and listLayoutVertical are both LinearLayouts; their content and visibility are
     * decided by callers.
     */
    @NonNull
    public final android.widget.LinearLayout emptyList;

    @NonNull
    public final android.widget.LinearLayout listLayoutVertical;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listViewVertical;

    /**
     * The two LinearLayout arguments share a type, so their order alone decides which field each
     * one fills.
     */
    protected GiftCardSentGiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyList, android.widget.LinearLayout listLayoutVertical, androidx.recyclerview.widget.RecyclerView listViewVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyList = emptyList;
        this.listLayoutVertical = listLayoutVertical;
        this.listViewVertical = listViewVertical;
    }

    @NonNull
    public static GiftCardSentGiftFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view joins root only when attachToRoot is true; otherwise root only gives layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_sent_gift_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardSentGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no layout parameters until it is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_sent_gift_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardSentGiftFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout and casts it.
        return (GiftCardSentGiftFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_card_sent_gift_fragment);
    }
}
