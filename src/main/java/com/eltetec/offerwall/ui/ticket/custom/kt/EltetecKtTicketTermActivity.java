/*
 * Fills the base terms screen's hooks: its layout, a fixed code string, and the ticket list as the
 * next screen; the menu stays hidden.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketTermActivity;

/** The point shop's terms; agreeing leads to the ticket list. */
public class EltetecKtTicketTermActivity extends EltetecBaseTicketTermActivity {
    @Override
    public String getCountryCode() {
        // A constant, so the code is the same whatever the device locale.
        return "kt";
    }

    @Override
    public Intent createNextIntent(Context context) {
        return new Intent(context, EltetecKtTicketActivity.class);
    }

    @Override
    public int getTermType() {
        return R.layout.eltetec_activity_ticket_term_kt;
    }

    @Override
    public boolean isMenuVisible() {
        return false;
    }
}
