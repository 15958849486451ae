/*
 * Holds the cancel and confirm Buttons and the RecyclerView list of the card selection bottom
 * sheet as final fields, set once by a subclass. The static methods are how a binding for that
 * layout is obtained, by inflating it or by binding a view already inflated from it.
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
 * Binding for gift_card_select_card_bottom_sheet: the cards to merge into.
 */
public abstract class GiftCardSelectCardBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnOk;

    /**
     * The binding only exposes the RecyclerView; its adapter and layout manager are set elsewhere.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * btnCancel and btnOk are both Buttons, so their argument order alone decides which field each
     * one fills.
     */
    protected GiftCardSelectCardBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnOk, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.list = list;
    }

    @NonNull
    public static GiftCardSelectCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The given parent supplies layout parameters; the view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_select_card_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardSelectCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_select_card_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardSelectCardBottomSheetBinding bind(@NonNull View view) {
        // Binds an existing view of this layout and casts the result.
        return (GiftCardSelectCardBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_card_select_card_bottom_sheet);
    }
}
