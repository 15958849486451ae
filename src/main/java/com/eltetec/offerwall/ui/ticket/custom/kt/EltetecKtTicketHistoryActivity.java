/*
 * Fills the base history screen's hooks with its layout, a route to the ticket list and a search
 * dialog, with the menu shown.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketHistoryActivity;

/** The point shop's point history; the menu leads back to the ticket list. */
public class EltetecKtTicketHistoryActivity extends EltetecBaseTicketHistoryActivity {
    @Override
    public int getHistoryType() {
        return R.layout.eltetec_activity_ticket_history_kt;
    }

    @Override
    public Intent createTicketIntent(Context context) {
        return new Intent(context, EltetecKtTicketActivity.class);
    }

    @Override
    public Dialog createSearchDialog() {
        // No dialog of its own: the base class's filter dialog is returned unchanged.
        return createSearchFilterDialog();
    }

    @Override
    public boolean isMenuVisible() {
        return true;
    }
}
