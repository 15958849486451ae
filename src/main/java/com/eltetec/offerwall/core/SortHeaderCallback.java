/*
 * Header and item-view callbacks for a SortedListPage. It inflates the sort header, delegates item
 * views and clicks to the page, and leaves banner, filter and check-in events as no-ops. A sort
 * tap opens the sort dialog with the page's mode, current sort type and theme color. The chosen
 * entry is written back to the page, which then re-sorts and rechecks visible items.
 */
package com.eltetec.offerwall.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.R;

class SortHeaderCallback implements OfferViewFactory {

    final SortedListPage page;

    public SortHeaderCallback(SortedListPage page) {
        this.page = page;
    }

    @Override
    public View createSortHeaderView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eltetec_list_header_sort_lpoint, parent, false);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return page.createItemView(parent);
    }

    @Override
    public void onTextBannerClicked(TextBanner adList) {

    }

    @Override
    public void onFilterSelected(FilterSelection imageBanners) {

    }

    @Override
    public void onCheckIn(CheckInInfo checkIn) {

    }

    @Override
    public void onSortClick(AppCompatTextView text) {
        // The dialog is given the current sortType so it can mark the active choice; its callback
        // returns a zero-based index.
        SortFilterDialog.showSortDialog(page.context,
                page.isSimpleSortMode(),
                page.sortType,
                page.settings.getViewInfo().getThemeColor(),
                selected -> applySort(text, selected)).show();
    }

    private void applySort(AppCompatTextView sortText, int selected) {
        Logger.verbose(SortedListPage.getTag(), "onSelected - " + selected);
        // The dialog index is zero-based and sortType is one-based: choosing entry 0 sets sortType
        // 1. Picking the current sort does nothing.
        if (page.sortType != selected + 1) {
            page.sortType = selected + 1;
            sortText.setText(page.getSortTitleRes());
            page.sortItems();
            // The check runs after sorting, because the reorder changes which items are on screen.
            page.checkVisibleCpcItems(page.recyclerView);
        }
    }

    @Override
    public void onItemClick(Ad ad) {
        page.bindItem(ad);
    }
}
