/*
 * Holds typed references to the failure panel's button, title, content text and image, so callers
 * can set text or listeners without looking views up. An instance is created standalone through
 * inflate or bind. It is also created as the incSwRsvFail child of
 * DialogFacRsvSmartwaitingBinding, where the parent's included-layout mapping builds it. The
 * constructor just stores what the subclass resolved.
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
 * Binding for dialog_fac_rsv_smartwaiting_fail: the failed smart waiting's notice and its button.
 */
public abstract class DialogFacRsvSmartwaitingFailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btOneButton;

    @NonNull
    public final android.widget.TextView facSwRsvFailContent;

    @NonNull
    public final android.widget.ImageView facSwRsvFailImg;

    @NonNull
    public final android.widget.TextView facSwRsvFailTitle;

    /**
     * Only stores views the concrete subclass has already resolved; nothing is looked up here.
     */
    protected DialogFacRsvSmartwaitingFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btOneButton, android.widget.TextView facSwRsvFailContent, android.widget.ImageView facSwRsvFailImg, android.widget.TextView facSwRsvFailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOneButton = btOneButton;
        this.facSwRsvFailContent = facSwRsvFailContent;
        this.facSwRsvFailImg = facSwRsvFailImg;
        this.facSwRsvFailTitle = facSwRsvFailTitle;
    }

    @NonNull
    public static DialogFacRsvSmartwaitingFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fac_rsv_smartwaiting_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFacRsvSmartwaitingFailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view has no container layout parameters until the caller
        // adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fac_rsv_smartwaiting_fail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFacRsvSmartwaitingFailBinding bind(@NonNull View view) {
        // The cast assumes view was inflated from dialog_fac_rsv_smartwaiting_fail.
        return (DialogFacRsvSmartwaitingFailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fac_rsv_smartwaiting_fail);
    }
}
