/*
 * Forwards each value from one observed stream to the ticket-term activity, choosing the progress,
 * error or agreement dispatch method by the type code fixed at construction.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ErrorResult;

public final class TicketTermObserver implements Observer {
    public final EltetecBaseTicketTermActivity activity;
    public final int type;

    public TicketTermObserver(EltetecBaseTicketTermActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Code 0 and every code other than 1 both carry a Boolean, so only the code tells a
        // progress flag from an agreement flag.
        switch (type) {
            case 0:
                EltetecBaseTicketTermActivity.dispatchProgress(activity, (Boolean) obj);
                break;
            case 1:
                EltetecBaseTicketTermActivity.dispatchError(activity, (ErrorResult) obj);
                break;
            default:
                EltetecBaseTicketTermActivity.dispatchAgreement(activity, (Boolean) obj);
                break;
        }
    }
}
