/*
 * Maps the OfferwallListBase hooks onto overridable methods. Most overrides forward to an
 * inherited method: header callbacks, sort label, detail intent and launch, item view and clicks.
 * The page holds the offers list, and populateAdapter pushes the whole list into the adapter at
 * once.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The default list page of an offerwall tab: the tab's offers under a sort header, each opening
 * the detail screen. Publisher pages override the item view, the detail screen and the sorting.
 */
public class BaseListPage extends OfferwallListBase {
    private final Fragment fragment;
    protected final UserInfo settings;
    /**
     * Never null, because the constructor replaces null with an empty list. The caller's list is
     * kept as given, so later changes to it show up on this page.
     */
    private final ArrayList<Ad> items;
    /** The chosen sort, 0 for the server's order. */
    int sortType;

    public BaseListPage(Fragment fragment, UserInfo settings, OfferListener listener, ArrayList<Ad> items) {
        this.fragment = fragment;
        this.settings = settings;
        // listener is an inherited field; it is set here so the base class can report offer
        // events.
        this.listener = listener;
        this.items = items != null ? items : new ArrayList<>();
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public View createBaseView(Context context) {
        return createListView(context);
    }

    @Override
    public int getColumnCount() {
        // Two columns only when the settings carry item data and the view info is in grid mode.
        // hasItemData is checked first, so getViewInfo is never read when there is no item data.
        return OfferwallUtils.hasItemData(settings) && settings.getViewInfo().isGridMode() ? 2 : 1;
    }

    @Override
    public boolean isSimpleMode() {
        return false;
    }

    @Override
    public List<Ad> getOffers() {
        return items;
    }

    @Override
    public OfferwallData getOfferwallData() {
        return null;
    }

    @Override
    public UserInfo getUserInfo() {
        return settings;
    }

    @Override
    public OfferViewFactory getViewFactory() {
        return createHeaderCallback();
    }

    @Override
    public int getSortTitleRes() {
        return getSortLabelRes();
    }

    @Override
    public void updateSortLabel(AppCompatTextView view) {
        // Forwards the label view to the inherited onSortClicked, which picks the text shown for
        // the current sort.
        onSortClicked(view);
    }

    @Override
    public void setupListeners() {
        // The only setup step is the background hook, so subclasses that override applyBackground
        // get it called once the list exists.
        applyBackground();
    }

    @Override
    public Intent newIntent() {
        return createDetailIntent();
    }

    @Override
    public void launchOfferDetail(ActivityResultLauncher launcher, Ad offer) {
        launchDetailFor(launcher, offer);
    }

    @Override
    public View createCustomItemView(ViewGroup parent) {
        return createItemView(parent);
    }

    @Override
    public View createSortHeaderView(ViewGroup parent) {
        return createHeaderView(parent);
    }

    @Override
    public void onItemUpdated(Ad item) {
        // An updated item is handled the same way as a click.
        onItemClicked(item);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void populateAdapter(Context context, OfferListAdapter adapter, OfferListener listener) {
        if (adapter != null) {
            adapter.setItems(getOffers());
            adapter.notifyDataSetChanged();
        }
    }

    /** A row in the style of the offerwall type (bar, bar and premium, premium). */
    public View createItemView(ViewGroup parent) {
        // With no item data the row style falls back to use type 1.
        return createViewForType(parent, OfferwallUtils.hasItemData(settings) ? settings.getViewInfo().getUseType() : 1);
    }

    public OfferViewFactory createHeaderCallback() {
        return createListener();
    }

    /** Pages with their own background color set it here, once the list exists. */
    public void applyBackground() {
    }

    /** Without a menu category the sort offers new and best; with one, the category filters. */
    public boolean isSimpleSortMode() {
        // Menu category 0 gives true. Any other value, negative included, gives false.
        return settings.getMenuCategory() == 0;
    }
}
