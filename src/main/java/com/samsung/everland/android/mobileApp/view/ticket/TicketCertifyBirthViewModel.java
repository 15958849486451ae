/*
 * Drives the birthday check. It holds the button state the layout binds to, builds a
 * CheckAnnualBirthSend from the account token, the typed birthday and the card number, and sends
 * it through TicketRepository. An inner DisposableObserver subscribes itself when constructed,
 * runs the request on the io scheduler, delivers on the main thread, and turns each reply into one
 * TicketListener call. A static isOngoing flag, shared by every instance, blocks a second request
 * until the current one completes or errors, and each new view model resets it.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;
import android.text.TextUtils;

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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class TicketCertifyBirthViewModel {
    /**
     * Static, so it spans all instances. It is cleared on completion, on error and by the
     * constructor.
     */
    private static boolean isOngoing;

    public Context context;
    private String                 cardNo;
    private TicketListener         listener;
    private TicketRepository       repository;
    /**
     * Holds the running request so that disposeRequest can cancel it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Bound by the layout: whether the button works, its background drawable and its text color.
     */
    public final ObservableBoolean enableBirthInput = new ObservableBoolean();
    public final ObservableInt     enableBirthBgCor = new ObservableInt();
    public final ObservableInt     enableBirthTxtCor = new ObservableInt();
    public final ObservableField<String> birthInput = new ObservableField<>();

    public TicketCertifyBirthViewModel(Context context, TicketListener listener) {
        this.context = context;
        this.listener = listener;
        repository = TicketRepository.getInstance();
        isOngoing   = false;

        initWidget();
    }

    private void initWidget() {
        enableBirthInput.set(false);
        enableBirthTxtCor.set(R.color.color_000000_op20);
        enableBirthBgCor.set(R.drawable.btn_basic_disable);

        birthInput.set("");
    }

    /**
     * The background field holds a drawable resource id, while the text color field holds a color
     * value resolved through ContextCompat.
     */
    public void enableBirthInput(boolean enable) {
        enableBirthInput.set(enable);
        enableBirthBgCor.set(enable ? R.drawable.btn_basic_enable : R.drawable.btn_basic_disable);
        enableBirthTxtCor.set(enable ?  ContextCompat.getColor(context,R.color.color_ffffff) : ContextCompat.getColor(context,R.color.color_000000_op20));
    }

    public String getBirthDay() {
        return birthInput.get();
    }

    public String getCardNo() {
        return cardNo;
    }

    public boolean isBirthButtonEnable() {
        return enableBirthInput.get();
    }

    public void onBtnRegAnnualBirthClick() {
        // Both guards must pass: the length watcher must have enabled the button, and no request
        // may be running.
        if(!isBirthButtonEnable())
            return;

        if(isOngoing)
            return;

        TicketAdd.CheckAnnualBirthSend checkAnnualBirthSend = TicketAdd.newInstance().getCheckAnnualBirthSend();
        // The token, birthday and card number are read at click time, so the birthday sent is the
        // one typed last.
        checkAnnualBirthSend.setAcntTkn(UserInfo.self.getAcntTkn());
        checkAnnualBirthSend.setBirthday(birthInput.get());
        checkAnnualBirthSend.setCardNo(cardNo);

        // Constructing RequestResult starts the request; adding it to the composite lets
        // disposeRequest cancel it.
        disposable.add(new RequestResult<>(repository.checkAnnualBirth(checkAnnualBirthSend)));
    }

    /**
     * Cancels a request in flight, so its answer never reaches a fragment that is gone. The flag
     * stays set until the rebuilt fragment's view model clears it.
     */
    public void disposeRequest() {
        disposable.clear();
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    private class RequestResult<T> extends DisposableObserver<T> {
        private Observable<T> observable;

        public RequestResult(Observable<T> observable) {
            // When another request holds the flag, returns without subscribing, so nothing is
            // sent.
            if(isOngoing)
                return;

            isOngoing = true;

            this.observable = observable;
            // The request runs on the io scheduler and results arrive on the main thread, so
            // listener calls can touch views.
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onNext(@NonNull T recv) {
            String message = "";

            try {
                // The reply is cast to ResponseData of CheckAnnualBirthRecv. A wrong type or
                // missing data throws and falls through to the system error message below.
                ResponseData<TicketAdd.CheckAnnualBirthRecv> response = (ResponseData<TicketAdd.CheckAnnualBirthRecv>) recv;
                if (response.getStatus() == 200) {
                    // Any 200 reply refreshes the stored account token before validYn is checked.
                    UserInfo.self.replaceAcntTkn(response.getTrip());

                    TicketAdd.CheckAnnualBirthRecv recvData = response.getData();
                    String validYn = recvData.getValidYn();
                    // Only Y, in any letter case, counts as valid. A null validYn throws here and
                    // is reported as a system error.
                    if (validYn.equalsIgnoreCase("Y")) {
                        UserInfo.self.replaceAcntTkn(response.getTrip());
                        listener.ticketResult(true, 1, "");
                        return;
                    } else {
                        if (TextUtils.isEmpty(validYn))
                            validYn = "NANN";
                        message = ErrorStrUtils.self().getFieldError(validYn);
                    }
                } else {
                    // 602 and 631 end handling with their own listener calls and skip the failure
                    // report. Any other status is turned into a message by ErrorStrUtils.
                    switch (response.getStatus()) {
                        case 602: {
                            listener.duplicateLogin();
                            return;
                        }

                        case 631: {
                            listener.expiredAcntTkn();
                            return;
                        }

                        default:
                            message = ErrorStrUtils.self().getStatusError(response.getStatus());
                            break;
                    }
                }
            } catch (Exception e) {
                Logger.trace("igl", "TicketCertifyBirthViewModel.java -> RequestResult -> onNext() :" + e.toString() );
                message = ErrorStrUtils.self().getSys();
            }
            // Reached for every rejected or failed reply, always with cmd 1.
            listener.ticketResult(false, 1, message);
        }

        @Override
        public void onComplete() {
            // Only completion and error clear the flag; a disposed request reaches neither.
            isOngoing = false;
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // -1 marks an onError failure, which the fragment shows under the generic notice
            // title.
            listener.ticketResult(false, -1,  ErrorStrUtils.self().getResponse());
            isOngoing = false;
        }
    }
}
