/*
 * Routes the main ticket screen's LiveData values into EltetecBaseTicketActivity by a type number.
 * 0 forwards a MainPage, 1 forwards an error, and any other number forwards a loading flag. The
 * constructor's number must match the stream the observer is attached to, or the cast in onChanged
 * fails.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.MainPage;

public final class EltetecTicketObserver implements Observer<Object> {
    public final EltetecBaseTicketActivity activity;
    public final int type;

    public EltetecTicketObserver(EltetecBaseTicketActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (type) {
            case 0:
                EltetecBaseTicketActivity.forwardMainPage(activity, (MainPage) object);
                break;
            case 1:
                EltetecBaseTicketActivity.forwardError(activity, (ErrorResult) object);
                break;
            default:
                EltetecBaseTicketActivity.forwardLoading(activity, (Boolean) object);
                break;
        }
    }
}
