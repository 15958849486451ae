/*
 * Shows the phone verification step for registering an annual ticket. The user requests a code, a
 * three-minute countdown runs, and the user then submits the phone number and code together with
 * the card number and birthday. Both requests go through the inner RequestResult observer. It
 * subscribes on creation and sends each reply to a response handler chosen by request type. That
 * handler then updates the bound observable fields or calls the TicketListener. A static isOngoing
 * flag, shared by all instances, keeps a second request from starting while one is in flight, and
 * a static isTimeOut flag blocks registration after the countdown ends. setCertifyData must run
 * before either button click.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TicketCertifyPhoneViewModel {

    /**
     * Request type codes given to RequestResult, so that onNext knows which response handler to
     * run and which reply type to cast to.
     */
    private static final int REQ_REQUEST_MT = 1;
    private static final int REQ_ADD_ANNUAL = 2;

    /**
     * 3 * 60 * 1000 = 180000 ms for the verification code countdown, ticking once every 1000 ms.
     */
    private static final int MILLISINFUTURE = 3 * 60 * 1000;
    private static final int COUNT_DOWN_INTERVAL = 1 * 1000;

    public Context context;
    private TicketRepository repository;
    private TicketListener listener;

    public final ObservableBoolean enablePhoneInput = new ObservableBoolean();
    public final ObservableInt enablePhoneBgCor = new ObservableInt();
    public final ObservableInt enablePhoneTxtCor = new ObservableInt();

    public final ObservableBoolean enablePhoneVerify = new ObservableBoolean();
    public final ObservableInt enablePhoneVerifyBgCor = new ObservableInt();
    public final ObservableInt enablePhoneVerifyTxtCor = new ObservableInt();

    public final ObservableBoolean enableAuthInput = new ObservableBoolean();
    public final ObservableBoolean enableAuthNumLayer = new ObservableBoolean();
    public final ObservableBoolean authNumberInvalid = new ObservableBoolean();

    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> authNumber = new ObservableField<>();
    public final ObservableField<String> authTimeOut = new ObservableField<>();
    public final ObservableField<String> verify = new ObservableField<>();
    /**
     * Static, so it is shared by every instance. The constructor resets it, and onNext, onError
     * and onComplete clear it after a reply.
     */
    private static boolean isOngoing = false;
    /**
     * Set when the countdown finishes; while it is true, the register click does nothing.
     * initWidget and startCounDownTimer reset it.
     */
    private static boolean isTimeOut;

    private String cardNo;
    private String birthDay;
    /**
     * Resource template with {M} and {S} placeholders, filled in on each tick.
     */
    private String countDownStr;

    public TicketCertifyPhoneViewModel(Context context, TicketListener listener) {
        this.context = context;
        isOngoing = false;
        this.listener = listener;
        repository = TicketRepository.getInstance();
        initWidget();
    }

    // 초기화
    private void initWidget() {
        // Both buttons start disabled and all text fields start empty, so registering stays off
        // until a phone number and a code are entered.
        enablePhoneTxtCor.set(ContextCompat.getColor(context, R.color.color_000000_op20));
        enablePhoneBgCor.set(R.drawable.btn_basic_disable);
        enablePhoneInput.set(false);
        enableAuthInput.set(false);
        enablePhoneVerify.set(false);
        phoneNumber.set("");
        authNumber.set("");
        authTimeOut.set("");
        authNumberInvalid.set(false);

        enablePhoneVerifyTxtCor.set(ContextCompat.getColor(context, R.color.color_000000_op20));
        enablePhoneVerifyBgCor.set(R.drawable.btn_border_disable_round);
        verify.set(context.getString(R.string.ticket_certify_btn_verify));
        enableAuthNumLayer.set(false);

        countDownStr = context.getString(R.string.ticket_certify_verify_timeout);
        isTimeOut = false;
    }

    /**
     * 인증번호 입력 카운드 타이머
     */
    private CountDownTimer countDownTimer = new CountDownTimer(MILLISINFUTURE, COUNT_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 125000 ms left gives sec = 125 % 60 = 5 and min = 125 / 60 = 2, shown as
            // "02" and "05" in the template.
            long sec = (millisUntilFinished / 1000) % 60;
            long min = (millisUntilFinished / 1000) / 60;

            String strMin = min < 10 ? "0" + min : "" + min;
            String strSec = sec < 10 ? "0" + sec : "" + sec;

            String countStr = countDownStr.replace("{M}", strMin)
                    .replace("{S}", strSec);
            authTimeOut.set(countStr);
        }

        @Override
        public void onFinish() {
            // The flag is set before the timeout text is shown, so later register clicks are
            // ignored until a new code is requested.
            isTimeOut = true;
            stopCountDownTimer();
            authTimeOut.set(context.getString(R.string.ticket_phone_auth_timeout));
        }
    };

    // 인증번호 입력 카운드 타이머 시작
    private void startCounDownTimer() {
        enableAuthNumLayer.set(true);
        // Cancelling first means that a repeated code request restarts the timer from the full
        // three minutes.
        stopCountDownTimer();
        countDownTimer.start();
        isTimeOut = false;
    }

    // 인증번호 입력 카운드 타이머 정지
    public void stopCountDownTimer() {
        countDownTimer.cancel();
    }

    // 인증번호 입력 여부에 따른 다음 버튼 활성/비활성화 처리.
    public void enableAuthInput(boolean b) {
        // Always resets the register button (enablePhoneInput and its colours) to disabled. It is
        // re-enabled only if b is true and both phone number and code are non-empty. For example,
        // b true with an empty code leaves it disabled.
        enableAuthInput.set(b);
        enablePhoneInput.set(false);
        enablePhoneBgCor.set(R.drawable.btn_basic_disable);
        enablePhoneTxtCor.set(ContextCompat.getColor(context, R.color.color_000000_op20));

        if (!b || TextUtils.isEmpty(phoneNumber.get()) || TextUtils.isEmpty(authNumber.get())) {
            return;
        }

        enablePhoneInput.set(true);
        enablePhoneBgCor.set(R.drawable.btn_basic_enable);
        enablePhoneTxtCor.set(ContextCompat.getColor(context, R.color.color_ffffff));
    }

    // 전화번호 입력 여부에 따른 인증하기 버튼 활성/비활성화 처리.
    public void enablePhoneInput(boolean b) {
        // Turns the get-code button's enabled state, border drawable and text colour on or off
        // together.
        enablePhoneVerify.set(b);

        int bgColor = b ? R.drawable.btn_border_enable_round
                : R.drawable.btn_border_disable_round;
        enablePhoneVerifyBgCor.set(bgColor);

        int disableColor = ContextCompat.getColor(context, R.color.color_000000_op20);
        int enableColor = b ?
                ContextCompat.getColor(context, R.color.color_621a8f)
                : disableColor;
        enablePhoneVerifyTxtCor.set(enableColor);
    }

    public void hideAuthNumerInvaild() {
        authNumberInvalid.set(false);
    }

    public boolean isPhoneButtonEnable() {
        return enablePhoneInput.get();
    }

    // 등록하기 버튼 클릭 시
    public void onBtnAddAnnualDoneClick() {
        // The click is ignored after a timeout, while the register button is disabled, or while
        // another request is running.
        if (!isTimeOut) {
            if (!isPhoneButtonEnable() || isOngoing) {
                return;
            }

            // Sends the account token, the card number and birthday from setCertifyData, the
            // entered phone number and the code.
            TicketAdd.AddAnnualSend addAnnualSend = TicketAdd.newInstance().getAddAnnualSend();
            addAnnualSend.setAcntTkn(UserInfo.self.getAcntTkn());
            addAnnualSend.setCardNo(cardNo);
            addAnnualSend.setBirthday(birthDay);
            addAnnualSend.setPhoneNumber(phoneNumber.get());
            addAnnualSend.setMtCd(authNumber.get());

            // The constructor subscribes itself, so the reply arrives in onNext on the main
            // thread. The object needs no reference kept.
            new RequestResult<>(repository.addAnnual(addAnnualSend), REQ_ADD_ANNUAL);
        }
    }

    // 인증번호 받기 버튼 클릭 시
    public void onBtnPhoneVerifyClick() {
        if (enablePhoneVerify.get()) {
            if (isOngoing) {
                return;
            }
            // Any running countdown stops before a new code is requested. It restarts only when
            // requestMTResponse sees status 200.
            stopCountDownTimer();
            TicketAdd.RequestMTSend requestMTSend = TicketAdd.newInstance().getRequestMTSend();
            requestMTSend.setAcntTkn(UserInfo.self.getAcntTkn());
            requestMTSend.setPhoneNumber(phoneNumber.get());
            requestMTSend.setBirthday(birthDay);
            requestMTSend.setCardNo(cardNo);

            new RequestResult<>(repository.requestMT(requestMTSend), REQ_REQUEST_MT);
        }
    }

    /**
     * Both requests send these values, so this must be called before the buttons are used.
     */
    public void setCertifyData(String cardNo, String birthDay) {
        this.cardNo = cardNo;
        this.birthDay = birthDay;
    }

    /**
     * Runs one request: it subscribes in its constructor and routes each reply by reqType to
     * addAnnualResponse or requestMTResponse.
     */
    private class RequestResult<T> extends DisposableObserver<T> {
        private Observable<T> observable;
        private String message;
        private int reqType;

        RequestResult(Observable<T> observable, int reqType) {
            // If a request is already running, the constructor returns without subscribing, so the
            // given Observable is never run.
            if (isOngoing) {
                return;
            }
            isOngoing = true;
            message = "";
            this.reqType = reqType;
            this.observable = observable;
            // Network work runs on the io scheduler and callbacks run on the main thread, so the
            // handlers can update bound fields and call the listener.
            this.observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        void addAnnualResponse(T response) {
            // Unchecked cast that depends on addAnnual emitting this type. A ClassCastException
            // would be caught and logged in onNext.
            ResponseData<TicketAdd.AddAnnualRecv> responseData = (ResponseData<TicketAdd.AddAnnualRecv>) response;

            int status = responseData.getStatus();

            if (status == 200) {
                TicketAdd.AddAnnualRecv addAnnualRecv = responseData.getData();
                String year = addAnnualRecv.getExpireYmd();

                // Builds the message from the member name in the greeting template, the article
                // name, an age label for codes B000 to B003 (other codes add no label or line
                // break), and the expiry label with the formatted date. Any exception falls back
                // to the generic completion text.
                try {
                    message = context.getString(R.string.ticket_annual_dear);
                    message = message.replace("{N}", addAnnualRecv.getMemberName()) + "\n";
                    message += addAnnualRecv.getArticleNm();

                    String ageFgCd = addAnnualRecv.getAgeFgCd();
                    if ("B003".equals(ageFgCd)) {
                        message += " / " + context.getResources().getString(R.string.senior) + "\n";
                    } else if ("B000".equals(ageFgCd)) {
                        message += " / " + context.getResources().getString(R.string.adult) + "\n";
                    } else if ("B001".equals(ageFgCd)) {
                        message += " / " + context.getResources().getString(R.string.teenager) + "\n";
                    } else if ("B002".equals(ageFgCd)) {
                        message += " / " + context.getResources().getString(R.string.kid) + "\n";
                    }

                    message += context.getString(R.string.ticket_txt_expire) + " ";
                    String expireYmd = context.getString(R.string.ticket_date);
                    message += DateTime.getStrDateFormat(expireYmd, year);
                } catch (Exception e) {
                    message = context.getString(R.string.ticket_reg_complete);
                }
                // The listener receives reqType 1 with the list in this order: message, face limit
                // flag, card number.
                ArrayList<Object> objects = new ArrayList<>();
                objects.add(message);
                objects.add(addAnnualRecv.getLimitFaceYn());
                objects.add(cardNo);
                listener.ticketResult(true, 1, objects);
            } else if (status == 602) {
                listener.duplicateLogin();
            } else if(status == 631) {
                listener.expiredAcntTkn();
            } else {
                String errMsg = ErrorStrUtils.self().getStatusError(status);

                // A status with no mapped error text counts as a wrong code. The invalid message
                // is shown and the verify button is relabelled with the retry text.
                if (TextUtils.isEmpty(errMsg)) {
                    authNumberInvalid.set(true);
                    verify.set(context.getString(R.string.ticket_certify_btn_verify_re));
                } else {
                    listener.ticketResult(false, -1, errMsg);
                }

            }
        }

        void requestMTResponse(T response) {
            ResponseData<Response> responseData = (ResponseData<Response>) response;
            int status = responseData.getStatus();

            if (status == 200) {
                // The account token is replaced with the reply's getTrip value before the timer
                // starts, so later requests carry the new token.
                UserInfo.self.replaceAcntTkn(responseData.getTrip());
                startCounDownTimer();
                // reqType 18 reports that the code was sent; it carries no data.
                listener.ticketResult(true, 18, null);
            } else if (status == 602) {
                listener.duplicateLogin();
            } else if(status == 631) {
                listener.expiredAcntTkn();
            } else {
                message = context.getString(R.string.ticket_error_phone_retry);
                listener.ticketResult(false, 3, message);
            }
        }

        @Override
        public void onNext(@NonNull T response) {
            // Handler exceptions are only logged. isOngoing is still cleared below so that the
            // next request can start.
            try {
                switch (reqType) {
                    case REQ_REQUEST_MT:
                        requestMTResponse(response);
                        break;

                    case REQ_ADD_ANNUAL:
                        addAnnualResponse(response);
                        break;
                }
            } catch (Exception e) {
                Logger.trace("igl", "TicketCertifyPhoneViewModel.java -> RequestResult -> onNext() :" + e.toString());
            }

            isOngoing = false;
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Any stream error is reported as reqType -1 with the generic response text.
            listener.ticketResult(false, -1, ErrorStrUtils.self().getResponse());
            isOngoing = false;
        }

        @Override
        public void onComplete() {
            isOngoing = false;
        }

    }
}
