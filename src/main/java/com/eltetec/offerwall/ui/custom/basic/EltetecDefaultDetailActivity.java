/*
 * Gives the base detail screen the default layout; loading, joining and results all work as the
 * base class handles them.
 */
package com.eltetec.offerwall.ui.custom.basic;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.base.EltetecBaseDetailActivity;

/** The default publisher's ad detail screen. */
public class EltetecDefaultDetailActivity extends EltetecBaseDetailActivity {
    @Override
    public int getLayoutId() {
        return R.layout.eltetec_detail_activity_default;
    }
}
