/*
 * Gives typed access to the views of the merge-completed layout,
 * R.layout.activity_gift_card_merge_completed. That layout holds an info image and comment, a card
 * image with name and price, an info title, two buttons and an included action bar. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * concrete subclass assigns the final fields once through the protected constructor.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView;

public abstract class ActivityGiftCardMergeCompletedBinding extends ViewDataBinding {

    @NonNull
    public final Button btnList;

    @NonNull
    public final Button btnMove;

    /**
     * This is the app's own GiftCardMyCardImageView, the same type the merge screen uses for its
     * card image.
     */
    @NonNull
    public final GiftCardMyCardImageView imageCard;

    @NonNull
    public final ImageView imageInfo;

    @NonNull
    public final TextView textCardName;

    @NonNull
    public final TextView textCardPrice;

    @NonNull
    public final TextView textComment;

    @NonNull
    public final TextView textInfoTitle;

    /**
     * This is the nested binding of the included action_bar layout; its inner views are reached
     * through its fields.
     */
    @NonNull
    public final ActionBarBinding toolbar;

    @NonNull
    public final ConstraintLayout topUi;

    /**
     * ActivityGiftCardMergeCompletedBindingImpl passes 1 for _localFieldCount, the one observed
     * slot for the toolbar; this constructor only stores its arguments.
     */
    protected ActivityGiftCardMergeCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnList, Button btnMove, GiftCardMyCardImageView imageCard, ImageView imageInfo, TextView textCardName, TextView textCardPrice, TextView textComment, TextView textInfoTitle, ActionBarBinding toolbar, ConstraintLayout topUi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnList = btnList;
        this.btnMove = btnMove;
        this.imageCard = imageCard;
        this.imageInfo = imageInfo;
        this.textCardName = textCardName;
        this.textCardPrice = textCardPrice;
        this.textComment = textComment;
        this.textInfoTitle = textInfoTitle;
        this.toolbar = toolbar;
        this.topUi = topUi;
    }

    /**
     * root may be null; attachToRoot controls whether the inflated tree joins it.
     */
    public static ActivityGiftCardMergeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component, which may be null.
     */
    @Deprecated
    public static ActivityGiftCardMergeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_merge_completed, root, attachToRoot, component);
    }

    /**
     * Inflates detached with the default component, by way of the overload below.
     */
    public static ActivityGiftCardMergeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftCardMergeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_merge_completed, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_gift_card_merge_completed.
     */
    public static ActivityGiftCardMergeCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftCardMergeCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the bound result to this abstract type for the merge-completed layout id.
        return (ActivityGiftCardMergeCompletedBinding)ViewDataBinding.bind(component, view, R.layout.activity_gift_card_merge_completed);
    }
}
