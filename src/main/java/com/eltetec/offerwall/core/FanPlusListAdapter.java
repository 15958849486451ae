/*
 * List page for FanPlus offers: BaseListPage drives the list and calls these hooks when it needs a
 * view for each item and an intent for the detail screen.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.fanplus.EltetecFanPlusDetailActivity;

import java.util.ArrayList;

public class FanPlusListAdapter extends BaseListPage {
    public FanPlusListAdapter(Fragment fragment, UserInfo userInfo, OfferListener listener, ArrayList<Ad> sourceItems) {
        super(fragment, userInfo, listener, sourceItems);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        // Settings and their view info are read on every call. Type-three settings get the
        // dedicated FanPlus item layout; otherwise the base class builds the view for the use type
        // in the view info.
        if (OfferwallUtils.isTypeThree(settings)) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_fanplus, parent, false);
        } else {
            return createViewForType(parent, settings.getViewInfo().getUseType());
        }
    }

    @Override
    public Intent createDetailIntent() {
        // Detail screens open EltetecFanPlusDetailActivity.
        return new Intent(context, EltetecFanPlusDetailActivity.class);
    }
}
