/*
 * Drives member sign-in for a login screen. ID/password or SNS credentials are packed into request
 * DTOs, sent through AuthRepository, and the responses are routed back to a LoginListener. Every
 * network call goes through the inner RequestResult observer, which subscribes on the io
 * scheduler, delivers on the main thread and dispatches by request type. A static isOngoing flag
 * blocks any new request while one is in flight. A successful login stores account fields in
 * UserInfo and then chains a push-permission check, whose answer either asks the listener for
 * marketing consent or reports success; setPushAllowRequest sends the consent choice that follows.
 */
package com.samsung.everland.android.mobileApp.view.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.Login;
import com.samsung.everland.android.mobileApp.data.dto.auth.PushAllow;
import com.samsung.everland.android.mobileApp.data.dto.auth.Token;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.login.common.LoginListener;
import com.samsung.everland.android.mobileApp.view.login.data.SnsAuthInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MemberLoginViewModel {

    /**
     * Request-type codes stored in each RequestResult; onNext and onError switch on them to pick
     * the response handler and the listener callback.
     */
    private static final int REQ_MEMBER_LOGIN = 1;
    private static final int REQ_MEMBER_SNS_LOGIN = 2;
    private static final int REQ_CHECK_PUSH_ALLOW = 3;
    private static final int REQ_SET_PUSH_ALLOW = 4;

    private AuthRepository repository;

    private Context context;
    /**
     * Input models for the two text fields; only the ID field is given the listener.
     */
    public MemberLogin userId;
    public MemberLogin userPw;
    /**
     * Read once from UserInfo at construction; the checkbox handler writes straight to UserInfo,
     * not to this field.
     */
    public boolean autoLogin;
    private LoginListener listener;

    public final ObservableBoolean keyboardHide = new ObservableBoolean();

    /**
     * Set by runLoginSns so that a rejected SNS login can hand the listener a join URL; tryLogin
     * clears the flag again.
     */
    private boolean isSnsLogin;
    private String snsRegisterUrl;

    /**
     * Static, so the in-flight guard is shared by every instance of this class; each constructor
     * resets it to false, which also drops a guard left set by an earlier instance.
     */
    private static boolean isOngoing;

    public MemberLoginViewModel(Context context, LoginListener listener) {
        keyboardHide.set(false);

        this.context = context;
        this.listener = listener;
        repository = AuthRepository.getInstance();

        userId = new MemberLogin(this.context, MemberLogin.EditType.ID, listener);
        userPw = new MemberLogin(this.context, MemberLogin.EditType.PW);

        autoLogin = UserInfo.self.getAutoLogin();
        isSnsLogin = false;
        snsRegisterUrl = "";

        isOngoing = false;
    }

    /**
     * Queries push-permission settings with the account token that a successful login has just
     * saved; the reply is handled by checkPushAllowResponse.
     */
    private void checkPushAllowRequest() {
        if(isOngoing)
            return;

        Token.Base base = new Token().getBase();
        base.setAcntTkn(UserInfo.self.getAcntTkn());

        new RequestResult<>(repository.checkPushAllow(base), REQ_CHECK_PUSH_ALLOW);
    }

    /**
     * Shown only when building the password request throws; the dialog listener returns false for
     * every button.
     */
    private void showLoginAlertIfNeed() {
        DialogNor dlgLoginAlert = new DialogNor(context);
        dlgLoginAlert.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dlgLoginAlert.dialogOpt.twoButton = false;
        dlgLoginAlert.dialogOpt.message = context.getString(R.string.dialog_nor_notice);
        dlgLoginAlert.dialogOpt.notice = context.getString(R.string.login_error_msg);
        dlgLoginAlert.dialogOpt.listner = (DialogNor.Result result) -> false;

        dlgLoginAlert.show();
    }

    /**
     * Validates both fields in a chain: the ID check's return value is fed into the password
     * check, and the request is sent only when the final value is 3; otherwise the listener gets
     * loginResult(false, 4, null). The password is passed through SystemUtils.Encrypt before it
     * goes into the request, and the cached FCM token is sent along with it.
     */
    private void tryLogin() {
        int next = userId.checkMemberValidity(0);
        next = userPw.checkMemberValidity(next);
        if (next == 3) {
            // Signals the bound view to hide the soft keyboard once the input is accepted.
            keyboardHide.set(true);
            try {
                isSnsLogin = false;
                Login.MemberSend memberSend = new Login().getMemberSend();

                memberSend.setId(userId.getResult());
                SystemUtils.self(context);
                memberSend.setSecret(SystemUtils.Encrypt(userPw.getResult(), UserInfo.self.getEverland(context)));
                memberSend.setIp(SystemUtils.self(context).getIpAddress());
                memberSend.setPushTkn(Prefs.getString("fcmToken", ""));

                new RequestResult<>(repository.processMemberLogin(memberSend), REQ_MEMBER_LOGIN);
            } catch (Exception e) {
                isSnsLogin = false;
                Logger.trace("igl", "onBtnLogInClick : " + e.toString());

                showLoginAlertIfNeed();
            }
        } else {
            listener.loginResult(false, 4, null);
        }
    }

    /**
     * Fetches the Firebase messaging token, caches it under fcmToken and then logs in. If the
     * fetch fails, the login still goes ahead, and tryLogin reads an empty token from Prefs.
     */
    protected void initSetPushToken()
    {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(MemberLoginViewModel.class.getSimpleName(), "getInstanceId failed", task.getException());
                    tryLogin();
                    return;
                }

                String token = task.getResult();
                if (!TextUtils.isEmpty(token)) {
                    Prefs.putString("fcmToken", token);

                    Logger.d("EverlandApp", "Tkn : " + token);

                    tryLogin();
                }
            }
        });
    }

    public boolean isEmptyId() {
        return userId.getResult().isEmpty();
    }

    public boolean isEmptyPw() {
        return userPw.getResult().isEmpty();
    }

    public void onBtnAutoLogInChecked(View view) {
        UserInfo.self.setAutoLogin(((CheckBox) view).isChecked());
    }

    /**
     * Ignored while a request is in flight. When no token is cached, the token fetch runs first
     * and calls tryLogin from its callback, so the login request is sent asynchronously.
     */
    public void onBtnLogInClick() {
        if (isOngoing)
            return;

        if( Prefs.getString("fcmToken", "").isEmpty() )
        {
            initSetPushToken();
        }
        else
        {
            tryLogin();
        }

    }

    /**
     * Sends an SNS login built from the provider's auth data. The join URL is prepared first:
     * provider P and user u1 give URL_JOIN_SNS + "/ps/P/u1.el?from=app". It is passed to the
     * listener if the server does not return 200.
     */
    public void runLoginSns(SnsAuthInfo snsAuthInfo, String providerID) {
        try {
            if (isOngoing)
                return;

            isSnsLogin = true;
            snsRegisterUrl = Constants.URL_JOIN_SNS + "/ps/" + providerID + "/" + snsAuthInfo.getUserId() + ".el?from=app";

            Login.SnsSend snsSend = new Login().getSnsSend();

            snsSend.setId(snsAuthInfo.getUserId());
            snsSend.setProviderId(providerID);
            snsSend.setIp(SystemUtils.self(context).getIpAddress());
            snsSend.setPushTkn(Prefs.getString("fcmToken", ""));
            snsSend.setDisplayname(snsAuthInfo.getDisplayname());
            snsSend.setProfileurl(snsAuthInfo.getProfileurl());
            snsSend.setImageurl(snsAuthInfo.getImageurl());
            snsSend.setAccesstoken(snsAuthInfo.getAccesstoken());
            snsSend.setSnsSecret(snsAuthInfo.getSnsSecret());
            snsSend.setRefreshtoken(snsAuthInfo.getRefreshtoken());
            snsSend.setExpiretime(snsAuthInfo.getExpiretime());

            new RequestResult<>(repository.processSnsLogin(snsSend), REQ_MEMBER_SNS_LOGIN);
        } catch (Exception e) {
        }
    }

    /**
     * Sends the marketing-consent choice. Its reply always ends in loginResult(true, 2, null) and
     * a stream error ends in loginResult(true, 3, null), so the listener is told the login
     * succeeded either way.
     */
    public void setPushAllowRequest(PushAllow.SetPushAllowSend pushSend) {
        if(isOngoing)
            return;

        new RequestResult<>(repository.setPushAllow(pushSend), REQ_SET_PUSH_ALLOW);
    }

    /**
     * Wraps one Observable request. The constructor itself subscribes, so creating an instance is
     * what sends the request. If another request is already in flight, construction returns before
     * subscribing and the call is dropped without any callback.
     */
    private class RequestResult<T> extends DisposableObserver<T> {

        private Observable<T> observable;
        private int reqType;

        public RequestResult(Observable<T> observable, int reqType) {
            if (isOngoing)
                return;

            // Raised before subscribing; it is cleared by onComplete, by onError, or by the login
            // handler before it chains the push check.
            isOngoing = true;

            this.reqType = reqType;
            this.observable = observable;
            this.observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        @Override
        public void onNext(T responseData) {
            // Exceptions from the handlers are only logged, so a failed cast or a missing field
            // leaves the listener without a callback.
            try {
                switch (reqType) {
                    case REQ_MEMBER_LOGIN:
                    case REQ_MEMBER_SNS_LOGIN:
                        checkLogInResponse(responseData);
                        break;
                    case REQ_CHECK_PUSH_ALLOW:
                        checkPushAllowResponse(responseData);
                        break;
                    case REQ_SET_PUSH_ALLOW:
                        setPushAllowResponse(responseData);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();

                Logger.trace("igl", "login process : " + e.toString());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Push-step failures still report login success with type 3, because those requests
            // run only after a login has succeeded. Login failures report type 2 with the current
            // error text from ErrorStrUtils.
            isOngoing = false;

            if (reqType == REQ_CHECK_PUSH_ALLOW || reqType == REQ_SET_PUSH_ALLOW) {
                listener.loginResult(true, 3, null);
            } else {
                listener.loginResult(false, 2, ErrorStrUtils.self().getResponse());
            }
        }

        @Override
        public void onComplete() {
            isOngoing = false;
        }

        /**
         * Status 200 counts as signed in: account fields go into UserInfo, alarms restart for the
         * member uid, the push check is chained and cached home data is cleared.
         */
        private void checkLogInResponse(T responseData) {
            ResponseData res = (ResponseData) responseData;

            int status = res.getStatus();
            if (status == 200) {

                AdobeUtils.self(context).setSuccessLogin(true);

                // Cleared before checkPushAllowRequest runs, because that method and the
                // RequestResult constructor would otherwise both drop the follow-up request.
                isOngoing = false;

                Login.LoginRecv recvData = (Login.LoginRecv) res.getData();

                UserInfo.self.setAcntEP(recvData.getAcntEp());
                UserInfo.self.setAcntFg(recvData.getAcntFg());
                UserInfo.self.setMemberNm(recvData.getMemberNm());
                UserInfo.self.setAcntTkn(recvData.getAcntTkn());
                UserInfo.self.setState(1);
                UserInfo.self.setMemberUid(recvData.getMemberUid());

                AlarmUtils.with(context).restart(recvData.getMemberUid());

                checkPushAllowRequest();

                clearUserRelativeData();

            } else {

                isOngoing = false;

                // Any non-200 status on an SNS login is answered with type 1 and the prepared join
                // URL, not with an error text.
                if (reqType == REQ_MEMBER_SNS_LOGIN) {

                    String registerUrl = snsRegisterUrl;
                    listener.loginResult(false, 1, registerUrl);

                    return;
                }

                ErrorStrUtils errorStrUtils = ErrorStrUtils.self();
                // Statuses that ErrorStrUtils marks as login-info problems are shown on the
                // password field. All other statuses become type 2 results, with the text taken
                // from getStatusError or getSvc depending on isLoginError.
                if (errorStrUtils.isLoginInfo(status) > 0) {

                    userPw.invalidData(errorStrUtils.getStatusError(status));

                } else if (errorStrUtils.isLoginError(status)) {
                    listener.loginResult(false, 2, errorStrUtils.getStatusError(status));
                } else {
                    listener.loginResult(false, 2, errorStrUtils.getSvc(status));
                }
            }
        }

        /**
         * On status 200, the account token is replaced from res.getTrip() and both push flags are
         * saved. A reMrktPushYn of "Y" (case-insensitive) routes to marketingAgree. Any other
         * value, or a non-200 status, reports login success with type 2.
         */
        private void checkPushAllowResponse(T responseData) {
            boolean isMandaroryAgree = false;

            ResponseData res = (ResponseData) responseData;

            int status = res.getStatus();
            if (status == 200) {
                UserInfo.self.replaceAcntTkn(res.getTrip());

                PushAllow.CheckPushAllowRecv recvData = (PushAllow.CheckPushAllowRecv) res.getData();

                UserInfo.self.setPushRcv(recvData.getPushRcvYn());
                UserInfo.self.setMrktPush(recvData.getMrktPushYn());

                if (recvData.getReMrktPushYn().equalsIgnoreCase("Y"))
                    isMandaroryAgree = true;
            }

            if (isMandaroryAgree) {
                listener.marketingAgree();
            } else {
                listener.loginResult(true, 2, null);
            }
        }

        private void setPushAllowResponse(T responseData) {
            ResponseData res = (ResponseData) responseData;

            res.getStatus();

            listener.loginResult(true, 2, null);
        }

        /**
         * Clears HomeRepository's cached data after each successful login.
         */
        private void clearUserRelativeData() {
            HomeRepository.getInstance().clearData();
        }
    }
}
