/*
 * Routes the coupon screen's LiveData values into EltetecBaseTicketCouponActivity by a type
 * number. 0 forwards a coupon list, 1 forwards an error, and any other number forwards a loading
 * flag. The number given to the constructor must match the stream the observer is attached to, or
 * the cast in onChanged fails.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ErrorResult;

import java.util.List;

public final class EltetecTicketCouponObserver implements Observer<Object> {
    public final EltetecBaseTicketCouponActivity activity;
    public final int type;

    public EltetecTicketCouponObserver(EltetecBaseTicketCouponActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (type) {
            case 0:
                EltetecBaseTicketCouponActivity.forwardCoupons(activity, (List) object);
                break;
            case 1:
                EltetecBaseTicketCouponActivity.forwardError(activity, (ErrorResult) object);
                break;
            default:
                EltetecBaseTicketCouponActivity.forwardLoading(activity, (Boolean) object);
                break;
        }
    }
}
