/*
 * Drives the app's startup checks as a chain of server requests and reports each outcome to the
 * listener as a result code. Starting from getVersionRequest, a 200 version response with no
 * pending update loads static facilities. A 200 facility response runs the token check, and a 200
 * token response runs the push-permission check. setPushAllowRequest is a separate entry that ends
 * in MOVE_ACTIVITY whenever the status is not 631. Each request is wrapped in a RequestResult that
 * subscribes at once and dispatches by request code, and status 631 at the token and push steps
 * reports an expired token instead.
 */
package com.samsung.everland.android.mobileApp.view.intro;

import android.content.Context;
import android.text.TextUtils;

import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.PushAllow;
import com.samsung.everland.android.mobileApp.data.dto.auth.Token;
import com.samsung.everland.android.mobileApp.data.dto.auth.Version;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.intro.common.IntroListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class IntroViewModel {
    private IntroListener listener;
    private AuthRepository repository;
    private FacilityRepository facRepository;
    private Context context;
    /**
     * Account token sent with the push-permission check. It is read from UserInfo at construction
     * and reread by checkTokenRequest. After a token check it is replaced only when UserInfo
     * accepts the returned token.
     */
    private String acntTkn;

    /**
     * Request codes that tell RequestResult which response handler and which error path to use.
     */
    private static final int REQ_GET_VERSION = 0x01;
    private static final int REQ_CHECK_TOKEN = 0x02;
    private static final int REQ_CHECK_PUSH_ALLOW = 0x03;
    private static final int REQ_SET_PUSH_ALLOW = 0x04;
    private static final int REQ_GET_STATIC_FACIL = 0x05;

    public IntroViewModel(Context context, IntroListener listener) {
        this.repository = AuthRepository.getInstance();
        this.facRepository = FacilityRepository.getInstance();
        this.context = context;
        this.listener = listener;
        this.acntTkn = UserInfo.self.getAcntTkn();
    }

    public void checkPushAllowRequest() {
        Token.Base base = new Token().getBase();
        base.setAcntTkn(acntTkn);
        // Sends the cached acntTkn, so an update made to that field by the token check takes
        // effect here.
        new RequestResult<>(repository.checkPushAllow(base), REQ_CHECK_PUSH_ALLOW);
    }

    public void checkTokenRequest() {
        // Rereads the token because the version and facility responses have already passed their
        // trip tokens to UserInfo.
        acntTkn = UserInfo.self.getAcntTkn();
        if (!TextUtils.isEmpty(acntTkn)) {
            Token.Send send = new Token().getSend();
            send.setAcntTkn(acntTkn);
            send.setIp(SystemUtils.self(context).getIpAddress());
            new RequestResult<>(repository.checkToken(send), REQ_CHECK_TOKEN);
        } else {
            // With no stored token there is nothing to verify, so the intro moves on directly.
            listener.introResult(true, IntroListener.MOVE_ACTIVITY, null);
        }
    }

    public void getStaticFacilities() {
        // The facility payload is not read here; only the response status decides whether the
        // token check follows.
        new RequestResult<>(facRepository.getStaticFacilities(false), REQ_GET_STATIC_FACIL);
    }

    public void getVersionRequest() {
        new RequestResult<>(repository.getVersion(), REQ_GET_VERSION);
    }

    public void setPushAllowRequest(PushAllow.SetPushAllowSend send) {
        new RequestResult<>(repository.setPushAllow(send), REQ_SET_PUSH_ALLOW);
    }

    /**
     * Subscribes in its constructor, so creating one starts the request and callers keep no
     * reference. reqType selects the handler in onNext and the fallback in onError.
     */
    private class RequestResult<T> extends DisposableObserver<T> {
        private int reqType;
        private Observable<T> observable;

        public RequestResult(Observable<T> observable, int reqType) {
            this.reqType = reqType;
            this.observable = observable;

            // Runs the call on the IO scheduler and delivers every callback on the main thread, so
            // handlers and listener calls run there.
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        private void checkVersionResponse(T response) {
            // Unchecked cast: only reqType ties the payload to this type, and a wrong type throws
            // when used and is caught in onNext.
            ResponseData<Version> data = (ResponseData<Version>) response;

            if (data.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(data.getTrip());
                Version info = data.getData();
                // An empty version string makes the charAt(0) test below throw; onNext catches
                // that and moves on with MOVE_ACTIVITY.
                String serverVer = info.getVersion();
                String forceYn = info.getForceYn();
                String localVer = SystemUtils.self(context).getVersionName();

                UserInfo.self.setServerVer(serverVer);
                UserInfo.self.setEverland(context,info.getEverland());

                // The listener reads these by position: index 0 is the local version, 1 the server
                // version, 2 the force-update flag.
                ArrayList<Object> objList = new ArrayList<>();
                objList.add(localVer);
                objList.add(serverVer);
                objList.add(forceYn);

                // A server version starting with '1' signals server maintenance
                if (serverVer.charAt(0) == '1') {
                    listener.introResult(true, IntroListener.SERVER_CHECK, objList);
                } else if (!SystemUtils.self(context).isUpdateExist(localVer, serverVer)) {
                    // Up to date, so the chain continues with the facility load; otherwise the
                    // update dialog receives objList.
                    getStaticFacilities();
                } else {
                    listener.introResult(true, IntroListener.UPDATE_DLG, objList);
                }
            } else {
                // A non-200 status uses the system error text; transport failures in onError use
                // the response error text instead.
                listener.introResult(false, IntroListener.ERROR, ErrorStrUtils.self().getSys());
            }
        }

        private void checkTokenResponse(T response) {
            ResponseData<Token.Recv> data = (ResponseData<Token.Recv>) response;
            int status = data.getStatus();

            if (status == 200) {
                String acntTkn = data.getTrip();

                // The field follows the new token only when UserInfo reports a replacement,
                // keeping it in step with the stored value for the push check that follows.
                if (UserInfo.self.replaceAcntTkn(acntTkn)) {
                    IntroViewModel.this.acntTkn = acntTkn;
                }
                UserInfo.self.setAcntEP(data.getData().getAcntEp());
                checkPushAllowRequest();
            } else if (status == 631) {
                listener.expiredAcntTkn();
            } else {
                // Any status other than 200 or 631 is treated as an unusable login: stored user
                // data is cleared before moving on.
                UserInfo.self.clear(context);
                listener.introResult(true, IntroListener.MOVE_ACTIVITY, null);
            }
        }

        private void checkPushAllowResponse(T response) {
            ResponseData<PushAllow.CheckPushAllowRecv> data = (ResponseData<PushAllow.CheckPushAllowRecv>) response;
            int status = data.getStatus();

            if (status == 200) {
                UserInfo.self.replaceAcntTkn(data.getTrip());
                PushAllow.CheckPushAllowRecv pushRecv = data.getData();

                UserInfo.self.setPushRcv(pushRecv.getPushRcvYn());
                UserInfo.self.setMrktPush(pushRecv.getMrktPushYn());

                // A Y flag, in either letter case, shows the marketing-consent dialog instead of
                // moving on.
                if (pushRecv.getReMrktPushYn().equalsIgnoreCase("Y")) {
                    listener.introResult(true, IntroListener.MARKETING_DLG, null);
                    return;
                }
            } else if (status == 631) {
                listener.expiredAcntTkn();
                return;
            }

            // Reached on 200 without the marketing flag and on any status other than 631, so a
            // failed push check does not block the intro.
            listener.introResult(true, IntroListener.MOVE_ACTIVITY, null);
        }

        private void setPushAllowResponse(T response) {
            // Only the status and trip fields are read, so the value is held as the Response type.
            Response data = (ResponseData) response;
            int status = data.getStatus();

            if (status == 200) {
                UserInfo.self.replaceAcntTkn(data.getTrip());
            } else if (status == 631) {
                listener.expiredAcntTkn();
                return;
            }

            listener.introResult(true, IntroListener.MOVE_ACTIVITY, null);
        }

        private void checkFacilityResponse(T response) {
            Response data = (ResponseData) response;

            if (data.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(data.getTrip());
                // Facilities loaded, so the chain proceeds to the token check.
                checkTokenRequest();
            } else {
                listener.introResult(false, IntroListener.ERROR, ErrorStrUtils.self().getSys());
            }
        }

        @Override
        public void onNext(T response) {
            // Any exception from a handler, such as a failed cast or a null field, is swallowed,
            // and the intro moves on with MOVE_ACTIVITY rather than stopping.
            try {
                if (reqType == REQ_GET_VERSION) {
                    checkVersionResponse(response);
                } else if (reqType == REQ_GET_STATIC_FACIL) {
                    checkFacilityResponse(response);
                } else if (reqType == REQ_CHECK_TOKEN) {
                    checkTokenResponse(response);
                } else if (reqType == REQ_CHECK_PUSH_ALLOW) {
                    checkPushAllowResponse(response);
                } else if (reqType == REQ_SET_PUSH_ALLOW) {
                    setPushAllowResponse(response);
                }
            } catch (Exception e) {
                listener.introResult(true, IntroListener.MOVE_ACTIVITY, null);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Transport failures: the version and facility steps stop with an error. A failed
            // token check still continues to the push check with the cached token, and both push
            // steps move on.
            switch (reqType) {
                case REQ_GET_VERSION:
                case REQ_GET_STATIC_FACIL: {
                    listener.introResult(false, IntroListener.ERROR, ErrorStrUtils.self().getResponse());
                }
                break;

                case REQ_CHECK_TOKEN: {
                    checkPushAllowRequest();
                }
                break;

                case REQ_CHECK_PUSH_ALLOW:
                case REQ_SET_PUSH_ALLOW: {
                    listener.introResult(true, IntroListener.MOVE_ACTIVITY, null);
                }
                break;
            }
        }

        @Override
        public void onComplete() {
        }
    }
}
