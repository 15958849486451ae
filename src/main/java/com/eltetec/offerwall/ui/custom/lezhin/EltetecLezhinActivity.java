/*
 * Offerwall screen that keeps all default activity behavior and only swaps the page for an AdView
 * built from userInfo.
 */
package com.eltetec.offerwall.ui.custom.lezhin;

import com.eltetec.offerwall.core.AdView;
import com.eltetec.offerwall.ui.base.OfferwallTabbedBase;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecLezhinActivity extends EltetecDefaultActivity {
    @Override
    public OfferwallTabbedBase createPage() {
        return new AdView(this, userInfo);
    }
}
