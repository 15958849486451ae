/*
 * Exposes the eight views of the ticket_smartwaiting_select_item layout as typed final fields: a
 * checkbox, two corner texts, and an overlay made of an image and a single text. A concrete
 * subclass fills them through the protected constructor. The inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ticket_smartwaiting_select_item. Overloads without a component forward to the
 * deprecated ones and pass DataBindingUtil.getDefaultComponent().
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
 * Declares no binding variables. It only keeps final view references, which are assigned once.
 */
public abstract class TicketSmartwaitingSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox itemSwCheck;

    /**
     * This is the layout's root view.
     */
    @NonNull
    public final ConstraintLayout itemSwCont;

    @NonNull
    public final FrameLayout overlaySw;

    @NonNull
    public final ImageView overlaySwImage;

    /**
     * This is the only text inside the overlay container. The layout exposes no second overlay
     * text.
     */
    @NonNull
    public final TextView overlaySwText1;

    @NonNull
    public final LinearLayout overlayTextSwCont;

    @NonNull
    public final TextView topLeftSwText;

    @NonNull
    public final TextView topRightSwText;

    /**
     * The view parameters follow field-name order. A subclass must keep each view in this
     * position, or a field will hold the wrong view.
     */
    protected TicketSmartwaitingSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox itemSwCheck, ConstraintLayout itemSwCont, FrameLayout overlaySw, ImageView overlaySwImage, TextView overlaySwText1, LinearLayout overlayTextSwCont, TextView topLeftSwText, TextView topRightSwText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSwCheck = itemSwCheck;
        this.itemSwCont = itemSwCont;
        this.overlaySw = overlaySw;
        this.overlaySwImage = overlaySwImage;
        this.overlaySwText1 = overlaySwText1;
        this.overlayTextSwCont = overlayTextSwCont;
        this.topLeftSwText = topLeftSwText;
        this.topRightSwText = topRightSwText;
    }

    @NonNull
    public static TicketSmartwaitingSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with false returns an unattached root without parent LayoutParams.
     */
    @NonNull
    @Deprecated
    public static TicketSmartwaitingSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull Object component) {
        // The cast relies on inflateInternal creating the binding that belongs to
        // R.layout.ticket_smartwaiting_select_item.
        return (TicketSmartwaitingSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_smartwaiting_select_item, null, false, component);
    }

    @NonNull
    public static TicketSmartwaitingSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Supplying the list as parent with false gives the root proper LayoutParams and leaves it
        // unattached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketSmartwaitingSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent,
                                                              @NonNull Object bindingComponent) {
        // With attachToParent true the root is added to parent immediately.
        return (TicketSmartwaitingSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_smartwaiting_select_item, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static TicketSmartwaitingSelectItemBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from ticket_smartwaiting_select_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketSmartwaitingSelectItemBinding bind(@NonNull View view,
                                                           @NonNull Object component) {
        // The component is passed first, then the view, then the layout ID.
        return (TicketSmartwaitingSelectItemBinding)ViewDataBinding.bind(component, view, R.layout.ticket_smartwaiting_select_item);
    }
}
