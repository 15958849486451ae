/*
 * BaseListPage calls these three factory hooks while building the list. Header and item views are
 * inflated against the parent with attachToRoot false, so the layout params fit the parent but the
 * list itself attaches the views. The detail intent is built from the page's context.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.naverPay.EltetecNaverPayDetailActivity;

import java.util.ArrayList;

/**
 * Uses the NaverPay header and item layouts and opens EltetecNaverPayDetailActivity; list
 * behaviour comes from BaseListPage.
 */
public class NaverPayListAdapter extends BaseListPage {
    private static final String LOG_TAG = "g1";

    public NaverPayListAdapter(Fragment fragment, UserInfo userInfo, OfferListener listener, ArrayList<Ad> sourceItems) {
        super(fragment, userInfo, listener, sourceItems);
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_header_view_naverpay, parent, false);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        // No settings check is made here, so every item uses the same layout whatever the view
        // type.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_naverpay, parent, false);
    }

    @Override
    public Intent createDetailIntent() {
        return new Intent(context, EltetecNaverPayDetailActivity.class);
    }
}
