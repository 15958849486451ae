/*
 * Holds the input state bound to the registration layout and sends the card check and
 * privacy-agreement requests to TicketRepository. Each request builds a TicketAdd payload with the
 * current account token. It then hands the repository's Observable to the inner RequestResult,
 * which subscribes on the io scheduler, delivers on the main thread and reports to the
 * TicketListener. A static isOngoing flag, shared by all instances, blocks new requests while one
 * is in flight. The constructor, onError and onComplete reset it.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.samsung.everland.android.mobileApp.R;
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

public class TicketAnnualRegViewModel {
    /**
     * Bound button state: enableAct gates registration, and enableBdrCor and enableTxtCor drive
     * border and text styling. reservNumber holds the typed card number.
     */
    public final ObservableBoolean enableAct = new ObservableBoolean();
    public final ObservableInt enableBdrCor = new ObservableInt();
    public final ObservableInt enableTxtCor = new ObservableInt();
    public final ObservableField<String> reservNumber = new ObservableField<>();

    /**
     * Static, so a running request from any instance blocks the others, and constructing a new
     * view model clears it.
     */
    private static boolean isOngoing;
    private static final int REQ_CHECK_ANNUAL_CODE = 1;
    private static final int REQ_ANNUAL_PVT_AGREE = 2;

    public Context context;
    private TicketListener listener;
    private TicketRepository repository;

    public TicketAnnualRegViewModel(Context context, TicketListener listener){
        this.context = context;
        this.listener = listener;
        this.repository = TicketRepository.getInstance();
        isOngoing = false;
        initData();
    }

    private void initData(){
        enableAct.set(false);
        enableBdrCor.set(R.drawable.btn_border_disable_round);
        enableTxtCor.set(R.color.color_000000_op20);
        ContextCompat.getDrawable(context, R.drawable.btn_border_disable);
        reservNumber.set("");
    }

    /**
     * Returns the typed number, or an empty string when the field holds null.
     */
    public String getCardNo(){
        return reservNumber.get() != null ? reservNumber.get() : "";
    }

    /**
     * Does nothing while the button is disabled or a request is already running.
     */
    void onBtnAnnualRegisterClick(){
        if(enableAct.get()) {
            if(isOngoing) return;
            checkAnnualCode(reservNumber.get());
        }
    }

    /**
     * The border swaps between two drawable ids. The text colour is resolved from the context into
     * a colour value on each call.
     */
    void enableButton(boolean enable){
        enableAct.set(enable);
        enableBdrCor.set(enable ? R.drawable.btn_border_enable_round : R.drawable.btn_border_disable_round);
        int offColor = ContextCompat.getColor(context, R.color.color_000000_op20);
        int onColor = ContextCompat.getColor(context, R.color.color_621a8f);
        int res = enable ? onColor : offColor;
        enableTxtCor.set(res);
    }

    public void checkAnnualCode(String cardNo){
        if(isOngoing) return;
        TicketAdd.checkAnnualCode annual = TicketAdd.newInstance().getCheckAnnualCode();
        annual.setAcntTkn(UserInfo.self.getAcntTkn());
        annual.setCardNo(cardNo);

        // The RequestResult constructor starts the request itself, so the local reference is not
        // used afterwards.
        RequestResult request = new RequestResult(repository.checkAnnualCode(annual), REQ_CHECK_ANNUAL_CODE);
    }

    public void addAnnualPvtAgree(String cardNo, String pvtAgreeYn){
        if(isOngoing) return;
        TicketAdd.AddAnnualPvtAgree annual = TicketAdd.newInstance().getAddAnnualPvtAgree();
        annual.setAcntTkn(UserInfo.self.getAcntTkn());
        annual.setCardNo(cardNo);
        annual.setPvtAgreeYn(pvtAgreeYn);

        RequestResult request = new RequestResult(repository.addAnnualPvtAgree(annual), REQ_ANNUAL_PVT_AGREE);
    }

    /**
     * Observer for a single request; reqType decides whether a normal response is reported to the
     * listener.
     */
    private class RequestResult<T> extends DisposableObserver<T> {
        private Observable<T> observable;
        private int reqType;

        public RequestResult(Observable<T> observable, int reqType) {
            // Checks the shared flag again and sets it before subscribing, so further calls return
            // early until this request ends.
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
         * Status 200 replaces the stored account token with getTrip and reports success. 602 and
         * 631 go to their listener callbacks and skip ticketResult, and any other status becomes a
         * message from ErrorStrUtils. A response that is not a ResponseData, or any thrown
         * exception, yields the system error message.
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

            // Agreement responses stop here, so only the card check calls ticketResult, always
            // with 16 as its code.
            if(reqType == REQ_ANNUAL_PVT_AGREE) return;
            listener.ticketResult(result, 16, msg);
        }

        /**
         * A stream failure for either request type reports the generic response error with code
         * -1, then releases the flag.
         */
        @Override
        public void onError(@NonNull Throwable errorCode) {
            listener.ticketResult(false, -1, ErrorStrUtils.self().getResponse());
            isOngoing = false;
        }

        /**
         * A normal end releases the flag so the next request can start.
         */
        @Override
        public void onComplete() {
            isOngoing = false;
        }
    }
}
