/*
 * Receives the list index chosen in SortFilterDialog, just before it is dismissed.
 */
package com.eltetec.offerwall.core;

public interface OnSortSelectedListener {
    void onSelected(int position);
}
