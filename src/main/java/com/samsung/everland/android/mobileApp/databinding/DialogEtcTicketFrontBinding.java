/*
 * Declares the typed handle for the front face of the etc-ticket dialog, exposing twenty-one views
 * of the dialog_etc_ticket_front layout. These are one TextViewStamp, seven TextViews, five
 * ImageViews, four ConstraintLayouts, a RelativeLayout, a FrameLayout and two plain Views.
 * Instances come from the static inflate and bind methods, which resolve through ViewDataBinding
 * with that layout, or from a parent binding that includes it. The class holds no view model and
 * only exposes views.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.view.common.TextViewStamp;

public abstract class DialogEtcTicketFrontBinding extends ViewDataBinding {
    /**
     * Typed as the app's own TextViewStamp class rather than a platform widget.
     */
    @NonNull
    public final TextViewStamp StampText;
    @NonNull
    public final TextView etcQpassTime;
    @NonNull
    public final TextView etcTicketAmount;
    @NonNull
    public final TextView etcTicketExpDate;
    /**
     * This is the root view of the layout, the same object passed as the root to the constructor.
     */
    @NonNull
    public final ConstraintLayout etcTicketExpFrontCont;
    @NonNull
    public final TextView etcTicketExpNm;
    @NonNull
    public final ConstraintLayout etcTicketExpTopCont;
    @NonNull
    public final ImageView etcTicketExpTopImg;
    @NonNull
    public final TextView etcTicketExpTopType;
    @NonNull
    public final RelativeLayout etcTicketFrontStateStamply;
    @NonNull
    public final TextView etcTicketGroupNm;
    @NonNull
    public final ImageView etcTicketIcon;
    @NonNull
    public final TextView etcTicketVisitDay;
    @NonNull
    public final ImageView qpassQrBg;
    @NonNull
    public final ConstraintLayout qrFrame;
    @NonNull
    public final FrameLayout ticketExpBottomCont;
    @NonNull
    public final ConstraintLayout ticketExpCenterCont;
    /**
     * Typed as a plain View, so only View methods are available through this field without a cast.
     */
    @NonNull
    public final View ticketExpTopNorNmCont;
    @NonNull
    public final ImageView ticketFrontInfo;
    /**
     * Also a plain View, kept as a separate field from ticketFrontInfo.
     */
    @NonNull
    public final View ticketFrontInfoTouchArea;
    @NonNull
    public final ImageView ticketFrontQr;

    /**
     * The parameters are positional and must stay in the order the subclass passes its casts.
     * Swapping two parameters of the same type would swap the views with no compile error.
     */
    protected DialogEtcTicketFrontBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewStamp StampText
        , TextView etcQpassTime
        , TextView etcTicketAmount
        , TextView etcTicketExpDate
        , ConstraintLayout etcTicketExpFrontCont
        , TextView etcTicketExpNm
        , ConstraintLayout etcTicketExpTopCont
        , ImageView etcTicketExpTopImg
        , TextView etcTicketExpTopType
        , RelativeLayout etcTicketFrontStateStamply
        , TextView etcTicketGroupNm
        , ImageView etcTicketIcon
        , TextView etcTicketVisitDay
        , ImageView qpassQrBg
        , ConstraintLayout qrFrame
        , FrameLayout ticketExpBottomCont
        , ConstraintLayout ticketExpCenterCont
        , View ticketExpTopNorNmCont
        , ImageView ticketFrontInfo
        , View ticketFrontInfoTouchArea
        , ImageView ticketFrontQr
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.StampText = StampText;
        this.etcQpassTime = etcQpassTime;
        this.etcTicketAmount = etcTicketAmount;
        this.etcTicketExpDate = etcTicketExpDate;
        this.etcTicketExpFrontCont = etcTicketExpFrontCont;
        this.etcTicketExpNm = etcTicketExpNm;
        this.etcTicketExpTopCont = etcTicketExpTopCont;
        this.etcTicketExpTopImg = etcTicketExpTopImg;
        this.etcTicketExpTopType = etcTicketExpTopType;
        this.etcTicketFrontStateStamply = etcTicketFrontStateStamply;
        this.etcTicketGroupNm = etcTicketGroupNm;
        this.etcTicketIcon = etcTicketIcon;
        this.etcTicketVisitDay = etcTicketVisitDay;
        this.qpassQrBg = qpassQrBg;
        this.qrFrame = qrFrame;
        this.ticketExpBottomCont = ticketExpBottomCont;
        this.ticketExpCenterCont = ticketExpCenterCont;
        this.ticketExpTopNorNmCont = ticketExpTopNorNmCont;
        this.ticketFrontInfo = ticketFrontInfo;
        this.ticketFrontInfoTouchArea = ticketFrontInfoTouchArea;
        this.ticketFrontQr = ticketFrontQr;
    }
    @NonNull
    public static DialogEtcTicketFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEtcTicketFrontBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the face is not attached and gets no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEtcTicketFrontBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated dialog_etc_ticket_front layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEtcTicketFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the front-face layout id.
        return ViewDataBinding.<DialogEtcTicketFrontBinding>inflateInternal(inflater, com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket_front, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogEtcTicketFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogEtcTicketFrontBinding>inflateInternal(inflater, com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket_front, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogEtcTicketFrontBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for the layout id, and the cast narrows it to this
        // type.
        return (DialogEtcTicketFrontBinding) bind(component, view, com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket_front);
    }
}
