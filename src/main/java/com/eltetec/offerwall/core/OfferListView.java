/*
 * Builds a list page that uses the default tab view as its root and turns off the tab underline;
 * everything else comes from OfferwallListPage.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class OfferListView extends OfferwallListPage {
    public OfferListView(FragmentActivity fragmentManager, UserInfo userInfo) {
        super(fragmentManager, userInfo);
    }

    @Override
    public boolean isTabUnderlineEnabled() {
        return false;
    }

    @Override
    public View createRootView(Context context) {
        return createDefaultTabView(context);
    }
}
