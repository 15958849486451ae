/*
 * Supplies the Kakao SDK with its configuration: an application context taken from the given
 * activity, and the session settings. Login may use a Kakao account or KakaoTalk, with individual
 * approval, no webview timer, secure mode off and form data saved.
 */
package com.samsung.everland.android.mobileApp.view.login.adapter;

import android.app.Activity;
import android.content.Context;

import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthType;
import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.ISessionConfig;
import com.kakao.auth.KakaoAdapter;
import com.samsung.everland.android.mobileApp.EverlandApplication;

public class KakaoTalkAdapter extends KakaoAdapter {
    private Activity activity;

    public KakaoTalkAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public IApplicationConfig getApplicationConfig() {
        return new IApplicationConfig() {
            @Override
            public Context getApplicationContext() {
                // Casts the activity's Application to EverlandApplication, so any other
                // Application class throws ClassCastException here.
                return ((EverlandApplication) activity.getApplication()).getApplicationContext();
            }
        };
    }
    @Override
    public ISessionConfig getSessionConfig() {
        return new ISessionConfig() {
            @Override
            public AuthType[] getAuthTypes() {
                // Both the Kakao account and KakaoTalk login paths are offered, in this order.
                return new AuthType[] {AuthType.KAKAO_ACCOUNT, AuthType.KAKAO_TALK};
            }

            @Override
            public boolean isUsingWebviewTimer() {
                return false;
            }

            @Override
            public boolean isSecureMode() {
                return false;
            }

            @Override
            public ApprovalType getApprovalType() {
                return ApprovalType.INDIVIDUAL;
            }

            @Override
            public boolean isSaveFormData() {
                return true;
            }


        };
    }
}
