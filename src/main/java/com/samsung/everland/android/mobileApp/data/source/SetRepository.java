/*
 * Keeps one shared instance whose methods each build a fresh SetInterface service and return the
 * call as an RxJava Observable. The request runs only when the caller subscribes. checkDisabled
 * reads the account token from UserInfo.self at the moment it is called.
 */
package com.samsung.everland.android.mobileApp.data.source;

import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.Setting;
import com.samsung.everland.android.mobileApp.data.source.remote.SetInterface;
import com.samsung.everland.android.mobileApp.util.Constants;

import io.reactivex.Observable;

/**
 * Singleton repository for the settings calls: logout and the suspension check.
 */
public class SetRepository extends Repository {
    private static SetRepository instance;

    private SetRepository() {}

    /**
     * The first call creates the instance, and later calls return that same one.
     */
    public static SetRepository getInstance() {
        if (instance == null) {
            instance = new SetRepository();
        }
        return instance;
    }

    private SetInterface getInterface() {
        // Builds a new service proxy on every call from getRetrofit with Constants.SSL_USE, so no
        // service object is kept between requests.
        return getRetrofit(Constants.SSL_USE).create(SetInterface.class);
    }

    public Observable<Response> processLogout(Setting param) {
        return getInterface().processLogout(param);
    }

    /**
     * Checks the signed-in account, with the current account token.
     */
    public Observable<ResponseData> checkDisabled() {
        // The raw cast lets the interface's typed reply be returned as Observable<ResponseData>.
        // The token is read now, so if the token changes later, a new call is needed.
        return (Observable) getInterface().checkDisabled(new Setting(UserInfo.self.getAcntTkn()));
    }
}
