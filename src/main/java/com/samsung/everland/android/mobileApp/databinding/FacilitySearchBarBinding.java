/*
 * Gives typed handles on the facility search bar: the EditText for the query and the back and
 * cancel icons. Callers can read the text and attach listeners without view lookups. Instances
 * come from inflate or bind for facility_search_bar, and the constructor only stores views a
 * concrete subclass resolved.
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
 * Binding for facility_search_bar: the search text with its back and clear buttons.
 */
public abstract class FacilitySearchBarBinding extends ViewDataBinding {
    /**
     * The only input here; the query is read from this view's text directly, since no variable is
     * bound to it.
     */
    @NonNull
    public final android.widget.EditText facListSearchEdit;

    @NonNull
    public final android.widget.ImageView facSearchBack;

    @NonNull
    public final android.widget.ImageView facSearchCancel;

    /**
     * Stores the three views already resolved; _localFieldCount is the observed-field count of the
     * subclass.
     */
    protected FacilitySearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText facListSearchEdit, android.widget.ImageView facSearchBack, android.widget.ImageView facSearchCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facListSearchEdit = facListSearchEdit;
        this.facSearchBack = facSearchBack;
        this.facSearchCancel = facSearchCancel;
    }

    @NonNull
    public static FacilitySearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.facility_search_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FacilitySearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root view gets no container layout parameters until it is added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.facility_search_bar, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FacilitySearchBarBinding bind(@NonNull View view) {
        // The cast assumes view was inflated from facility_search_bar.
        return (FacilitySearchBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.facility_search_bar);
    }
}
