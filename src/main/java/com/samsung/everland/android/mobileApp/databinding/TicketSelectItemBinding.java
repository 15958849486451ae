/*
 * Exposes the twelve views of the ticket_select_item layout, including the checkbox, the corner
 * texts, the overlay parts and a touch area, as typed final fields for one selectable entry. A
 * concrete subclass fills them through the protected constructor. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ticket_select_item. Overloads without a component forward to the deprecated ones and
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

/**
 * Declares no binding variables. Every field is a final view reference that is assigned once.
 */
public abstract class TicketSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final ImageView ep;

    @NonNull
    public final CheckBox itemCheck;

    /**
     * This is the root of the item layout, so it is the view a parent or list holder receives.
     */
    @NonNull
    public final ConstraintLayout itemCont;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final TextView overlayText1;

    @NonNull
    public final TextView overlayText2;

    @NonNull
    public final LinearLayout overlayTextCont;

    @NonNull
    public final TextView topLeftText;

    @NonNull
    public final TextView topRightText;

    /**
     * Typed as a plain View, separate from itemCheck. Touch handling set on it does not go through
     * the CheckBox.
     */
    @NonNull
    public final View touchArea;

    /**
     * The view parameters follow field-name order. A subclass must pass each view in this exact
     * position, or a field will hold the wrong view.
     */
    protected TicketSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomText, ImageView ep, CheckBox itemCheck, ConstraintLayout itemCont, FrameLayout overlay, ImageView overlayImage, TextView overlayText1, TextView overlayText2, LinearLayout overlayTextCont, TextView topLeftText, TextView topRightText, View touchArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.ep = ep;
        this.itemCheck = itemCheck;
        this.itemCont = itemCont;
        this.overlay = overlay;
        this.overlayImage = overlayImage;
        this.overlayText1 = overlayText1;
        this.overlayText2 = overlayText2;
        this.overlayTextCont = overlayTextCont;
        this.topLeftText = topLeftText;
        this.topRightText = topRightText;
        this.touchArea = touchArea;
    }

    @NonNull
    public static TicketSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an unattached root whose layout_ attributes get no parent LayoutParams, because the
     * parent is null.
     */
    @NonNull
    @Deprecated
    public static TicketSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull Object component) {
        // The cast relies on inflateInternal creating the binding that belongs to
        // R.layout.ticket_select_item.
        return (TicketSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_select_item, null, false, component);
    }

    @NonNull
    public static TicketSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing the list as parent with false gives the root correct LayoutParams without adding
        // it to the list.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent,
                                                  @NonNull Object bindingComponent) {
        // With attachToParent true the root is added to parent right away.
        return (TicketSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_select_item, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static TicketSelectItemBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from ticket_select_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketSelectItemBinding bind(@NonNull View view,
                                               @NonNull Object component) {
        // The component comes first here, followed by the view and the layout ID.
        return (TicketSelectItemBinding)ViewDataBinding.bind(component, view, R.layout.ticket_select_item);
    }
}
