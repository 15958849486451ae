/*
 * A list page whose rows come from the thessen list-item layout and whose detail intent opens
 * EltetecTheSsenDetailActivity with the context held by the base class.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.thessen.EltetecTheSsenDetailActivity;

import java.util.ArrayList;

public class TheSsenItemView extends BaseListPage {

    public TheSsenItemView(Fragment fragment, UserInfo userInfo, OfferListener listener, ArrayList<Ad> items) {
        super(fragment, userInfo, listener, items);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        // Inflated without attaching to the parent, so the base class or list adds the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_thessen, parent, false);
    }

    @Override
    public Intent createDetailIntent() {
        return new Intent(context, EltetecTheSsenDetailActivity.class);
    }
}
