/*
 * Holds the views and the view-model variable for the dialog_coupon_add layout. A close button and
 * an image view are exposed as final fields, and the variable holds a DialogCoupon. The static
 * inflate and bind methods pass their work to ViewDataBinding with that layout id, and a subclass
 * supplies setViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogCoupon;

public abstract class DialogCouponAddBinding extends ViewDataBinding {

    /**
     * Exposed without any binding logic; click handling for it must be set up elsewhere.
     */
    public final Button btAddClose;
    public final ImageView ivAddCouponImg;
    /**
     * Null until setViewModel runs; getViewModel only reads it.
     */
    protected DialogCoupon mViewModel;

    protected DialogCouponAddBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btAddClose, ImageView ivAddCouponImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddClose = btAddClose;
        this.ivAddCouponImg = ivAddCouponImg;
    }

    public static DialogCouponAddBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, taking its component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_coupon_add; when attachToRoot is true the result is added to root, and the
     * cast assumes the layout maps to this binding type.
     */
    @Deprecated
    public static DialogCouponAddBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (DialogCouponAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_add, root, attachToRoot, component);
    }

    public static DialogCouponAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the dialog root gets no parent layout params.
     */
    @Deprecated
    public static DialogCouponAddBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogCouponAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_add, null, false, component);
    }

    public static DialogCouponAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the cast expects that view to come from
     * dialog_coupon_add.
     */
    @Deprecated
    public static DialogCouponAddBinding bind(View view, Object component) {
        return (DialogCouponAddBinding) bind(component, view, R.layout.dialog_coupon_add);
    }

    public DialogCoupon getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(DialogCoupon ViewModel);

}
