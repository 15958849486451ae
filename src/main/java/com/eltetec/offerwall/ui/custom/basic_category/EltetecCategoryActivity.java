/*
 * Reuses the default offerwall screen with the category header and a BasicView page built from the
 * same UserInfo.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.BasicView;
import com.eltetec.offerwall.ui.base.OfferwallTabbedBase;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

/**
 * The default offerwall screen for the category offerwall, built on the basic page (no tab underline).
 */
public class EltetecCategoryActivity extends EltetecDefaultActivity {

    @Override
    public View createHeader(LayoutInflater inflater) {
        // The parent looks up the back button in this header by id, so the layout must contain it.
        return inflater.inflate(R.layout.eltetec_header_category, null, false);
    }

    @Override
    public OfferwallTabbedBase createPage() {
        return new BasicView(this, userInfo);
    }
}
