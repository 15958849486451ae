/*
 * Lpoint offerwall screen: it keeps the default activity flow but supplies its own inflated
 * header, a title from string resources and a SimpleOfferwallPage as the page.
 */
package com.eltetec.offerwall.ui.custom.lpoint;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.SimpleOfferwallPage;
import com.eltetec.offerwall.ui.base.OfferwallTabbedBase;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecLpointActivity extends EltetecDefaultActivity {
    @Override
    public View createHeader(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the header view
        // goes.
        return inflater.inflate(R.layout.eltetec_header_lpoint, null, false);
    }

    @Override
    public String getOfferwallTitle() {
        return getString(R.string.eltetec_offerwall_lpoint_title);
    }

    @Override
    public OfferwallTabbedBase createPage() {
        return new SimpleOfferwallPage(this, userInfo);
    }
}
