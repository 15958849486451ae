/*
 * Offerwall list page whose root view comes straight from the base class's createBaseView, with
 * the tab underline switched off; all other behaviour is inherited from OfferwallListPage.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class BasicView extends OfferwallListPage {
    public BasicView(FragmentActivity host, UserInfo userInfo) {
        super(host, userInfo);
    }

    @Override
    public View createRootView(Context context) {
        return createBaseView(context);
    }

    @Override
    public boolean isTabUnderlineEnabled() {
        return false;
    }
}
