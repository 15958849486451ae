/*
 * Callbacks a host receives for amenity, category and height-filter choices, list hiding and data
 * arrival.
 */
package com.samsung.everland.android.mobileApp.view.facility.common;

public interface FacOnActivityListener {
	void onAmenitySelected(String category);
	void onCategorySelected(String category);
	void onDataReceived(boolean dataFound);
	void onHideList();
	void onHeightFilterApplied(int height);
	void onHeightFilterCleared(boolean send);
}
