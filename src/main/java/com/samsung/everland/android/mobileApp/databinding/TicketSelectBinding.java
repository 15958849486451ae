/*
 * Exposes the views of the ticket_select layout as typed final fields, so callers can reach the
 * confirm button, the checkbox, the guide texts and the RecyclerView without looking each one up
 * by ID. A concrete subclass fills these fields through the protected constructor. The static
 * inflate and bind methods are the public entry points, and each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ticket_select. Overloads
 * that take no component forward to the deprecated ones and pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;

/**
 * Holds view references only. It declares no binding variables, and because every field is final,
 * a binding keeps the same views for its whole life.
 */
public abstract class TicketSelectBinding extends ViewDataBinding {

    /**
     * Each field below is annotated non-null and is assigned once, in the constructor.
     */
    @NonNull
    public final FrameLayout buttonArea;

    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final CheckBox confirmCheck;

    @NonNull
    public final TextView confirmCheckText;

    /**
     * This is typed as a plain View rather than as the CheckBox it sits beside, so only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View confirmCheckTouchArea;

    @NonNull
    public final LinearLayout extraGuideArea;

    @NonNull
    public final TextView extraGuideContent1;

    @NonNull
    public final TextView extraGuideContent2;

    @NonNull
    public final View extraGuideDivider;

    @NonNull
    public final TextView extraGuideExpand;

    @NonNull
    public final ImageView extraGuideExpandArrow;

    @NonNull
    public final View extraGuideExpandBottomDivider;

    @NonNull
    public final View extraGuideExpandBottomDivider2;

    /**
     * This is a ConstraintLayout, not a Button, so any click handling is attached to the container
     * as a whole.
     */
    @NonNull
    public final ConstraintLayout extraGuideExpandBtn;

    @NonNull
    public final TextView extraGuideTitle;

    @NonNull
    public final TextView extraGuideTitle1;

    @NonNull
    public final TextView extraGuideTitle2;

    @NonNull
    public final ConstraintLayout guideArea;

    @NonNull
    public final TextView guideConfirm;

    @NonNull
    public final TextView guideContent;

    @NonNull
    public final View guideDivider;

    @NonNull
    public final TextView guideTitle;

    /**
     * This is the list of selectable entries; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView selectView;

    /**
     * The view parameters are sorted by field name, not by their place in the layout. A subclass
     * must pass each view in exactly this position, or a field will hold the wrong view.
     */
    protected TicketSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout buttonArea, Button buttonConfirm, CheckBox confirmCheck, TextView confirmCheckText, View confirmCheckTouchArea, LinearLayout extraGuideArea, TextView extraGuideContent1, TextView extraGuideContent2, View extraGuideDivider, TextView extraGuideExpand, ImageView extraGuideExpandArrow, View extraGuideExpandBottomDivider, View extraGuideExpandBottomDivider2, ConstraintLayout extraGuideExpandBtn, TextView extraGuideTitle, TextView extraGuideTitle1, TextView extraGuideTitle2, ConstraintLayout guideArea, TextView guideConfirm, TextView guideContent, View guideDivider, TextView guideTitle, RecyclerView selectView) {
        // Forwards the component, the root and the count of observed local fields to
        // ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonArea = buttonArea;
        this.buttonConfirm = buttonConfirm;
        this.confirmCheck = confirmCheck;
        this.confirmCheckText = confirmCheckText;
        this.confirmCheckTouchArea = confirmCheckTouchArea;
        this.extraGuideArea = extraGuideArea;
        this.extraGuideContent1 = extraGuideContent1;
        this.extraGuideContent2 = extraGuideContent2;
        this.extraGuideDivider = extraGuideDivider;
        this.extraGuideExpand = extraGuideExpand;
        this.extraGuideExpandArrow = extraGuideExpandArrow;
        this.extraGuideExpandBottomDivider = extraGuideExpandBottomDivider;
        this.extraGuideExpandBottomDivider2 = extraGuideExpandBottomDivider2;
        this.extraGuideExpandBtn = extraGuideExpandBtn;
        this.extraGuideTitle = extraGuideTitle;
        this.extraGuideTitle1 = extraGuideTitle1;
        this.extraGuideTitle2 = extraGuideTitle2;
        this.guideArea = guideArea;
        this.guideConfirm = guideConfirm;
        this.guideContent = guideContent;
        this.guideDivider = guideDivider;
        this.guideTitle = guideTitle;
        this.selectView = selectView;
    }

    @NonNull
    public static TicketSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component returned by DataBindingUtil.getDefaultComponent(), so callers who do not pass a component
        // share one default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with false means the returned root is not attached, and its layout_ attributes
     * get no parent LayoutParams.
     */
    @NonNull
    @Deprecated
    public static TicketSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull Object component) {
        // The cast relies on inflateInternal creating the binding that belongs to
        // R.layout.ticket_select.
        return (TicketSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_select, null, false, component);
    }

    @NonNull
    public static TicketSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Same as the two-argument form, but a parent can be given so the root gets proper
        // LayoutParams.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent,
                                              @NonNull Object bindingComponent) {
        // With attachToParent true the root is added to parent. With false, parent only supplies
        // LayoutParams.
        return (TicketSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_select, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static TicketSelectBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from ticket_select, for example one taken
        // from a parent layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketSelectBinding bind(@NonNull View view,
                                           @NonNull Object component) {
        // Unlike inflateInternal, ViewDataBinding.bind takes the component first, then the view,
        // then the layout ID.
        return (TicketSelectBinding)ViewDataBinding.bind(component, view, R.layout.ticket_select);
    }
}
