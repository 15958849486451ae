/* Stand-in for the Kakao login SDK (com.kakao.*), which no registry serves: a sign-in stand-in with only the members the older app calls. */
package com.kakao.auth;

import android.content.Intent;

import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The login session. Opening it signs in on this machine: it issues tokens and tells the callbacks. */
public class Session {
    private static final Session current = new Session();
    private final List<ISessionCallback> callbacks = new ArrayList<>();
    private AccessToken tokenInfo;

    public static Session getCurrentSession() {
        return current;
    }

    public void addCallback(ISessionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    public void open(AuthType authType) {
        if (KakaoSDK.getAdapter() == null) {
            for (ISessionCallback c : new ArrayList<>(callbacks)) c.onSessionOpenFailed(new KakaoException("not initialized"));
            return;
        }
        tokenInfo = new AccessToken(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        for (ISessionCallback c : new ArrayList<>(callbacks)) c.onSessionOpened();
    }

    public boolean isOpened() {
        return tokenInfo != null;
    }

    public AccessToken getTokenInfo() {
        return tokenInfo;
    }

    /**
     * This always returns false, unlike the Kakao SDK, which returns true when the activity result
     * belongs to its own login flow.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void close() {
        tokenInfo = null;
        callbacks.clear();
    }

    public static class AccessToken {
        private final String accessToken;
        private final String refreshToken;

        AccessToken(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
