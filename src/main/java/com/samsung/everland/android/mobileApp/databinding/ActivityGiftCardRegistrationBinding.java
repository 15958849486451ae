/*
 * Holds the typed views of the gift card registration screen: the included toolbar binding, the
 * tab strip and the pager. It creates the binding either from a fresh inflation or from an
 * existing view. The concrete subclass finds the views and passes them in once through the
 * protected constructor, and the final fields keep them fixed for the binding's lifetime.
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
 * Binding for activity_gift_card_registration: the personal and group registration tabs.
 */
public abstract class ActivityGiftCardRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding giftCardRegToolbar;

    /**
     * Nothing in this binding connects tabs with viewpager; the code holding the binding has to
     * link them.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    protected ActivityGiftCardRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBinding giftCardRegToolbar, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager2.widget.ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftCardRegToolbar = giftCardRegToolbar;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityGiftCardRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_registration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftCardRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflation has no parent, so the root's layout_ attributes take effect only once it
        // is added to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_registration, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGiftCardRegistrationBinding bind(@NonNull View view) {
        return (ActivityGiftCardRegistrationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gift_card_registration);
    }
}
