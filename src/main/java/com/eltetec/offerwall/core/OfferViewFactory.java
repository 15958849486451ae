/*
 * Declares the hooks a list page implements: two methods build the item and sort-header views for
 * a given parent, and five receive the page's item and sort clicks, check-ins, filter choices and
 * banner taps.
 */
package com.eltetec.offerwall.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/** What a list page supplies to its adapter and header: item views and the handling of clicks. */
public interface OfferViewFactory {
    View createItemView(ViewGroup parent);

    View createSortHeaderView(ViewGroup parent);

    void onItemClick(Ad item);

    void onSortClick(AppCompatTextView view);

    void onCheckIn(CheckInInfo checkIn);

    void onFilterSelected(FilterSelection filter);

    void onTextBannerClicked(TextBanner banner);
}
