/*
 * Collects a phone number, asks the server to send a verification code to it, then checks the code
 * the user types, for either gift card registration or card merging. Each button sends its request
 * through the repository on an IO thread. The result comes back on the main thread to a
 * ResObserver tagged with the request kind. A successful send shows the code field, starts a
 * two-minute countdown and marks the phone field; a successful check stops the countdown and calls
 * the listener. Before the buttons are used, the host should call setViewType and setListener, and
 * then setCardInfo or setCardNumber depending on the type.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardNumberInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegPhoneSend;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RConfirmNumber;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RMergePhoneSend;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.common.DashSpan;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GiftCardPhoneValidationView extends ConstraintLayout {

    /**
     * Called once the server accepts the verification code.
     */
    public interface PhoneValidListener {
        void onPhoneValidCompleted();
    }

    /**
     * Chooses which card number and send request are used: the card info from setCardInfo for
     * REGISTRATION, the plain number from setCardNumber for MERGE.
     */
    public enum ViewType {
        REGISTRATION,           // 답례품 카드 전화번호 등록
        MERGE,                  // 카드 합치기에서 등록
    }

    public enum ReqType {
        REG_PHONE,              // 전화번호 등록
        REG_VALID,              // 인증번호 확인
    }

    /**
     * Handles the server response for one request kind. Only a status of 200 counts as success;
     * any other status shows the server message in an error dialog. Transport errors reach
     * onError, which shows an error dialog and leaves the fields unchanged.
     */
    private class ResObserver implements Observer<ResData> {
        /**
         * Selects which branch onNext runs, so one observer class serves both the send and the
         * check.
         */
        final ReqType reqType;
        private ResObserver(ReqType reqType) {
            this.reqType = reqType;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ResData res) {
            switch (reqType) {
                case REG_PHONE:
                    if ( res.getStatus() == 200)
                    {
                        // The code field is shown before the countdown starts, so the user can
                        // type while the time runs.
                        showHideValidField(VISIBLE);
                        showCompleteSms();
                        _editPhoneNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_login_confirm, 0);
                        startTimer();
                    }
                    else
                    {
                        showHideValidField(INVISIBLE);
                        showErrorDialog("입력오류", res.getMessage());
                    }
                    break;
                case REG_VALID:
                    if ( res.getStatus() == 200)
                    {
                        _editConfirm.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_login_confirm, 0);
                        // _timer stays null until a send succeeds and after reset, so it is
                        // checked before cancelling.
                        if ( _timer != null )
                            _timer.cancel();
                        _txtCountTime.setVisibility(INVISIBLE);
                        // No null check here, so setListener has to be called before a code can be
                        // confirmed.
                        _listener.onPhoneValidCompleted();
                    }
                    else
                    {
                        showErrorDialog("입력오류", res.getMessage());
                    }
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            showErrorDialog("알림", "처리 중 오류가 발생했습니다. 잠시 후 다시 시도해 주세요.");
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Countdown for the current code; a new one is created on each successful send.
     */
    private CountDownTimer _timer;
    /**
     * Card data for REGISTRATION mode; while it is null in that mode, the send button stays
     * disabled.
     */
    private CardNumberInfo _cardNumberInfo = null;
    private PhoneValidListener _listener;
    private ViewType _viewType = ViewType.REGISTRATION;
    private final Button _btnRequest, _btnConfirm;
    private final EditText _editPhoneNumber, _editConfirm;;
    private final TextView _txtValid, _txtCountTime;
    private final GiftCardRepository _repository;
    /**
     * Card number read only in MERGE mode, both for sending and for confirming.
     */
    private String _cardNumber;

    public GiftCardPhoneValidationView(Context context) {
        this(context, null);
    }

    public GiftCardPhoneValidationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's children are added to this view, so the lookups
        // below find them here.
        final View v = inflater.inflate(R.layout.gift_card_phone_validation, this, true);

        _repository = GiftCardRepository.getInstance();

        _btnRequest = v.findViewById(R.id.btn_request_sms);
        _btnConfirm = v.findViewById(R.id.btn_valid_number);
        _editPhoneNumber = v.findViewById(R.id.edit_phone_number);
        _editConfirm = v.findViewById(R.id.edit_valid_number);
        _txtValid = v.findViewById(R.id.label_valid_number);
        _txtCountTime = v.findViewById(R.id.label_count_time);

        _btnRequest.setOnClickListener(this::requestPhoneNumber);
        _btnConfirm.setOnClickListener(this::reqValidNumberForReg);

        _editPhoneNumber.addTextChangedListener(new TextWatcher() {
            // Marks the 3rd and 7th characters, the ends of the 3- and 4-digit groups that
            // reqPhoneNumberForReg splits on, each only once the text goes past it; e.g. 5
            // characters get only the first mark, 11 get both.
            private void addSpans(Editable s) {
                int len = s.length();
                if ( len > 3 )
                    s.setSpan( new DashSpan(), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if ( len > 7 )
                    s.setSpan( new DashSpan(), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluates the send button on every keystroke.
                checkIsPossibleSend();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spans from the previous edit are removed first, because a new span object is
                // added each time; without this, marks would pile up or stay at shifted positions
                // after inserts or deletes.
                DashSpan[] dashSpans = s.getSpans(0, s.length(), DashSpan.class);
                for (DashSpan dashSpan : dashSpans) {
                    s.removeSpan(dashSpan);
                }
                addSpans(s);
            }
        });

        _editConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm stays disabled until at least six characters are typed.
                _btnConfirm.setEnabled(s.length() >= 6);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Both modes need at least 11 characters; REGISTRATION also needs card info, because
     * reqPhoneNumberForReg reads it.
     */
    private void checkIsPossibleSend() {
        if ( _viewType == ViewType.REGISTRATION )
            _btnRequest.setEnabled(_cardNumberInfo != null && _editPhoneNumber.getText().length() >= 11);
        else
            _btnRequest.setEnabled(_editPhoneNumber.getText().length() >= 11);
    }

    /**
     * Sends the whole phone number as one string, together with the merge card number, the account
     * token and the device IP.
     */
    private void reqPhoneNumberForMerge() {
        ResObserver resObserver = new ResObserver(ReqType.REG_PHONE);
        RMergePhoneSend req = new RMergePhoneSend();
        req.setCardNo( _cardNumber );
        req.setToken(UserInfo.self.getAcntTkn());
        req.setOwnerIp(SystemUtils.self(getContext()).getIpAddress());
        req.setMobileNo(_editPhoneNumber.getText().toString());

        _repository.pubSendCertNo(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resObserver);
    }

    private void reqPhoneNumberForReg() {
        ResObserver resObserver = new ResObserver(ReqType.REG_PHONE);

        RCardRegPhoneSend req = new RCardRegPhoneSend();
        req.setCardNo(_cardNumberInfo.getCardNo());
        req.setToken(UserInfo.self.getAcntTkn());
        req.setOwnerIp(SystemUtils.self(getContext()).getIpAddress());
        String phoneNo = _editPhoneNumber.getText().toString();
        // Splits the number 3-4-4, e.g. 01012345678 becomes 010, 1234 and 5678; the 11-character
        // minimum keeps substring(7, 11) in range, and characters past the 11th are not sent.
        req.setRecptMobileNo1(phoneNo.substring(0, 3));
        req.setRecptMobileNo2(phoneNo.substring(3, 7));
        req.setRecptMobileNo3(phoneNo.substring(7, 11));

        Observable<ResData> observable = _repository.putSendCertNoRegi(req);
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resObserver);
    }

    private void requestPhoneNumber(View view) {
        // The button is relabelled for resending as soon as any request is made, whatever the
        // outcome.
        _btnRequest.setText("재전송");
        
        // Stops any running countdown and clears the old code before a new one is requested.
        resetValidField();

        if ( _viewType == ViewType.REGISTRATION )
            reqPhoneNumberForReg();
        else
            reqPhoneNumberForMerge();
    }

    private void showCompleteSms() {
        // Reuses the dialog helper to show the code-sent notice.
        showErrorDialog(getResources().getString(R.string.gift_card_dialog_phone_title), getResources().getString(R.string.gift_card_dialog_phone_content));
    }

    /**
     * Casts the context to BaseActivity, so this view only works when hosted directly in such an
     * activity.
     */
    private void showErrorDialog(String errorTitle, String errorMessage) {
        ((BaseActivity)getContext()).showErrorDialog(null, errorTitle, errorMessage, -6);
    }

    private void showHideValidField(int visibility) {
        _txtValid.setVisibility(visibility);
        _editConfirm.setVisibility(visibility);
        _btnConfirm.setVisibility(visibility);
    }

    private void startTimer() {
        // 120000 ms in total with a tick every 1000 ms, so the label updates once a second for two
        // minutes.
        _timer = new CountDownTimer(2 * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                String time = "남은 시간 " + StringUtils.finishMinute(millisUntilFinished) + " 분 " +
                    StringUtils.finishSecond(millisUntilFinished) + " 초";
                // Set visible on each tick because reset and a successful confirmation hide it.
                _txtCountTime.setVisibility(VISIBLE);
                _txtCountTime.setText(time);
            }

            public void onFinish() {
            }
        };
        _timer.start();
    }

    /**
     * Sends the typed code with the card number chosen by view type; in REGISTRATION mode it reads
     * _cardNumberInfo, which reset sets back to null.
     */
    public void reqValidNumberForReg(View view) {
        RConfirmNumber req = new RConfirmNumber();
        String cardNo = null;
        if ( _viewType == ViewType.REGISTRATION ) {
            cardNo = _cardNumberInfo.getCardNo();
        }
        else
            cardNo = _cardNumber;
        req.setCardNo(cardNo);
        req.setMobileCertNo(_editConfirm.getText().toString());
        ResObserver resObserver = new ResObserver(ReqType.REG_VALID);
        _repository.putConfirmCertNo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resObserver);
    }

    /**
     * Clearing the phone text fires its watcher, which disables the send button because the length
     * drops to 0.
     */
    public void reset() {
        _cardNumberInfo = null;
        _editPhoneNumber.setText("");
        _editConfirm.setText("");
        _editPhoneNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        _editConfirm.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        showHideValidField(INVISIBLE);
        if( _timer != null ) {
            _timer.cancel();
            // Nulling the timer lets later null checks tell that no countdown is active.
            _timer = null;
        }
        _txtCountTime.setVisibility(INVISIBLE);
    }

    /**
     * Lighter than reset: keeps the phone number, card info and icons, and leaves _timer set after
     * cancelling it.
     */
    void resetValidField() {
        if ( _timer != null )
            _timer.cancel();
        _txtCountTime.setText("");
        _editConfirm.setText("");
    }

    /**
     * Re-checks the send button because card info is one of its conditions in REGISTRATION mode.
     */
    public void setCardInfo(CardNumberInfo cardInfo) {
        _cardNumberInfo = cardInfo;
        checkIsPossibleSend();
    }

    public void setCardNumber(String cardNo) {
        _cardNumber = cardNo;
    }

    public void setFocus() {
    }

    public void setListener(PhoneValidListener listener) {
        _listener = listener;
    }

    /**
     * The send button is not re-checked here; it updates on the next phone text change or
     * setCardInfo call.
     */
    public void setViewType(ViewType viewType) {
        _viewType = viewType;
    }
}
