/*
 * Declares the typed binding for the dialog_nor_confirm layout. It exposes the container and its
 * two text views as final fields and holds the DialogNor it is bound to. The static inflate and
 * bind factories pass R.layout.dialog_nor_confirm to the data binding library and cast the result
 * to this type; the subclass provides the setter.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorConfirmBinding extends ViewDataBinding {
    
    @NonNull
    public final RelativeLayout lyBasic;
    @NonNull
    public final TextView tvConfirmText;
    @NonNull
    public final TextView tvConfirmTextSub;
    
    /**
     * Set only through the subclass setter; it stays null until a DialogNor is bound.
     */
    protected DialogNor mDialogNorConfirm;
    
    protected DialogNorConfirmBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, RelativeLayout lyBasic, TextView tvConfirmText, TextView tvConfirmTextSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyBasic = lyBasic;
        this.tvConfirmText = tvConfirmText;
        this.tvConfirmTextSub = tvConfirmTextSub;
    }
    
    /**
     * Abstract, so the implementation decides how the DialogNor reaches the views; the annotation
     * allows null.
     */
    public abstract void setDialogNorConfirm(@Nullable DialogNor dialogNor);
    
    @Nullable
    public DialogNor getDialogNorConfirm() {
        return mDialogNorConfirm;
    }
    
    /**
     * Inflates with the default binding component from DataBindingUtil.getDefaultComponent(); the component overloads are
     * deprecated.
     */
    @NonNull
    public static DialogNorConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static DialogNorConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to that parent;
        // otherwise root only supplies layout params.
        return (DialogNorConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_confirm, root, attachToRoot, component);
    }
    
    @NonNull
    public static DialogNorConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static DialogNorConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (DialogNorConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_confirm, null, false, component);
    }
    
    public static DialogNorConfirmBinding bind(@NonNull View view) {
        // Uses the default component, the same as the non-deprecated inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static DialogNorConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_nor_confirm; the result is cast to this type.
        return (DialogNorConfirmBinding) ViewDataBinding.bind(component, view, R.layout.dialog_nor_confirm);
    }
}
