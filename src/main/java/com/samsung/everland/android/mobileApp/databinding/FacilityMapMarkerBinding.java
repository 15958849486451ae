/*
 * Base type for the marker layout's binding; it exposes no view fields, only what ViewDataBinding
 * itself offers.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for facility_map_marker; MapMarker inflates that layout without data binding and looks its
 * views up itself, so the binding holds none.
 */
public abstract class FacilityMapMarkerBinding extends ViewDataBinding {

    /**
     * Only the root and the observed-field count reach the base class.
     */
    protected FacilityMapMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
