/*
 * Gives typed access to the map's card for an amenity: an outer container, a title, a contents
 * text and an expand arrow beside a second container. Callers fill and show these parts
 * themselves, since the layout binds nothing. Instances come from inflate or bind, whose concrete
 * subclass resolves the five views once.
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
 * Binding for facility_map_etc: the map's card of an amenity, with its title and expandable contents.
 */
public abstract class FacilityMapEtcBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout facListEtcCont;

    @NonNull
    public final android.widget.TextView facListEtcContents;

    @NonNull
    public final android.widget.ImageView facListEtcExpandArrow;

    @NonNull
    public final android.widget.LinearLayout facListEtcExpandCont;

    @NonNull
    public final android.widget.TextView facListEtcTitle;

    /**
     * Stores the five views a concrete subclass already resolved; nothing is looked up here.
     */
    protected FacilityMapEtcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout facListEtcCont, android.widget.TextView facListEtcContents, android.widget.ImageView facListEtcExpandArrow, android.widget.LinearLayout facListEtcExpandCont, android.widget.TextView facListEtcTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facListEtcCont = facListEtcCont;
        this.facListEtcContents = facListEtcContents;
        this.facListEtcExpandArrow = facListEtcExpandArrow;
        this.facListEtcExpandCont = facListEtcExpandCont;
        this.facListEtcTitle = facListEtcTitle;
    }

    @NonNull
    public static FacilityMapEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.facility_map_etc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FacilityMapEtcBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root view gets no container layout parameters until it is added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.facility_map_etc, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FacilityMapEtcBinding bind(@NonNull View view) {
        // The cast assumes view was inflated from facility_map_etc.
        return (FacilityMapEtcBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.facility_map_etc);
    }
}
