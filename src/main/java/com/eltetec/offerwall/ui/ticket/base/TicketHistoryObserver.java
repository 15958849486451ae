/*
 * Forwards each value from one observed stream to the ticket-history activity, choosing one of
 * four static dispatch methods by the type code fixed at construction. One class covers the point,
 * history, error and progress streams, so each stream needs its own instance with its own code.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.FilterGroup;

public final class TicketHistoryObserver implements Observer {
    public final EltetecBaseTicketHistoryActivity activity;
    public final int type;

    public TicketHistoryObserver(EltetecBaseTicketHistoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Code 0 expects an Integer, 1 a FilterGroup, 2 an ErrorResult and any other code a
        // Boolean; a value of another class throws ClassCastException.
        switch (type) {
            case 0:
                EltetecBaseTicketHistoryActivity.dispatchPoint(activity, (Integer) obj);
                break;
            case 1:
                EltetecBaseTicketHistoryActivity.dispatchHistory(activity, (FilterGroup) obj);
                break;
            case 2:
                EltetecBaseTicketHistoryActivity.dispatchError(activity, (ErrorResult) obj);
                break;
            default:
                EltetecBaseTicketHistoryActivity.dispatchProgress(activity, (Boolean) obj);
                break;
        }
    }
}
