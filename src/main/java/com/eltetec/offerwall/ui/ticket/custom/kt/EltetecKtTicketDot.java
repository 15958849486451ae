/*
 * Shows one ImageView per page and marks the selected page by giving it onRes while all the others
 * get offRes. setSelectedPosition does nothing until setup has created the images and stored both
 * drawables.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The banner pager's page dots: one image per page, the selected page's in the "on" drawable.
 */
public class EltetecKtTicketDot extends LinearLayout {
    private int offRes;
    private int onRes;

    public EltetecKtTicketDot(Context context) {
        super(context);
    }

    public EltetecKtTicketDot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int count, int offRes, int onRes, int selected) {
        this.offRes = offRes;
        this.onRes = onRes;
        // Clearing first means a later setup replaces the row rather than appending to it.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            addView(new ImageView(getContext()));
        }
        setSelectedPosition(selected);
    }

    /**
     * An out-of-range position turns every dot off.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? onRes : offRes);
        }
    }
}
