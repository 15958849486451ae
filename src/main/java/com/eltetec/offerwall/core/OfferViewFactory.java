package com.eltetec.offerwall.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public interface OfferViewFactory {
    void onCheckIn(CheckInInfo checkIn);

    void onBannerSelected(TextBanner banner);

    void onFilterSelected(FilterSelection filter);

    View createItemView(ViewGroup parent);

    void onItemClicked(Ad2 item);

    void onSortClicked(AppCompatTextView view);

    View createSortHeader(ViewGroup parent);

    View createHeaderView(ViewGroup parent);

    void onTextBannerBound(TextBanner adList);

    void onImageBannerBound(FilterSelection imageBanners);

    void onCheckInBound(CheckInInfo checkIn);

    void onSortClick(AppCompatTextView text);

    void onBindItem(Ad2 ad);

    View createPremiumBarView(ViewGroup parent);

    void onTextBannerClicked(TextBanner banner);
}
