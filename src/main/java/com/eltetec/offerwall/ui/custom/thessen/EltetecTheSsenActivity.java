/*
 * TheSsen offerwall screen on the default activity, with its own inflated header and an
 * OfferListView as the page.
 */
package com.eltetec.offerwall.ui.custom.thessen;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.OfferListView;
import com.eltetec.offerwall.ui.base.OfferwallTabbedBase;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecTheSsenActivity extends EltetecDefaultActivity {
    @Override
    public View createHeader(LayoutInflater inflater){
        // Inflated without a parent, so the header is returned unattached for the caller to place.
        return inflater.inflate(R.layout.eltetec_header_thessen, null, false);
    }

    @Override
    public OfferwallTabbedBase createPage(){
        return new OfferListView(this, userInfo);
    }
}
