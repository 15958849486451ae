/*
 * Gives typed access to the views of the gift card merge layout,
 * R.layout.activity_gift_card_merge. That layout holds a card image with name and price, a card
 * selector with its label and an edit field, a phone validation view, an info title, cancel and OK
 * buttons, and an included action bar. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass fills the final fields once through the protected constructor.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView;
import com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardPhoneValidationView;

public abstract class ActivityGiftCardMergeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Button btnSelect;

    /**
     * This is the app's own view type, GiftCardMyCardImageView, not a standard ImageView.
     */
    @NonNull
    public final GiftCardMyCardImageView imageCard;

    @NonNull
    public final TextView labelSelectCard;

    /**
     * This is the app's own view type, GiftCardPhoneValidationView, held here only as a view
     * reference.
     */
    @NonNull
    public final GiftCardPhoneValidationView phoneValidation;

    @NonNull
    public final AppCompatEditText selectedCard;

    @NonNull
    public final TextView textCardName;

    @NonNull
    public final TextView textCardPrice;

    @NonNull
    public final TextView textInfoTitle;

    /**
     * This is the nested binding of the included action_bar layout, not a view; its inner views
     * are reached through its fields.
     */
    @NonNull
    public final ActionBarBinding toolbar;

    @NonNull
    public final ConstraintLayout topUi;

    /**
     * _localFieldCount is 1 in ActivityGiftCardMergeBindingImpl, one observed slot for the toolbar
     * binding. The parameter order differs from the field order, so a caller must match each cast
     * to its position.
     */
    protected ActivityGiftCardMergeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnOk, Button btnSelect, GiftCardMyCardImageView imageCard, TextView labelSelectCard, GiftCardPhoneValidationView phoneValidation, AppCompatEditText selectedCard, TextView textCardName, TextView textCardPrice, TextView textInfoTitle, ActionBarBinding toolbar, ConstraintLayout topUi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.btnSelect = btnSelect;
        this.imageCard = imageCard;
        this.labelSelectCard = labelSelectCard;
        this.phoneValidation = phoneValidation;
        this.selectedCard = selectedCard;
        this.textCardName = textCardName;
        this.textCardPrice = textCardPrice;
        this.textInfoTitle = textInfoTitle;
        this.toolbar = toolbar;
        this.topUi = topUi;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated tree is added to it.
     */
    public static ActivityGiftCardMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component, which may be null.
     */
    @Deprecated
    public static ActivityGiftCardMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_merge, root, attachToRoot, component);
    }

    /**
     * Inflates detached, by way of the component overload below, using the default component.
     */
    public static ActivityGiftCardMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftCardMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attach returns a root view with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_merge, null, false, component);
    }

    /**
     * Binds a view that already came from activity_gift_card_merge instead of inflating again.
     */
    public static ActivityGiftCardMergeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftCardMergeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the bound result to this abstract type for the merge layout id.
        return (ActivityGiftCardMergeBinding)ViewDataBinding.bind(component, view, R.layout.activity_gift_card_merge);
    }
}
