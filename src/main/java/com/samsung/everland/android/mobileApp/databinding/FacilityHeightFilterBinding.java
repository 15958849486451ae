/*
 * Gives callers direct handles on the height filter's apply button, close icon and seek bar, so
 * code can read the chosen value and wire listeners without view lookups. Instances come from
 * inflate or bind, which create the concrete subclass for facility_height_filter. The constructor
 * only stores the views that subclass resolved.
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
 * Binding for facility_height_filter: the height filter's seek bar with its apply and close buttons.
 */
public abstract class FacilityHeightFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button facFilterApply;

    @NonNull
    public final android.widget.ImageView facFilterClose;

    /**
     * Its type comes from the org.adw discreteseekbar library, not from the platform widgets.
     */
    @NonNull
    public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar;

    /**
     * Stores views a concrete subclass already resolved; _localFieldCount is the number of
     * observable fields that subclass watches.
     */
    protected FacilityHeightFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button facFilterApply, android.widget.ImageView facFilterClose, org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facFilterApply = facFilterApply;
        this.facFilterClose = facFilterClose;
        this.seekBar = seekBar;
    }

    @NonNull
    public static FacilityHeightFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.facility_height_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FacilityHeightFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view has no container layout parameters until the caller
        // adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.facility_height_filter, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FacilityHeightFilterBinding bind(@NonNull View view) {
        // The cast assumes view was inflated from facility_height_filter.
        return (FacilityHeightFilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.facility_height_filter);
    }
}
