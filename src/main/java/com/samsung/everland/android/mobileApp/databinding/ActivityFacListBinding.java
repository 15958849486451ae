/*
 * Holds the views and included-layout bindings of activity_fac_list: a toolbar, three category
 * chooser variants, a main category bar, a height filter, a list container, two dividers and a
 * FragmentContainerView. Static factories inflate that layout or bind an existing view to it. They
 * all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * and the forms without a component use the default one. Callers reach the views inside an include
 * through its binding object, for example facListToolbar, rather than through this class.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.samsung.everland.android.mobileApp.R;

public abstract class ActivityFacListBinding extends ViewDataBinding {
    /**
     * Included layouts arrive as their own binding objects, not as views; the concrete subclass
     * registers each of them as an observed local field.
     */
    protected ActivityFacListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout chooserLayout, FacilityCategoryChooserBinding facCategoryChooserCont
        , FacilityCategoryDisabledBinding facCategoryDisabledCont
        , FacilityCategoryMainBinding facCategoryMainCont
        , FacilityCategoryChooserMobileorderBinding facChooserMobileorderCont
        , FacilityHeightFilterBinding facFilterCont, FrameLayout facListContainer, View facListDivider
        , View facListDivider2, ActionBarBinding facListToolbar, FragmentContainerView facMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooserLayout = chooserLayout;
        this.facCategoryChooserCont = facCategoryChooserCont;
        this.facCategoryDisabledCont = facCategoryDisabledCont;
        this.facCategoryMainCont = facCategoryMainCont;
        this.facChooserMobileorderCont = facChooserMobileorderCont;
        this.facFilterCont = facFilterCont;
        this.facListContainer = facListContainer;
        this.facListDivider = facListDivider;
        this.facListDivider2 = facListDivider2;
        this.facListToolbar = facListToolbar;
        this.facMap = facMap;
    }
    /**
     * In the concrete subclass this LinearLayout is the parent of the three category chooser
     * includes.
     */
    public final LinearLayout chooserLayout;
    public final FacilityCategoryChooserBinding facCategoryChooserCont;
    public final FacilityCategoryDisabledBinding facCategoryDisabledCont;
    public final FacilityCategoryMainBinding facCategoryMainCont;
    public final FacilityCategoryChooserMobileorderBinding facChooserMobileorderCont;
    public final FacilityHeightFilterBinding facFilterCont;
    public final FrameLayout facListContainer;
    public final View facListDivider;
    public final View facListDivider2;
    public final ActionBarBinding facListToolbar;
    /**
     * A FragmentContainerView, so a fragment is placed here at run time rather than bound by this
     * class.
     */
    public final FragmentContainerView facMap;

    /**
     * Goes through the two-argument overload below, so the result is inflated with no parent.
     */
    public static ActivityFacListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFacListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated root is attached to root only when attachToRoot is true; otherwise root
        // only lends layout parameters.
        return (ActivityFacListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fac_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityFacListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false, so the returned root has no layout parameters from a parent.
        return (ActivityFacListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fac_list, null, false, bindingComponent);
    }
    public static ActivityFacListBinding bind(View view) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFacListBinding bind(View view, Object bindingComponent) {
        // The layout id tells the binder which binding class to build, and the cast relies on view
        // having come from activity_fac_list.
        return (ActivityFacListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_fac_list);
    }
}
