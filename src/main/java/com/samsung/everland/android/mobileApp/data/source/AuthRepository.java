/*
 * Wraps each login, token check, logout, push-permission and version request in an RxJava
 * Observable from a Retrofit service. Every method asks the Repository base class for a Retrofit
 * instance, creates the service interface on the spot and returns the interface call unchanged, so
 * the methods keep no fields of their own beyond the one shared instance. Most calls pass
 * Constants.SSL_USE to getRetrofit, while getVersion passes false.
 */
package com.samsung.everland.android.mobileApp.data.source;

import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.auth.Login;
import com.samsung.everland.android.mobileApp.data.dto.auth.PushAllow;
import com.samsung.everland.android.mobileApp.data.dto.auth.Setting;
import com.samsung.everland.android.mobileApp.data.dto.auth.Token;
import com.samsung.everland.android.mobileApp.data.dto.auth.Version;
import com.samsung.everland.android.mobileApp.data.source.remote.AuthInterface;
import com.samsung.everland.android.mobileApp.data.source.remote.SetInterface;
import com.samsung.everland.android.mobileApp.util.Constants;

import io.reactivex.Observable;

public class AuthRepository extends Repository {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static AuthRepository instance;

    private AuthRepository() {}
    public static AuthRepository getInstance() {
        if (instance == null) {
            instance = new AuthRepository();
        }
        return instance;
    }

    //
    // Public interfaces
    //

    public Observable<ResponseData<Login.LoginRecv>> processMemberLogin(Login.MemberSend param) {
        // A new AuthInterface proxy is built on every call; the body goes out as given, and the
        // caller handles subscription and errors.
        return getRetrofit(Constants.SSL_USE).create(AuthInterface.class).processMemberLogin(param);
    }

    public Observable<ResponseData<Login.LoginRecv>> processNonMemberLogin(Login.NonMemberSend param) {
        return getRetrofit(Constants.SSL_USE).create(AuthInterface.class).processNonMemberLogin(param);
    }

    public Observable<ResponseData<Login.LoginRecv>> processSnsLogin(Login.SnsSend param) {
        return getRetrofit(Constants.SSL_USE).create(AuthInterface.class).processSnsLogin(param);
    }

    public Observable<ResponseData<Token.Recv>> checkToken(Token.Send param) {
        return getRetrofit(Constants.SSL_USE).create(AuthInterface.class).checkToken(param);
    }

    /**
     * Goes through SetInterface instead of AuthInterface and yields a bare Response with no typed
     * data.
     */
    public Observable<Response> processLogout(Setting param) {
        return getRetrofit(Constants.SSL_USE).create(SetInterface.class).processLogout(param);
    }

    public Observable<ResponseData<PushAllow.CheckPushAllowRecv>> checkPushAllow(Token.Base param) {
        return getRetrofit(Constants.SSL_USE).create(AuthInterface.class).checkPushAllow(param);
    }

    public Observable<ResponseData<PushAllow.SetPushAllowRecv>> setPushAllow(PushAllow.SetPushAllowSend param) {
        return getRetrofit(Constants.SSL_USE).create(AuthInterface.class).setPushAllow(param);
    }

    public Observable<ResponseData<Version>> getVersion() {
        // Passes false to getRetrofit instead of Constants.SSL_USE, and sends the fixed argument
        // "AND" with no caller input.
        return getRetrofit(false).create(AuthInterface.class).getVersion("AND");
    }
}
