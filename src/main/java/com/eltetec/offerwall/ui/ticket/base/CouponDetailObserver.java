/*
 * Forwards each value from one observed stream to the coupon-detail activity, choosing the static
 * dispatch method by the type code fixed at construction. One class serves three kinds of stream,
 * so each stream needs its own instance with its own code.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.ScheduledAction;

public final class CouponDetailObserver implements Observer {
    public final EltetecBaseTicketCouponDetailActivity activity;
    /**
     * Chooses the dispatch target for every value this observer receives; it cannot change after
     * construction.
     */
    public final int type;

    public CouponDetailObserver(EltetecBaseTicketCouponDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects a ScheduledAction, 1 an ErrorResult, anything else a Boolean; a mismatched stream
        // throws ClassCastException here.
        switch (type) {
            case 0:
                EltetecBaseTicketCouponDetailActivity.dispatchDetail(activity, (ScheduledAction) obj);
                break;
            case 1:
                EltetecBaseTicketCouponDetailActivity.dispatchError(activity, (ErrorResult) obj);
                break;
            default:
                EltetecBaseTicketCouponDetailActivity.dispatchProgress(activity, (Boolean) obj);
                break;
        }
    }
}
