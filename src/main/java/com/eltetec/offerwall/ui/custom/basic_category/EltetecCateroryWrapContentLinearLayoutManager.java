/*
 * A LinearLayoutManager with nothing added; the constructor passes the context, orientation and
 * reverse flag to the parent unchanged.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The linear layout of the offer lists. */
public class EltetecCateroryWrapContentLinearLayoutManager extends LinearLayoutManager {
    public EltetecCateroryWrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
