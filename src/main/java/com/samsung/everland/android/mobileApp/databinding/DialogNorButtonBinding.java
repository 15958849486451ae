/*
 * Declares the typed binding for the dialog_nor_button layout. It exposes the two button rows and
 * their three buttons as final fields and holds the DialogNor it is bound to. The static inflate
 * and bind factories pass R.layout.dialog_nor_button to the data binding library and cast the
 * result. The subclass supplies the setter that pushes the variable into the views.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public abstract class DialogNorButtonBinding extends ViewDataBinding {
    
    @NonNull
    public final Button btLeftButton;
    @NonNull
    public final Button btOneButton;
    @NonNull
    public final Button btRightButton;
    @NonNull
    public final LinearLayout lyOneButton;
    @NonNull
    public final LinearLayout lyTwoButton;
    
    /**
     * Written only by the subclass setter and read back through getDialogNorButton; it stays null
     * until a DialogNor is set.
     */
    protected DialogNor mDialogNorButton;
    
    protected DialogNorButtonBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, Button btLeftButton, Button btOneButton, Button btRightButton,
                                     LinearLayout lyOneButton, LinearLayout lyTwoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLeftButton = btLeftButton;
        this.btOneButton = btOneButton;
        this.btRightButton = btRightButton;
        this.lyOneButton = lyOneButton;
        this.lyTwoButton = lyTwoButton;
    }
    
    /**
     * Abstract, so the implementation decides how the DialogNor reaches the views; the annotation
     * allows null.
     */
    public abstract void setDialogNorButton(@Nullable DialogNor dialogNor);
    
    @Nullable
    public DialogNor getDialogNorButton() {
        return mDialogNorButton;
    }
    
    /**
     * Uses the default binding component returned by DataBindingUtil.getDefaultComponent(); the overloads taking a component are
     * deprecated.
     */
    @NonNull
    public static DialogNorButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static DialogNorButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to that parent;
        // otherwise root only supplies layout params.
        return (DialogNorButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_button, root, attachToRoot, component);
    }
    
    @NonNull
    public static DialogNorButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static DialogNorButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogNorButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nor_button, null, false, component);
    }
    
    public static DialogNorButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static DialogNorButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_nor_button; the result is cast to this type.
        return (DialogNorButtonBinding) ViewDataBinding.bind(component, view, R.layout.dialog_nor_button);
    }
}
