/*
 * Holds the views of activity_fac_q_list as final public fields: a divider, a RecyclerView inside
 * a SwipeRefreshLayout, an included action bar binding, and a refresh guide made of a
 * ConstraintLayout, an image and a text. Static factories inflate that layout or bind an existing
 * view to it. Each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, and the shorter forms supply the default binding component. A concrete
 * subclass fills the fields through the protected constructor.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;

public abstract class ActivityFacQListBinding extends ViewDataBinding {
    /**
     * facQToolbar is an included layout's binding object, so its inner views are reached through
     * it rather than through this class.
     */
    protected ActivityFacQListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View facQDivider, RecyclerView facQRecyclerView, SwipeRefreshLayout facQRefresh
        , ActionBarBinding facQToolbar, ImageView imgRefreshGuide
        , ConstraintLayout refreshGuideMessage, TextView txtRefreshGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facQDivider = facQDivider;
        this.facQRecyclerView = facQRecyclerView;
        this.facQRefresh = facQRefresh;
        this.facQToolbar = facQToolbar;
        this.imgRefreshGuide = imgRefreshGuide;
        this.refreshGuideMessage = refreshGuideMessage;
        this.txtRefreshGuide = txtRefreshGuide;
    }
    public final View facQDivider;
    public final RecyclerView facQRecyclerView;
    public final SwipeRefreshLayout facQRefresh;
    /**
     * The views inside the included action bar are reached through this binding.
     */
    public final ActionBarBinding facQToolbar;
    public final ImageView imgRefreshGuide;
    public final ConstraintLayout refreshGuideMessage;
    public final TextView txtRefreshGuide;

    /**
     * Delegates to the two-argument overload, so the inflated root has no parent.
     */
    public static ActivityFacQListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacQListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters and the view comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFacQListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityFacQListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fac_q_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityFacQListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false, so no parent layout parameters are applied.
        return (ActivityFacQListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fac_q_list, null, false, bindingComponent);
    }
    public static ActivityFacQListBinding bind(View view) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFacQListBinding bind(View view, Object bindingComponent) {
        // The layout id tells the binder which binding class to build for view, and the cast
        // relies on view coming from activity_fac_q_list.
        return (ActivityFacQListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_fac_q_list);
    }
}
