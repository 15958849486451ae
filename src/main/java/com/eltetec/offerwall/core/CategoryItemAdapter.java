/*
 * List page for a category of offers built on BaseListPage: it inflates one of three row layouts
 * and opens EltetecCategoryDetailActivity for details. populateAdapter removes each offer whose id
 * appears in listener.getExtraStrings(), then removes those same ids from that list so each id is
 * consumed once, and refreshes the adapter.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.basic_category.EltetecCategoryDetailActivity;

import java.util.ArrayList;

public class CategoryItemAdapter extends BaseListPage {
    private final static String TAG = "g1";

    public CategoryItemAdapter(@NonNull final Fragment fragment,
                               @Nullable final UserInfo contact,
                               @NonNull final OfferListener listener,
                               @Nullable final ArrayList<Ad> ads) {

        super(fragment, contact, listener, ads);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void populateAdapter(
            @NonNull final Context context,
            @NonNull final OfferListAdapter adapter,
            @NonNull final OfferListener listener) {

        // Skips all work unless there are offers, the listener's id list is non-empty and an
        // adapter is present.
        if (getOffers() != null && getOffers().size() > 0 &&
                listener != null && listener.getExtraStrings() != null &&
                listener.getExtraStrings().size() > 0 && adapter != null) {

            final ArrayList<String> deleteItemIdList = new ArrayList<>();
            try {
                // Walks backwards so removing index i never shifts an unvisited index; for example
                // offers [A, B, C] with ids [B, X] become [A, C], with deleteItemIdList [B].
                for (int i = getOffers().size() - 1; i >= 0; i--) {
                    if (getOffers().size() > i &&
                            listener.getExtraStrings().contains(getOffers().get(i).getId())) {

                        deleteItemIdList.add(getOffers().get(i).getId());
                        getOffers().remove(i);
                    }
                }

                // Drops only ids that matched an offer, so in the example ids [B, X] become [X]
                // and X stays for a later call.
                for (int i = listener.getExtraStrings().size() - 1; i >= 0; i--) {
                    if (listener.getExtraStrings().size() > i &&
                            deleteItemIdList.contains(listener.getExtraStrings().get(i))) {

                        listener.getExtraStrings().remove(i);
                    }
                }

                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                // An exception skips notifyDataSetChanged, so removals already made are not shown
                // until the adapter is refreshed elsewhere.
                e.printStackTrace();
            }
        }
    }

    @Override
    public View createItemView(final ViewGroup parent) {
        // The checks run in order, so the first matching one picks the row layout and the premium
        // bar layout is the fallback.
        if(PackageChecks.usesAlternateListItem(context)) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_finnq, parent, false);
        }else if(PackageChecks.usesFundingListItem(context)) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_daily_funding, parent, false);
        }else {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_bar_premium, parent, false);
        }
    }

    @Override
    public Intent createDetailIntent() {
        return new Intent(context, EltetecCategoryDetailActivity.class);
    }
}
