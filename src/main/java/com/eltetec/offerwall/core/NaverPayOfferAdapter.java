/*
 * Offerwall list page for NaverPay. The base class calls these overrides to filter the source ads
 * for each tab, build the root view and get the tab titles. It also reports first-item visibility,
 * which is passed on to the NaverPayListener given at construction.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class NaverPayOfferAdapter extends OfferwallListPage {
    private final NaverPayListener listener;

    public NaverPayOfferAdapter(FragmentActivity host, UserInfo userInfo, NaverPayListener listener) {
        super(host, userInfo);
        this.listener = listener;
    }

    @Override
    public ArrayList<Ad> filterItemsForPage(ArrayList<Ad> sourceItems, int tabPosition) {
        return filterPages(sourceItems, tabPosition);
    }

    @Override
    public View createRootView(Context context) {
        return createBaseView(context);
    }

    @Override
    public List<Integer> getPageTitles() {
        return getTabTitles();
    }

    @Override
    public void onFirstItemVisibility(boolean hasOffers) {
        // The listener may be null, in which case the visibility report is dropped.
        if (listener != null) {
            listener.onCheckedChanged(hasOffers);
        }
    }

    @Override
    public boolean isTabUnderlineEnabled() {
        return false;
    }
}
