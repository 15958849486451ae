/*
 * Holds the views and the view-model variable for the coupon_list_item layout, which shows one
 * coupon row. Eight named views are exposed as final fields: the stamp text, several detail and
 * gift containers, the item root and the used overlay. The static inflate and bind methods pass
 * their work to ViewDataBinding with that layout id. A subclass finds the views and supplies
 * setViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TextViewStamp;
import com.samsung.everland.android.mobileApp.view.coupon.data.CouponListData;

public abstract class CouponListItemBinding extends ViewDataBinding {

    /**
     * A TextViewStamp rather than a plain TextView; the binding sets its text and color from the
     * view model.
     */
    public final TextViewStamp StampText;
    public final LinearLayout lyCouponUse;
    public final LinearLayout lyDetail;
    public final RelativeLayout lyDetailLine;
    public final LinearLayout lyGift;
    public final RelativeLayout lyGiftLine;
    public final RelativeLayout lyItemRoot;
    /**
     * Shown or hidden by the binding according to the view model's isUsed value.
     */
    public final RelativeLayout lyItemUsed;
    /**
     * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
     */
    protected CouponListData mViewModel;

    /**
     * Views are passed in the same order as the fields, so a subclass must map each array slot to
     * the matching parameter.
     */
    protected CouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewStamp StampText, LinearLayout lyCouponUse, LinearLayout lyDetail, RelativeLayout lyDetailLine, LinearLayout lyGift, RelativeLayout lyGiftLine, RelativeLayout lyItemRoot, RelativeLayout lyItemUsed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.StampText = StampText;
        this.lyCouponUse = lyCouponUse;
        this.lyDetail = lyDetail;
        this.lyDetailLine = lyDetailLine;
        this.lyGift = lyGift;
        this.lyGiftLine = lyGiftLine;
        this.lyItemRoot = lyItemRoot;
        this.lyItemUsed = lyItemUsed;
    }

    /**
     * Same as the four-argument form, taking its component from DataBindingUtil.getDefaultComponent().
     */
    public static CouponListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates coupon_list_item and, if attachToRoot is true, adds it to root; for list rows root
     * is usually the parent and attachToRoot false.
     */
    @Deprecated
    public static CouponListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (CouponListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_list_item, root, attachToRoot, component);
    }

    public static CouponListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row's root gets no parent layout params until something adds
     * it to a parent.
     */
    @Deprecated
    public static CouponListItemBinding inflate(LayoutInflater inflater, Object component) {
        return (CouponListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_list_item, null, false, component);
    }

    public static CouponListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated; the cast expects that view to come from
     * coupon_list_item.
     */
    @Deprecated
    public static CouponListItemBinding bind(View view, Object component) {
        return (CouponListItemBinding) bind(component, view, R.layout.coupon_list_item);
    }

    public CouponListData getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CouponListData ViewModel);

}
