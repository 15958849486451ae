/*
 * Sends the annual pass card check and the privacy-agreement request to TicketRepository and
 * reports the outcomes to a TicketListener. The request flow matches TicketAnnualRegViewModel, but
 * this class holds no bound input state. Each public method builds a TicketAdd payload with the
 * current account token. It passes the repository's Observable to RequestResult, which subscribes
 * on the io scheduler and handles results on the main thread. The static isOngoing flag is shared
 * across instances and reset by the constructor, and it keeps a second request from starting while
 * one is in flight.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class TicketAnnualViewModel {
    /**
     * Static: cleared on every construction and by onError or onComplete, and set when a
     * RequestResult subscribes.
     */
    private static boolean isOngoing;
    private static final int REQ_CHECK_ANNUAL_CODE = 1;
    private static final int REQ_ANNUAL_PVT_AGREE = 2;

    public Context context;
    private TicketListener listener;
    private TicketRepository repository;

    public TicketAnnualViewModel(Context context, TicketListener listener){
        this.context = context;
        this.listener = listener;
        this.repository = TicketRepository.getInstance();
        isOngoing = false;
    }

    /**
     * Skipped while a request is running; otherwise the request starts inside the RequestResult
     * constructor.
     */
    public void checkAnnualCode(String cardNo){
        if(isOngoing) return;
        TicketAdd.checkAnnualCode annual = TicketAdd.newInstance().getCheckAnnualCode();
        annual.setAcntTkn(UserInfo.self.getAcntTkn());
        annual.setCardNo(cardNo);

        RequestResult request = new RequestResult(repository.checkAnnualCode(annual), REQ_CHECK_ANNUAL_CODE);
    }

    /**
     * pvtAgreeYn is passed through unchanged as the agreement flag.
     */
    public void addAnnualPvtAgree(String cardNo, String pvtAgreeYn){
        if(isOngoing) return;
        TicketAdd.AddAnnualPvtAgree annual = TicketAdd.newInstance().getAddAnnualPvtAgree();
        annual.setAcntTkn(UserInfo.self.getAcntTkn());
        annual.setCardNo(cardNo);
        annual.setPvtAgreeYn(pvtAgreeYn);

        RequestResult request = new RequestResult(repository.addAnnualPvtAgree(annual), REQ_ANNUAL_PVT_AGREE);
    }

    private class RequestResult<T> extends DisposableObserver<T> {
        private Observable<T> observable;
        private int reqType;

        /**
         * Returns without subscribing if the flag is already set; otherwise it claims the flag
         * before subscribing.
         */
        public RequestResult(Observable<T> observable, int reqType) {
            if(isOngoing) return;
            isOngoing = true;
            this.reqType = reqType;
            this.observable = observable;
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        /**
         * Status 200 swaps in the account token from getTrip and reports success. 602 and 631 go
         * to duplicateLogin and expiredAcntTkn, and other statuses become a message from
         * ErrorStrUtils. A failed cast or any other exception gives the system error text.
         */
        @Override
        public void onNext(@NonNull T res) {
            boolean result = false;
            String msg;
            int statCode;
            try {
                ResponseData responseData = (ResponseData) res;
                statCode = responseData.getStatus();
                if (statCode == 200) {
                    UserInfo.self.replaceAcntTkn(responseData.getTrip());
                    msg = "";
                    result = true;
                } else if (statCode == 602) {
                    listener.duplicateLogin();
                    return;
                } else if (statCode == 631) {
                    listener.expiredAcntTkn();
                    return;
                }else {
                    msg = ErrorStrUtils.self().getStatusError(statCode);
                }
            } catch (Exception e) {
                result = false;
                msg = ErrorStrUtils.self().getSys();
                Logger.trace("igl", "TicketAnnualViewModel.java -> RequestResult -> onNext() :" + e.toString());
            }

            // Agreement responses end here, so only the card check reaches ticketResult, with 16
            // as the code.
            if(reqType == REQ_ANNUAL_PVT_AGREE) return;

            listener.ticketResult(result, 16, msg);
        }

        @Override
        public void onError(@NonNull Throwable errorCode) {
            listener.ticketResult(false, -1, ErrorStrUtils.self().getResponse());
            isOngoing = false;
        }

        @Override
        public void onComplete() {
            // Releases the flag once the stream ends normally.
            isOngoing = false;
        }
    }
}
