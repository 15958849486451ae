/*
 * Backs the settings screen with data-binding fields and turns row clicks into local changes,
 * server requests or callbacks to the hosting activity. The constructor seeds each observable from
 * the stored user state. Clicks then enter through textViewSetClickListener, which handles a
 * toggle locally, starts a request, or forwards the click to the activity. Requests are wrapped in
 * RequestResult, which subscribes on an IO thread, delivers on the main thread and reports
 * outcomes as numeric event codes through SettingListener. A static isOngoing flag lets only one
 * request run at a time; while it is set, a new request is dropped without notice.
 */
package com.samsung.everland.android.mobileApp.view.setting;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.PushAllow;
import com.samsung.everland.android.mobileApp.data.dto.auth.Setting;
import com.samsung.everland.android.mobileApp.data.dto.home.DisabledInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.data.source.SetRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.common.TextViewSet;
import com.samsung.everland.android.mobileApp.view.giftcard.common.IlmoMember;
import com.samsung.everland.android.mobileApp.view.setting.common.SettingListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Both listener fields point at the same SettingActivity through two interfaces: one receives
 * forwarded clicks and toasts, the other receives request results and session events.
 */
public class SettingViewModel {
    /**
     * Holds the last click's id, button type, checked state and option, written by the click
     * listener and passed on by onBtnClickResult. checked is also read later, when the promotion
     * response arrives, to decide which message and flag to apply.
     */
    private int resId;
    private int btnType;
    public boolean checked;
    private String option;

    private Context context;
    private TextViewSet.OnTextViewSetClickListener textSetListener;
    private SettingListener listener;
    private AuthRepository reposAuth;
    private SetRepository repoSet;
    private FacilityRepository repoFacil;

    public final ObservableField<String> curLang = new ObservableField<>();
    public final ObservableField<String> btnText = new ObservableField<>();
    public final ObservableBoolean pushRecv = new ObservableBoolean();
    public final ObservableBoolean mrktPush = new ObservableBoolean();
    public final ObservableBoolean disableLogin = new ObservableBoolean();
    public final ObservableBoolean disablePrmt = new ObservableBoolean();
    public final ObservableBoolean showUnReg = new ObservableBoolean();
    public final ObservableBoolean autoLogin = new ObservableBoolean();
    public final ObservableBoolean outBrowser = new ObservableBoolean();
    public final ObservableBoolean isDisabledOn = new ObservableBoolean();
    public final ObservableBoolean disableDisabled = new ObservableBoolean();
    /**
     * Set to "Y" when the server version is newer than the installed one, otherwise "N". It is
     * sent as the option of a version-row click.
     */
    private String latestVer;
    public String appVer;
    public boolean changeLang;
    /**
     * Event code chosen by the caller of getSmartToken and echoed back as the settingResult code
     * when the token arrives.
     */
    private int tokenReqType;

    public final ObservableBoolean isMemberShip = new ObservableBoolean();
    public boolean isMember;

    /**
     * Request kinds that RequestResult switches on in onNext; any other value falls through every
     * branch and only clears the guard.
     */
    private static final int REQ_SET_PROMOTION_ALLOW = 2;
    private static final int REQ_LOGOUT = 3;
    private static final int REQ_GET_SMART_TOKEN = 4;
    private static final int REQ_GET_FACILS = 5;
    private static final int REQ_CHECK_DISABLED = 6;


    /**
     * Static, so it is shared by every instance of this class. The constructor resets it to false,
     * which also discards the guard of a request started by an earlier instance.
     */
    private static boolean isOngoing;

    /**
     * Order matters here: both listeners are assigned before setLoginState runs, because with no
     * user logged in that method already calls listener.settingResult with code 307 during
     * construction.
     */
    public SettingViewModel(Context context, SettingActivity listener) {
        reposAuth = AuthRepository.getInstance();
        repoFacil = FacilityRepository.getInstance();

        this.context = context;
        textSetListener = listener;
        this.listener = listener;
        latestVer = "N";
        tokenReqType = 0;

        autoLogin.set(UserInfo.self.getAutoLogin());
        pushRecv.set(UserInfo.self.isPushRecv());
        mrktPush.set(UserInfo.self.isMrktPush());
        isDisabledOn.set(UserInfo.self.getIsDisabledOn());
        outBrowser.set(Prefs.getBoolean("UseOutLink", false));

        isMember = IlmoMember.getInstance().isMember;
        isMemberShip.set(IlmoMember.getInstance().isActive);

        // appVer ends up as "V " + the upper-cased version name + one of two suffix strings. For
        // example, version name "2.1.0" with a newer server version gives "V 2.1.0" followed by
        // the not-latest text, and latestVer becomes "Y".
        appVer = SystemUtils.self(context).getVersionName().toUpperCase();
        if (SystemUtils.self(this.context).isUpdateExist(appVer, UserInfo.self.getServerVer())) {      // server Ver 과 App Ver 비교
            appVer += context.getString(R.string.setting_not_latest_ver);
            latestVer = "Y";      // 최신 버전이 아닌 경우
        } else {
            appVer += context.getString(R.string.setting_latest_ver);
        }
        appVer = "V " + appVer;
        if (UserInfo.self.getState() == 2) {    // 상태 2: 프로모션 설정 잠금, 푸시 표시 해제
            disablePrmt.set(true);
            pushRecv.set(false);
            mrktPush.set(false);
        }
        setLoginState();
        curLang.set(this.context.getString(LocaleUtils.getCurLocaleResId()));   // 현재 언어 표시
        checked = true;
        resId = -1;
        btnType = -1;
        option = "";
        changeLang = false;
        isOngoing = false;
    }

    /**
     * Removes a directory tree depth-first: each child is deleted before its parent. The first
     * child that fails stops the walk and returns false, leaving the rest in place. A plain file
     * skips the loop and is deleted directly; the result is that of the final delete call.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Receives each row click from the layout. It first records the click arguments, then runs the
     * row-specific handling. Branches that end in return (auto-login, promotion, and the disabled
     * row in its early cases) never reach onBtnClickResult, so the activity is not told about
     * those clicks.
     */
    public TextViewSet.OnTextViewSetClickListener textViewSetClickListener = new TextViewSet.OnTextViewSetClickListener() {
        @Override
        public void onTextViewSetClick(int id, int btnType, boolean checked, String option) {
            resId = id;
            SettingViewModel.this.btnType = btnType;
            SettingViewModel.this.checked = checked;
            SettingViewModel.this.option = option;

            // Auto-login is only changed for a logged-in user; a logged-out click is ignored
            // silently. The new value is stored in UserInfo and the binding, tracked, and
            // confirmed with a toast instead of being forwarded.
            if (resId == R.id.tvSetAutoLogin) {
                if (!UserInfo.self.isLogin()) return;
                UserInfo.self.setAutoLogin(checked);
                autoLogin.set(checked);
                String msg = context.getString(R.string.setting_autologin_uncheck_tst);
                if (checked) msg = context.getString(R.string.setting_autologin_check_tst);
                AdobeUtils.self(context).adobeClickTracking("설정", checked ? "자동로그인_ON" : "자동로그인_OFF", context.getString(R.string.PGNM_SETTING));
                textSetListener.onTextViewShowToast(msg);
                return;
            } else if (resId == R.id.tvSetLoginOut) {
                // The login/logout row forwards the current login state as checked instead of the
                // toggle value, so the activity can tell a login click from a logout click.
                SettingViewModel.this.checked = UserInfo.self.isLogin();
            } else if (resId == R.id.tvSetVersion) {
                // Version and language rows forward their state through option: "Y"/"N" for update
                // availability, and the displayed language label.
                SettingViewModel.this.option = latestVer;
            } else if (resId == R.id.tvSetLanguage) {
                SettingViewModel.this.option = curLang.get();
            } else if (resId == R.id.tvUnregister) {
                // 별도 처리 없이 클릭 결과만 전달
            } else if (resId == R.id.tvSetDisabled) {
                // A logged-out click is ignored. With the mode already on, the click only asks
                // whether to turn it off. With it off, a server check starts and the click is
                // still forwarded below, so the activity sees it while the check runs.
                if (!UserInfo.self.isLogin()) return;
                if (UserInfo.self.getIsDisabledOn()) {
                    showDisabledDeactivateDialog();
                    return;
                }
                requestCheckDisabled();
            } else if (resId == R.id.tvSetPromotion) {
                // Promotion consent can only be changed in user state 1; the constructor locks it
                // for state 2. The isOngoing check keeps the tracking call from firing for a
                // request the guard would drop anyway.
                if (UserInfo.self.getState() != 1) return;
                if (isOngoing) return;
                // The request carries the new marketing value as "Y"/"N" together with the stored
                // push-receive value, so only the marketing setting changes. The click is not
                // forwarded; the outcome arrives in onNext under REQ_SET_PROMOTION_ALLOW.
                PushAllow.SetPushAllowSend sendData = new PushAllow().getSetPushAllowSend();
                sendData.setAcntTkn(UserInfo.self.getAcntTkn());
                sendData.setMrktPushYn(SettingViewModel.this.checked ? "Y" : "N");
                sendData.setPushRcvYn(UserInfo.self.getPushRcv());
                boolean isCheck = SettingViewModel.this.checked;
                if (isCheck)
                    AdobeUtils.self(context).adobeClickTracking("설정", "프로모션안내수신동의_ON", context.getString(R.string.PGNM_SETTING), "register.ad");
                else
                    AdobeUtils.self(context).adobeClickTracking("설정", "프로모션안내수신동의_OFF", context.getString(R.string.PGNM_SETTING));
                Observable<ResponseData> observable = (Observable) reposAuth.setPushAllow(sendData);
                new RequestResult<ResponseData>(observable, REQ_SET_PROMOTION_ALLOW);
                return;
            } else if (resId == R.id.tvSetClearCache) {
                // appDir points at the same path as the cache directory. Every top-level entry
                // except one named "lib" is removed with deleteDir; failures are ignored and the
                // toast is shown regardless.
                File cache = context.getCacheDir();
                File appDir = new File(cache.getPath());
                if (appDir.exists()) {
                    String[] children = appDir.list();
                    for (String s : children) {
                        if (!s.equals("lib")) {
                            deleteDir(new File(appDir, s));
                        }
                    }
                }
                AdobeUtils.self(context).adobeClickTracking("설정", "캐시삭제", context.getString(R.string.PGNM_SETTING));
                Toast.makeText(context, "캐시가 삭제되었습니다.", Toast.LENGTH_LONG).show();
            } else if (resId == R.id.tvSetOutBrowser) {
                // The external-browser choice is saved under "UseOutLink", the same key the
                // constructor reads to restore the toggle.
                outBrowser.set(SettingViewModel.this.checked);
                Prefs.putBoolean("UseOutLink", SettingViewModel.this.checked);
            } else if (resId == R.id.tvIlmo) {
                isMemberShip.set(SettingViewModel.this.checked);
                IlmoMember.getInstance().setMemberShip(SettingViewModel.this.checked);
            }
            // Reached by the rows not fully handled above; hands the recorded, possibly adjusted,
            // click values to the activity.
            onBtnClickResult();
        }

        @Override
        public void onTextViewShowToast(String msg) {
            textSetListener.onTextViewShowToast(msg);
        }
    };

    private void onBtnClickResult() {
        textSetListener.onTextViewSetClick(resId, btnType, checked, option);
    }

    /**
     * Recomputes the login-dependent bindings. The unregister row shows only for a logged-in user
     * in state 1. A logged-out state clears all toggles and reports code 307, both at construction
     * and after a successful logout.
     */
    private void setLoginState() {
        showUnReg.set(false);
        if (UserInfo.self.isLogin()) {
            btnText.set(context.getString(R.string.setting_btn_logout));
            if (UserInfo.self.getState() == 1)
                showUnReg.set(true);
        } else {
            btnText.set(context.getString(R.string.setting_btn_login));
            pushRecv.set(false);
            mrktPush.set(false);
            autoLogin.set(false);
            isDisabledOn.set(false);
            listener.settingResult(true, 307, null);
        }
    }

    /**
     * Confirms turning the mode off. Only the right button clears the flag in UserInfo, the
     * binding and the two stored keys. Either button dismisses the dialog, and returning true
     * marks the click as handled.
     */
    private void showDisabledDeactivateDialog() {
        DialogNor dialogNor = new DialogNor(context);
        DialogNor.Option dialogOpt = dialogNor.dialogOpt;
        dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialogOpt.twoButton = true;
        dialogOpt.message = context.getString(R.string.dialog_nor_notice);
        dialogNor.dialogOpt.notice = context.getString(R.string.dialog_nor_disabled_deactivate_msg);
        dialogNor.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {
            @Override
            public boolean onDialogNorBtnClick(DialogNor.Result result) {
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    UserInfo.self.setIsDisabledOn(false);
                    isDisabledOn.set(false);
                    Prefs.remove("disabledDate");
                    Prefs.remove("disabledCode");
                }
                dialogNor.dismiss();
                return true;
            }
        };
        dialogNor.show();
    }

    private void showToast(String msg) {
        textSetListener.onTextViewShowToast(msg);
    }

    public void changeLanguage(String newLang) {
        curLang.set(newLang);
    }

    /**
     * The code is stored before the request, so the success callback can report the token under
     * it.
     */
    public void getSmartToken(int token_req_type) {
        tokenReqType = token_req_type;
        HomeRepository homeRepo = HomeRepository.getInstance();
        Observable<ResponseData> observable = (Observable) homeRepo.requestSmartToken();
        new RequestResult<>(observable, REQ_GET_SMART_TOKEN);
    }

    /**
     * changeLang selects the event reported on success: 302 when logging out for a language
     * change, 301 otherwise.
     */
    public void logoutRequest(boolean isChLang) {
        if (isOngoing) return;
        changeLang = isChLang;

        repoSet = SetRepository.getInstance();
        Setting rtArgs = new Setting(UserInfo.self.getAcntTkn());
        Observable<Response> observable = repoSet.processLogout(rtArgs);
        new RequestResult<Response>(observable, REQ_LOGOUT);
    }

    /**
     * Does nothing without an account token, so a user with an empty token gets no result callback
     * for the check.
     */
    public void requestCheckDisabled() {
        if (!TextUtils.isEmpty(UserInfo.self.getAcntTkn())) {
            repoSet = SetRepository.getInstance();
            Observable<ResponseData> observable = repoSet.checkDisabled();
            new RequestResult<ResponseData>(observable, REQ_CHECK_DISABLED);
        }
    }

    /**
     * Reloads the static facility data. The outcome is reported as code 305 with a success flag
     * and no payload.
     */
    public void requestNewFacils() {
        Observable<ResponseData> observable = (Observable) FacilityRepository.getInstance().getStaticFacilities(true);
        new RequestResult<ResponseData>(observable, REQ_GET_FACILS);
    }

    /**
     * Subscribes itself in its constructor, so creating an instance is what starts the request.
     * Callers keep no reference; the subscription holds the observer until a terminal event.
     */
    private class RequestResult<T> extends DisposableObserver<T> {
        private int reqType;
        private Observable<T> observable;

        public RequestResult(Observable<T> observable, int reqType) {
            // When another request is running, the constructor returns before subscribing, so this
            // request is never sent and no callback fires.
            if (isOngoing) return;
            isOngoing = true;
            this.reqType = reqType;
            this.observable = observable;
            // The network call runs on an IO thread and every callback below runs on the main
            // thread, so bindings and listeners can be touched directly.
            this.observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(RequestResult.this);
        }

        @Override
        public void onNext(T rtData) {
            try {
                // Branches on the request kind and casts the payload. A cast or null failure lands
                // in the catch and is reported as the generic error event 306.
                if (reqType == REQ_LOGOUT) {
                    Response rtResponse = (Response) rtData;
                    int eventCode = 301;
                    if (changeLang) {
                        eventCode = 302;
                    }
                    int status = rtResponse.getStatus();
                    // A successful logout clears stored user data and the disabled-mode keys.
                    // setLoginState then resets the bindings and reports 307 before the 301 or 302
                    // event. Statuses other than 200 and 631 produce no callback.
                    if (status == 200) {
                        UserInfo.self.clear(context);
                        Prefs.remove("disabledDate");
                        Prefs.remove("disabledCode");
                        setLoginState();
                        ResultQueue.pushQueueIfNotExist(3);
                        // Cleared before onComplete, so the facility reload of a language change
                        // (302) is not dropped by the single-request guard.
                        isOngoing = false;
                        listener.settingResult(true, eventCode, null);
                        return;
                    } else if (status == 631) {
                        listener.expiredAcntTkn();
                    }
                } else if (reqType == REQ_SET_PROMOTION_ALLOW) {
                    ResponseData rtResponse = (ResponseData) rtData;
                    int status = rtResponse.getStatus();
                    // The message template's {Y}, {M} and {D} placeholders are filled from the
                    // three parts returned by DateTime.getDate. The checked value from the click
                    // decides both the text and the stored flag: true stores "Y" and sets
                    // mrktPush, false stores "N".
                    if (status == 200) {
                        String msg = context.getString(R.string.setting_promotion_uncheck_tst);
                        String yesterday = "Y";
                        if (SettingViewModel.this.checked) {
                            msg = context.getString(R.string.setting_promotion_check_tst);
                        }
                        String[] today = DateTime.getDate(context);
                        msg = msg.replace("{Y}", today[0]);
                        msg = msg.replace("{M}", today[1]);
                        msg = msg.replace("{D}", today[2]);
                        if (!SettingViewModel.this.checked) {
                            yesterday = "N";
                        }
                        UserInfo.self.setMrktPush(yesterday);
                        mrktPush.set(SettingViewModel.this.checked);
                        showToast(msg);
                        return;
                    } else if (status == 631) {
                        listener.expiredAcntTkn();
                    } else if (status == 602) {
                        listener.duplicateLogin();
                    } else {
                        String errMsg = ErrorStrUtils.self().getSys();
                        listener.settingResult(false, 306, errMsg);
                    }
                } else if (reqType == REQ_GET_FACILS) {
                    ResponseData rtResponse = (ResponseData) rtData;
                    int status = rtResponse.getStatus();
                    if (status == 200) {
                        listener.settingResult(true, 305, null);
                        return;
                    } else {
                        listener.settingResult(false, 305, null);
                    }
                } else if (reqType == REQ_CHECK_DISABLED) {
                    ResponseData rtResponse = (ResponseData) rtData;
                    int status = rtResponse.getStatus();
                    if (status == 200) {
                        boolean bScuccess = false;
                        // Turning the mode on needs disabledYn equal to "Y" and a non-empty code,
                        // and then the code and the current date are saved. A "Y" with an empty
                        // code changes nothing and reports false. Any other answer turns the mode
                        // off and clears the stored keys, also reporting false.
                        if (((DisabledInfo)rtResponse.getData()).getDisabledYn() != null && ((DisabledInfo)rtResponse.getData()).getDisabledYn().equals("Y")) {
                            if (((DisabledInfo)rtResponse.getData()).getDisabledCd() != null && ((DisabledInfo)rtResponse.getData()).getDisabledCd().length() > 0) {
                                UserInfo.self.setDisabledCd(((DisabledInfo)rtResponse.getData()).getDisabledCd());
                                UserInfo.self.setIsDisabledOn(true);
                                isDisabledOn.set(true);
                                Prefs.putString("disabledDate", DateTime.getCurrentDateSub());
                                Prefs.putString("disabledCode", ((DisabledInfo)rtResponse.getData()).getDisabledCd());
                                bScuccess = true;
                            }
                        } else {
                            UserInfo.self.setIsDisabledOn(false);
                            isDisabledOn.set(false);
                            Prefs.remove("disabledDate");
                            Prefs.remove("disabledCode");
                        }
                        // disabledResult always receives status 200 here, so the success flag
                        // alone tells whether the mode was switched on.
                        listener.disabledResult(bScuccess, status);
                        return;
                    } else if (status == 631) {
                        listener.expiredAcntTkn();
                    } else if (status == 602) {
                        listener.duplicateLogin();
                    } else if (status == 702) {
                        // Status 702 goes to disabledResult with its own status instead of the
                        // generic error event.
                        listener.disabledResult(false, status);
                    } else {
                        String errMsg = ErrorStrUtils.self().getSys();
                        listener.settingResult(false, 306, errMsg);
                    }
                } else if (reqType == REQ_GET_SMART_TOKEN) {
                    ResponseData responseData = (ResponseData) rtData;
                    int status = responseData.getStatus();
                    // The guard is cleared before the listener runs, so the listener may start
                    // another request from inside its callback.
                    isOngoing = false;
                    if (status == 200) {
                        // The response's getTrip value replaces the stored account token before
                        // the smart token is handed on with the caller's code.
                        UserInfo.self.replaceAcntTkn(responseData.getTrip());
                        String smartToken = ((SmartToken)responseData.getData()).getSmartTkn();
                        listener.settingResult(true, tokenReqType, smartToken);
                        return;
                    } else if (status == 631) {
                        listener.expiredAcntTkn();
                    } else if (status == 602) {
                        listener.duplicateLogin();
                    } else {
                        String errMsg = ErrorStrUtils.self().getSys();
                        listener.settingResult(false, 306, errMsg);
                    }
                    return;
                }
            } catch (Exception eLog) {
                String errMsg = ErrorStrUtils.self().getSys();
                listener.settingResult(false, 306, errMsg);
            } finally {
                isOngoing = false;
            }
        }

        @Override
        public void onError(Throwable e) {
            // Network or stream errors use the response error text rather than the system text
            // used for bad statuses, both under event 306.
            String errMsg = ErrorStrUtils.self().getResponse();
            listener.settingResult(false, 306, errMsg);
            isOngoing = false;
        }

        @Override
        public void onComplete() {
            // Clears the guard once the stream ends; for kinds already cleared in onNext this has
            // no further effect.
            isOngoing = false;
        }
    }

}
