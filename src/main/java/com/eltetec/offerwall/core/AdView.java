/*
 * A list page that turns off the tab underline and uses the base class's default tab view as its
 * root view.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class AdView extends OfferwallListPage {

    public AdView(FragmentActivity fragmentManager, UserInfo userInfo) {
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
