/*
 * Declares the binding for the dialog_nor_apersonal_info layout. Its public final fields hold the
 * layout's text view, check box and two RelativeLayouts, and it keeps a nullable DialogNor that
 * getDialogNorLimitFace returns. Instances come from the static inflate and bind methods, which
 * pass R.layout.dialog_nor_apersonal_info to ViewDataBinding and cast the result. The
 * non-deprecated overloads fill in the default binding component and delegate to the deprecated
 * ones. The setter is left abstract, so a subclass decides how the DialogNor drives the views.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorApersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView apersonalInfoCont;
    @NonNull
    public final CheckBox limitFaceCheck;

    /**
     * The four views are stored as passed. Two of them share the RelativeLayout type, so swapping
     * those arguments would still compile but wire the wrong views.
     */
    protected DialogNorApersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView apersonalInfoCont
            , CheckBox limitFaceCheck
            , RelativeLayout lyApersonalInfoCont
            , RelativeLayout lyNotice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apersonalInfoCont = apersonalInfoCont;
        this.limitFaceCheck = limitFaceCheck;
        this.lyApersonalInfoCont = lyApersonalInfoCont;
        this.lyNotice = lyNotice;
    }

    /**
     * DialogNorApersonalInfoBindingImpl implements this by storing the object, marking it dirty
     * and requesting a rebind.
     */
    public abstract void setDialogNorLimitFace(@Nullable DialogNor DialogNorLimitFace);

    @Nullable
    protected DialogNor mDialogNorLimitFace;
    @NonNull
    public final RelativeLayout lyApersonalInfoCont;
    @NonNull
    public final RelativeLayout lyNotice;

    public DialogNor getDialogNorLimitFace() {
        return mDialogNorLimitFace;
    }
    @NonNull
    public static DialogNorApersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() supplies the default binding component, so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogNorApersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return (DialogNorApersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_apersonal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNorApersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogNorApersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached, with no parent layout
        // parameters.
        return (DialogNorApersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_apersonal_info,
                null, false, bindingComponent);
    }

    public static DialogNorApersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNorApersonalInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from dialog_nor_apersonal_info instead of inflating a new
        // one.
        return (DialogNorApersonalInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_nor_apersonal_info);
    }
}
