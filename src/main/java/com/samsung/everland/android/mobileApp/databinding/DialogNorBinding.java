/*
 * Declares the binding for the dialog_nor layout. It holds fourteen bindings for included
 * sub-layouts plus three views: an icon, a root LinearLayout and a message text view. Two of the
 * included bindings are the all-permit and apersonal-info bindings, whose own DialogNor variables
 * drive the visibility of their layouts. A nullable DialogNor is kept in mDialogNor and read with
 * getDialogNor, while setDialogNor is left abstract for a subclass. Every static inflate and bind
 * method resolves R.layout.dialog_nor through ViewDataBinding and casts the result to this type.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorBinding extends ViewDataBinding {
    /**
     * Each include field is the child binding of one included layout. Variables set on it, such as
     * through setDialogNorAllPermit, drive that layer's own bindings.
     */
    @NonNull
    public final DialogNorAllPermitBinding incAllPermitLayer;
    @NonNull
    public final DialogNorButtonBinding incButtonLayer;
    @NonNull
    public final DialogNorConfirmBinding incConfirmLayer;
    @NonNull
    public final DialogNorCountryBinding incCountryLayer;
    @NonNull
    public final DialogNorGameBpToEpBinding incGameBpToEp;
    @NonNull
    public final DialogNorLbsBinding incLbsLayer;
    /**
     * Although it is named incLimitFace, this field has the apersonal info binding type. Its
     * setter is setDialogNorLimitFace, and its lyNotice follows DialogNor.limitFace.
     */
    @NonNull
    public final DialogNorApersonalInfoBinding incLimitFace;
    @NonNull
    public final DialogNorMarketingBinding incMarketingLayer;
    @NonNull
    public final DialogNorMoreEpBinding incMoreEpLayer;
    @NonNull
    public final DialogNorNoticeBinding incNoticeLayer;
    @NonNull
    public final DialogNorRsvCancelBinding incRsvCancelLayer;
    @NonNull
    public final DialogNorLanguageBinding incSetLangLayer;
    @NonNull
    public final DialogNorSetUpdateBinding incSetUpdateLayer;
    @NonNull
    public final DialogNorUpdateBinding incUpdateLayer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout lyDlgNorRoot;
    @NonNull
    public final TextView tvMessage;

    /**
     * Stores the fourteen include bindings and three views exactly as given, in declaration order.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected DialogNorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DialogNorAllPermitBinding incAllPermitLayer
            , DialogNorButtonBinding incButtonLayer
            , DialogNorConfirmBinding incConfirmLayer
            , DialogNorCountryBinding incCountryLayer
            , DialogNorGameBpToEpBinding incGameBpToEp
            , DialogNorLbsBinding incLbsLayer
            , DialogNorApersonalInfoBinding incLimitFace
            , DialogNorMarketingBinding incMarketingLayer
            , DialogNorMoreEpBinding incMoreEpLayer
            , DialogNorNoticeBinding incNoticeLayer
            , DialogNorRsvCancelBinding incRsvCancelLayer
            , DialogNorLanguageBinding incSetLangLayer
            , DialogNorSetUpdateBinding incSetUpdateLayer
            , DialogNorUpdateBinding incUpdateLayer
            , ImageView ivIcon
            , LinearLayout lyDlgNorRoot
            , TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incAllPermitLayer = incAllPermitLayer;
        this.incButtonLayer = incButtonLayer;
        this.incConfirmLayer = incConfirmLayer;
        this.incCountryLayer = incCountryLayer;
        this.incGameBpToEp = incGameBpToEp;
        this.incLbsLayer = incLbsLayer;
        this.incLimitFace = incLimitFace;
        this.incMarketingLayer = incMarketingLayer;
        this.incMoreEpLayer = incMoreEpLayer;
        this.incNoticeLayer = incNoticeLayer;
        this.incRsvCancelLayer = incRsvCancelLayer;
        this.incSetLangLayer = incSetLangLayer;
        this.incSetUpdateLayer = incSetUpdateLayer;
        this.incUpdateLayer = incUpdateLayer;
        this.ivIcon = ivIcon;
        this.lyDlgNorRoot = lyDlgNorRoot;
        this.tvMessage = tvMessage;
    }

    /**
     * Left abstract so that a subclass decides how a new DialogNor is stored and rebound.
     * getDialogNor returns whatever was last stored in mDialogNor.
     */
    public abstract void setDialogNor(@Nullable DialogNor DialogNor);

    @Nullable
    protected DialogNor mDialogNor;

    public DialogNor getDialogNor() {
        return mDialogNor;
    }
    @NonNull
    public static DialogNorBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogNorBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated dialog is added to root; with false, root is used
        // only for layout parameters.
        return (DialogNorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached view with no parent layout parameters.
        return (DialogNorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor,
                null, false, bindingComponent);
    }

    public static DialogNorBinding bind(@NonNull View view) {
        // Binds an already inflated dialog_nor view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogNorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_nor);
    }
}
