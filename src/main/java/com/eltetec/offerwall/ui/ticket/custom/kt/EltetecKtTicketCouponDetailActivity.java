/*
 * Fills the base product-detail screen's hooks: createCouponIntent leads to the phone-certified
 * exchange, createResultIntent to the coupon box, and the menu is shown.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketCouponDetailActivity;

/** A product of the point shop; confirming leads to its exchange, the menu to the coupon box. */
public class EltetecKtTicketCouponDetailActivity extends EltetecBaseTicketCouponDetailActivity {
    @Override
    public Intent createResultIntent(Context context) {
        // Every call builds a fresh intent from the given context with no extras.
        return new Intent(context, EltetecKtTicketCouponBoxActivity.class);
    }

    @Override
    public Intent createCouponIntent(Context context) {
        return new Intent(context, EltetecKtTicketAuthActivity.class);
    }

    @Override
    public int getTicketType() {
        // Despite the method's name, the value returned is a layout resource id.
        return R.layout.eltetec_activity_ticket_coupon_detail_kt;
    }

    @Override
    public boolean isMenuVisible() {
        return true;
    }
}
