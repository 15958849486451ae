/*
 * Callbacks from fragments that request data and report amenity selection and filter opening or
 * closing.
 */
package com.samsung.everland.android.mobileApp.view.facility.common;

public interface FacOnFragmentListener {
    void onRequestData();

    void onAmenitySelected(String category, boolean selected);

    void onFilterSelected();

    void onFilterClosing();
}
