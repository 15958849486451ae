/*
 * Variant of OfferwallListPage that builds its root with createBaseView instead of the tabbed view
 * and turns the tab underline off; every other hook is inherited.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class SimpleOfferwallPage extends OfferwallListPage {

    public SimpleOfferwallPage(FragmentActivity fragmentManager,
                               UserInfo settings) {
        super(fragmentManager, settings);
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
