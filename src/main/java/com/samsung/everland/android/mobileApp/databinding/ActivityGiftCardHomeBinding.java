/*
 * Gives typed access to the views of the gift card home layout, R.layout.activity_gift_card_home.
 * That layout holds an app bar with tabs and an indicator line, a ViewPager2, a floating action
 * menu with two buttons, two overlays and a send button. Every static inflate or bind method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The concrete
 * subclass passes the already-cast views into the protected constructor. Each field is final and
 * is set only there, so the views can be read as soon as inflation or binding returns.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.samsung.everland.android.mobileApp.R;

public abstract class ActivityGiftCardHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final FloatingActionsMenu fabAction;

    @NonNull
    public final FloatingActionButton fabRegCard;

    @NonNull
    public final FloatingActionButton fabSendGift;

    /**
     * This is not a plain view but the nested binding of an included layout; reach the toolbar's
     * own views through its fields.
     */
    @NonNull
    public final ActionBarGiftCardBinding giftCardListToolbar;

    @NonNull
    public final View giftCardTopDivider;

    @NonNull
    public final AppBarLayout lyAppBar;

    @NonNull
    public final RelativeLayout lyOverlay;

    @NonNull
    public final ConstraintLayout sendGiftOverlay;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView tvIndicatorLine;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * _localFieldCount sizes the superclass's tracking of observed fields;
     * ActivityGiftCardHomeBindingImpl passes 1, the single slot used for the included toolbar
     * binding. The constructor only stores the references it is given.
     */
    protected ActivityGiftCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnSend, FloatingActionsMenu fabAction, FloatingActionButton fabRegCard, FloatingActionButton fabSendGift, ActionBarGiftCardBinding giftCardListToolbar, View giftCardTopDivider, AppBarLayout lyAppBar, RelativeLayout lyOverlay, ConstraintLayout sendGiftOverlay, TabLayout tabs, TextView tvIndicatorLine, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.fabAction = fabAction;
        this.fabRegCard = fabRegCard;
        this.fabSendGift = fabSendGift;
        this.giftCardListToolbar = giftCardListToolbar;
        this.giftCardTopDivider = giftCardTopDivider;
        this.lyAppBar = lyAppBar;
        this.lyOverlay = lyOverlay;
        this.sendGiftOverlay = sendGiftOverlay;
        this.tabs = tabs;
        this.tvIndicatorLine = tvIndicatorLine;
        this.viewpager = viewpager;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; root may be null when nothing
     * should be attached.
     */
    public static ActivityGiftCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent() so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component, which may be null; the other inflate
     * overloads end up here or in the two-argument variant below.
     */
    @Deprecated
    public static ActivityGiftCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, by way of the component overload below.
     */
    public static ActivityGiftCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the returned root view stands alone until the
        // caller places it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_home, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_gift_card_home instead of inflating a
     * new one.
     */
    public static ActivityGiftCardHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftCardHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this abstract type, whose concrete class
        // is the one registered for this layout id.
        return (ActivityGiftCardHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_gift_card_home);
    }
}
