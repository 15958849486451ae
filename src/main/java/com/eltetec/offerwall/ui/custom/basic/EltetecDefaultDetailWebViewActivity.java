/*
 * Fills the two hooks of the base web-view detail screen with its default header and default
 * content layout, and adds nothing of its own.
 */
package com.eltetec.offerwall.ui.custom.basic;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.ui.base.EltetecBaseDetailWevViewActivity;

/** The default publisher's ad detail shown as a web page, with the default layout and header. */
public class EltetecDefaultDetailWebViewActivity extends EltetecBaseDetailWevViewActivity {
    @Override
    public View createHeaderView(LayoutInflater inflater) {
        return createDefaultHeaderView(inflater);
    }

    @Override
    public int getContentLayoutId() {
        return getDefaultLayoutId();
    }
}
