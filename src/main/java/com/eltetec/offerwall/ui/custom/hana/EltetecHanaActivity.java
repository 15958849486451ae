/*
 * Swaps the default offerwall's page for a BasicView made from this screen and its userInfo;
 * everything else comes from the default activity.
 */
package com.eltetec.offerwall.ui.custom.hana;

import com.eltetec.offerwall.core.BasicView;
import com.eltetec.offerwall.ui.base.OfferwallTabbedBase;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

/**
 * The default offerwall screen for the bank's offerwall, built on the basic page (no tab underline).
 */
public class EltetecHanaActivity extends EltetecDefaultActivity {

    @Override
    public OfferwallTabbedBase createPage() {
        return new BasicView(this, userInfo);
    }
}
