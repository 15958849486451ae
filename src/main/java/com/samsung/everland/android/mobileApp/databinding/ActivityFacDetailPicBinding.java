/*
 * Exposes the views of activity_fac_detail_pic, a pager and three image views, as final public
 * fields. It also offers static factories that either inflate that layout or bind an existing view
 * to it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. They differ only in parent, attach flag and binding component, and the shorter
 * forms fill in the default component. A concrete subclass supplies the looked-up views through
 * the protected constructor.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.AdvViewPager;

public abstract class ActivityFacDetailPicBinding extends ViewDataBinding {
    /**
     * Subclasses pass the views they found plus their count of observed local fields, which goes
     * straight to ViewDataBinding.
     */
    protected ActivityFacDetailPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdvViewPager dtlImgPager, ImageView facDetailImgClose, ImageView facDetailImgLeft
        , ImageView facDetailImgRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtlImgPager = dtlImgPager;
        this.facDetailImgClose = facDetailImgClose;
        this.facDetailImgLeft = facDetailImgLeft;
        this.facDetailImgRight = facDetailImgRight;
    }
    public final AdvViewPager dtlImgPager;
    public final ImageView facDetailImgClose;
    public final ImageView facDetailImgLeft;
    public final ImageView facDetailImgRight;

    public static ActivityFacDetailPicBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view comes
     * back unattached.
     */
    public static ActivityFacDetailPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFacDetailPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityFacDetailPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fac_detail_pic, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityFacDetailPicBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null parent and false: the returned root has no parent and no layout parameters from
        // one.
        return (ActivityFacDetailPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fac_detail_pic, null, false, bindingComponent);
    }
    public static ActivityFacDetailPicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFacDetailPicBinding bind(View view, Object bindingComponent) {
        // The layout id tells the binder which binding class to build for view; the cast relies on
        // that id mapping to this class.
        return (ActivityFacDetailPicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_fac_detail_pic);
    }
}
