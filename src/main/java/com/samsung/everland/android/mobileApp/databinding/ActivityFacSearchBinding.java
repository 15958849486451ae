/*
 * Declares the typed view fields of the facility search screen and the static ways to get an
 * instance. inflate creates a new view tree, and bind wraps one that is already inflated. Both go
 * through ViewDataBinding with the app-wide default DataBindingComponent, and the concrete
 * subclass fills the fields in its constructor.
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
 * Binding for activity_fac_search: the search bar, the recent or matching keywords and the results.
 */
public abstract class ActivityFacSearchBinding extends ViewDataBinding {
    /**
     * This is the binding of the included facility_search_bar layout, not a plain View; its own
     * fields reach the bar's views.
     */
    @NonNull
    public final com.samsung.everland.android.mobileApp.databinding.FacilitySearchBarBinding facSearchBar;

    @NonNull
    public final android.widget.TextView facSearchGuide;

    @NonNull
    public final android.widget.TextView facSearchKeyword;

    @NonNull
    public final View facSearchKeywordDivider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView facSearchKeywordList;

    @NonNull
    public final android.widget.LinearLayout facSearchResultCont;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView facSearchResultList;

    /**
     * _localFieldCount is the number of observed fields; ActivityFacSearchBindingImpl passes 0
     * because it observes nothing.
     */
    protected ActivityFacSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.samsung.everland.android.mobileApp.databinding.FacilitySearchBarBinding facSearchBar, android.widget.TextView facSearchGuide, android.widget.TextView facSearchKeyword, android.view.View facSearchKeywordDivider, androidx.recyclerview.widget.RecyclerView facSearchKeywordList, android.widget.LinearLayout facSearchResultCont, androidx.recyclerview.widget.RecyclerView facSearchResultList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facSearchBar = facSearchBar;
        this.facSearchGuide = facSearchGuide;
        this.facSearchKeyword = facSearchKeyword;
        this.facSearchKeywordDivider = facSearchKeywordDivider;
        this.facSearchKeywordList = facSearchKeywordList;
        this.facSearchResultCont = facSearchResultCont;
        this.facSearchResultList = facSearchResultList;
    }

    @NonNull
    public static ActivityFacSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; the inflated binding is
        // returned either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fac_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fac_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFacSearchBinding bind(@NonNull View view) {
        // The cast is needed because bind returns a plain ViewDataBinding for the given layout id.
        return (ActivityFacSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fac_search);
    }
}
