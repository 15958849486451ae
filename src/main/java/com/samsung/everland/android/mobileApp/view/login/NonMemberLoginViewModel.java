/*
 * Backs a non-member login form. It holds the bound form fields, checks them in a fixed order when
 * login is clicked, and builds a request whose password is encrypted before it is sent. The
 * request goes through the auth repository on an io thread, and the result comes back on the main
 * thread. A static isOngoing flag, shared by all instances, blocks a second submit while one is
 * running; RequestResult sets it and onComplete or onError clears it. On status 200 the session in
 * UserInfo.self is filled, alarms are restarted and home data is cleared; each response or error
 * is reported to the LoginListener with state LOGIN.
 */
package com.samsung.everland.android.mobileApp.view.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.Login;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.login.common.LoginListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class NonMemberLoginViewModel {
    /**
     * Starts false and is set true just before the request is sent, so a bound view can react by
     * hiding the keyboard.
     */
    public final ObservableBoolean keyboardHide = new ObservableBoolean();

    // 닉네임 필드
    public MemberLogin nickname;

    // 생년월일 필드
    public MemberLogin birthday;

    /**
     * Both codes start as empty strings, so if the user never picks a country or province, empty
     * codes are sent.
     */
    private String countryCode; // 국가 코드
    private String provinceCode; // 도시 코드

    // 성별 필드
    private String sex;
    /**
     * The two click handlers keep these exclusive; both false means no sex was chosen and sex
     * stays "".
     */
    public final ObservableBoolean male = new ObservableBoolean();
    public final ObservableBoolean female = new ObservableBoolean();

    // 국가 필드
    public final ObservableField<String> country = new ObservableField<>();

    // 도시 필드
    public final ObservableField<String> province = new ObservableField<>();

    // 비밀번호 필드
    public MemberLogin userPw;

    // 비밀번호 확인 필드
    public MemberLogin userPwCf;

    private AuthRepository repository; // 로그인 레포지토리

    private Context context;
    private LoginListener listener;

    /**
     * Static, so the in-flight guard is shared across instances; the constructor resets it to
     * false for each new view model.
     */
    private static boolean isOngoing = false;

    public NonMemberLoginViewModel(@NonNull Context context, @NonNull LoginListener listener) {
        keyboardHide.set(false);

        male.set(false);
        female.set(false);

        repository = AuthRepository.getInstance();
        this.context = context;
        this.countryCode = "";
        this.provinceCode = "";
        this.sex = "";

        this.listener = listener;
        isOngoing = false; // static 변수 초기화

        // Only the nickname field is given the listener; the other three fields are built without
        // it.
        nickname = new MemberLogin(context, MemberLogin.EditType.NICKNAME, listener);
        birthday = new MemberLogin(this.context, MemberLogin.EditType.BIRTHDAY);
        userPw = new MemberLogin(this.context, MemberLogin.EditType.PW);
        userPwCf = new MemberLogin(this.context, MemberLogin.EditType.PWCF);
    }



    /**
     * True only when the current locale is Korean, as LocaleUtils reports it.
     */
    public boolean isShowFrom() {
        return LocaleUtils.isKoreanLocale();
    }

    /**
     *  성별 ( 여성 ) 선택 했을 때
     */
    public void onBtnFemaleClick(View view) {
        sex = "female";
        male.set(false);
        female.set(true);
    }

    /**
     *  로그인 버튼 클릭시 기능 처리
     *  1. 입력 validity 체크
     *  2. API 호출
     */
    public void onBtnLogInClick() {
        if (isOngoing) {
            return;
        }

        // Each checkNonMemberValidity takes the running index and returns the next one, so the
        // four checks run in form order and the final value feeds checkPWMatch.
        int index = 0;

        index = nickname.checkNonMemberValidity(index); // 닉네임
        index = birthday.checkNonMemberValidity(index); // 생년월일
        index = userPw.checkNonMemberValidity(index); // 비밀번호
        index = userPwCf.checkNonMemberValidity(index); // 비밀번호 확인

        int matchCode = userPwCf.checkPWMatch(userPw.getResult(), userPwCf.getResult(), index);

        // The request is built and sent only when checkPWMatch returns 30; any other value ends
        // the click without a call.
        if (matchCode == 30) {
            try {
                Login.NonMemberSend item = new Login().getNonMemberSend();

                item.setNickNm(nickname.getResult());
                item.setBirthDt(birthday.getResult());
                // self(context) runs before the static Encrypt, and the password is encrypted with
                // the value UserInfo.self.getEverland returns for this context, so only the
                // ciphertext goes into the payload.
                SystemUtils.self(this.context);
                String enc = SystemUtils.Encrypt(userPw.getResult(), UserInfo.self.getEverland(this.context));
                item.setSecret(enc);

                // No choice sends "". "male" in any case maps to "1", and any other non-empty
                // value maps to "2"; for example, after onBtnFemaleClick the code is "2".
                if (TextUtils.isEmpty(this.sex)) {
                    item.setSexFgCd("");
                } else {
                    item.setSexFgCd(this.sex.equalsIgnoreCase("male") ? "1" : "2");
                }

                item.setRegnFgCd(this.provinceCode);
                item.setAreaFgCd(this.countryCode);
                item.setIp(SystemUtils.self(this.context).getIpAddress());
                // The push token is read from prefs under "fcmToken" and is empty if it was never
                // stored.
                item.setPushTkn(Prefs.getString("fcmToken", ""));

                keyboardHide.set(true);
                // The RequestResult constructor subscribes itself, so creating it is enough to
                // start the call; no reference is kept.
                new RequestResult<>(repository.processNonMemberLogin(item));
            } catch (Exception e) {
            }
        }
    }

    public void onBtnMaleClick(View view) {
        sex = "male";
        male.set(true);
        female.set(false);
    }

    /**
     * The code is kept for the request and the name is pushed to the bound field for display.
     */
    public void setCountry(String countryCode, String countryName) {
        this.countryCode = countryCode;
        country.set(countryName);
    }

    public void setProvince(String provinceCode, String provinceName) {
        this.provinceCode = provinceCode;
        province.set(provinceName);
    }



    /**
     * API 호출한 결과 처리.
     * 1. next : 결과의 status 가 200이 아닐경우 statusCode별로 output을 다른 문구로 보낸다.
     */
    private class RequestResult<T extends Object> extends DisposableObserver<T> {
        private Observable<T> observable;

        /**
         * If a request is already running, this returns without subscribing and the observable
         * never runs. Otherwise it sets the flag, then subscribes on the io scheduler and delivers
         * on the main thread.
         */
        public RequestResult(Observable<T> observable) {
            if (isOngoing) {
                return;
            }
            isOngoing = true;
            this.observable = observable;
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        /**
         * 기존 사용자 관련 데이터 모두 삭제.
         */
        private void clearUserRelativeData() {
            HomeRepository.getInstance().clearData();
        }

        @Override
        public void onComplete() {
            isOngoing = false;
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Clears the guard before reporting, so the user can retry; the failure carries the
            // generic response error string.
            isOngoing = false;
            listener.loginResult(false, LoginListener.LOGIN, ErrorStrUtils.self().getResponse());
        }

        @Override
        public void onNext(@NonNull T value) {
            // The finally block reports exactly once per value: result stays true only on status
            // 200. Status 632 also shows the message under the birthday field, and other statuses
            // or any exception, such as a failed cast, report the system error.
            String error = "";
            boolean result = true;

            try {
                ResponseData responseData = (ResponseData)value;
                int status = responseData.getStatus();
                if (status == 200) {
                    Login.LoginRecv recv = (Login.LoginRecv) responseData.getData();
                    UserInfo.self.setAcntEP(recv.getAcntEp());
                    UserInfo.self.setAcntFg(recv.getAcntFg());
                    UserInfo.self.setMemberNm(recv.getMemberNm());
                    UserInfo.self.setAcntTkn(recv.getAcntTkn());
                    UserInfo.self.setState(2);
                    UserInfo.self.setMemberUid(recv.getMemberUid());

                    // 알람 재시작
                    AlarmUtils.with(context).restart(recv.getMemberUid());

                    // Runs after the session fields are set, so home data held from an earlier
                    // user is dropped.
                    clearUserRelativeData();
                    result = true;
                } else if (status == 632) { // 생년월일 validate
                    result = false;
                    error = ErrorStrUtils.self().getStatusError(status);
                    birthday.setInValidText(error);
                } else {
                    result = false;
                    error = ErrorStrUtils.self().getSys();
                }
            } catch (Exception e) {
                result = false;
                error = ErrorStrUtils.self().getSys();
            } finally {
                listener.loginResult(result, LoginListener.LOGIN, error);
            }
        }
    }

}
