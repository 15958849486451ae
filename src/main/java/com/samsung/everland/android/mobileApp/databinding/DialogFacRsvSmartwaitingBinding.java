/*
 * Declares typed handles for the smart waiting dialog: a frame container plus three child bindings
 * for the included fail, progress and success layouts, each a full binding of its own. Callers get
 * an instance through inflate, which builds the view tree and the concrete subclass together, or
 * through bind on an existing tree. The constructor only stores what a subclass has already
 * resolved. Because the panels are bindings rather than views, their own fields are reached
 * through them.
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
 * Binding for dialog_fac_rsv_smartwaiting: the smart waiting dialog's progress, success and failure panels.
 */
public abstract class DialogFacRsvSmartwaitingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout facDialogCont;

    /**
     * A child binding for the included failure panel; its views are reached through it, e.g.
     * incSwRsvFail.btOneButton.
     */
    @NonNull
    public final com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingFailBinding incSwRsvFail;

    @NonNull
    public final com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingProgressBinding incSwRsvProgress;

    @NonNull
    public final com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingSuccessBinding incSwRsvSuccess;

    /**
     * Stores views and child bindings a concrete subclass already located; _localFieldCount is the
     * number of observable fields that subclass watches.
     */
    protected DialogFacRsvSmartwaitingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout facDialogCont, com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingFailBinding incSwRsvFail, com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingProgressBinding incSwRsvProgress, com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingSuccessBinding incSwRsvSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facDialogCont = facDialogCont;
        this.incSwRsvFail = incSwRsvFail;
        this.incSwRsvProgress = incSwRsvProgress;
        this.incSwRsvSuccess = incSwRsvSuccess;
    }

    @NonNull
    public static DialogFacRsvSmartwaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fac_rsv_smartwaiting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFacRsvSmartwaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fac_rsv_smartwaiting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFacRsvSmartwaitingBinding bind(@NonNull View view) {
        // The cast assumes view was inflated from dialog_fac_rsv_smartwaiting.
        return (DialogFacRsvSmartwaitingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fac_rsv_smartwaiting);
    }
}
