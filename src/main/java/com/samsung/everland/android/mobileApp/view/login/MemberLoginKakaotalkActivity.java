/*
 * Runs a KakaoTalk login. dataBinding shows a progress indicator, initialises the Kakao SDK if
 * needed, registers SessionCallback on the current session and, one second later, hides the
 * progress indicator and clicks the login button. When the session opens, KakaorequestMe fetches
 * the user profile and copies it and the session tokens into snsAuthInfo. It then finishes with
 * MemberLoginActivity.RESULT_SNS_OK, RESULT_SNS_ERROR or RESULT_SNS_CANCEL, always returning
 * snsAuthInfo under PARAM_SNS_INFO. onDestroy cancels the pending click and logs out and closes
 * the session.
 */
package com.samsung.everland.android.mobileApp.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kakao.auth.ISessionCallback;
import com.kakao.auth.KakaoSDK;
import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.util.exception.KakaoException;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActivityMemberLoginKakaotalkBinding;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.login.adapter.KakaoTalkAdapter;
import com.samsung.everland.android.mobileApp.view.login.data.SnsAuthInfo;

public class MemberLoginKakaotalkActivity extends BaseActivity{
    private class SessionCallback implements ISessionCallback {
        @Override
        public void onSessionOpened() {
            KakaorequestMe();
        }

        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            // A null exception is ignored and the screen stays open; otherwise a message
            // containing "CANCELED_OPERATION" maps to RESULT_SNS_CANCEL and anything else to
            // RESULT_SNS_ERROR.
            if(exception == null){return;}
            if (exception.getMessage().contains("CANCELED_OPERATION")) {
                exitActivity(MemberLoginActivity.RESULT_SNS_CANCEL);
            }else{
                exitActivity(MemberLoginActivity.RESULT_SNS_ERROR);
            }
        }
    }

    private ActivityMemberLoginKakaotalkBinding binding;
    private SessionCallback kakaocallback;
    private SnsAuthInfo snsAuthInfo;
    private Handler mHandler;
    private Runnable mRunnable;

    /**
     * Tapping the panel finishes without setResult, so the caller receives the default
     * RESULT_CANCELED, which still clears its SNS guard.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private void dataBinding(){
        try{
            // The progress indicator stays up until mRunnable stops it one second later.
            Progress.run(this);

            // The SDK is initialised only when no adapter is set yet, so repeated visits reuse the
            // first adapter.
            if(KakaoSDK.getAdapter() == null){
                KakaoSDK.init(new KakaoTalkAdapter(this));
            }

            // Any exception from the progress indicator, the SDK init or creating SnsAuthInfo is
            // only logged, and setup continues.
            snsAuthInfo = new SnsAuthInfo();
        } catch (Exception e) {
            Logger.trace("igl", e.toString());
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_login_kakaotalk);
        binding.setKakaotalkLogin(this);
        binding.kakaoPanel.setOnClickListener(onClickListener);

        initKakaoTalkLogIn();

        // The login click is delayed by 1000 ms, with the progress indicator hidden first, and is
        // posted on a Handler so onDestroy can cancel it.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                Progress.stop();
                runKakaoLogin();
            }
        };
        mHandler = new Handler();
        mHandler.postDelayed(mRunnable, 1000);
    }

    private void initKakaoTalkLogIn(){
        kakaocallback = new SessionCallback();
        // The callback is added before the delayed click so session open and failure events reach
        // this activity.
        Session.getCurrentSession().addCallback(kakaocallback);
    }

    private void runKakaoLogin(){
        binding.btnKakaoTalkLogIn.performClick();
    }

    protected void KakaorequestMe() {
        UserManagement.getInstance().me(new MeV2ResponseCallback() {
            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                exitActivity(MemberLoginActivity.RESULT_SNS_ERROR);
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                exitActivity(MemberLoginActivity.RESULT_SNS_ERROR);
            }

            @Override
            public void onSuccess(MeV2Response userProfile) {
                try{
                    // The numeric profile id is stored as a string; both tokens are read from the
                    // current session rather than from the profile response.
                    snsAuthInfo.setUserId(String.valueOf(userProfile.getId()));
                    snsAuthInfo.setDisplayname(userProfile.getNickname());
                    snsAuthInfo.setProfileurl(userProfile.getProfileImagePath());
                    snsAuthInfo.setAccesstoken(Session.getCurrentSession().getTokenInfo().getAccessToken());
                    snsAuthInfo.setRefreshtoken(Session.getCurrentSession().getTokenInfo().getRefreshToken());
                    exitActivity(MemberLoginActivity.RESULT_SNS_OK);
                }catch(Exception e) {
                    exitActivity(MemberLoginActivity.RESULT_SNS_CANCEL);
                }
            }
        });
    }

    private void exitActivity(int result){
        Intent returnedIntent = new Intent();
        returnedIntent.putExtra(MemberLoginActivity.PARAM_SNS_INFO, snsAuthInfo);
        setResult(result, returnedIntent);
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Kakao session handles the result first; only results it does not claim reach the
        // base class.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data) == true) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removing the runnable stops a pending login click if the screen closes within the
            // first second; the logout and session close make the next attempt start a new
            // session, and failures are only logged.
            mHandler.removeCallbacks(mRunnable);
            UserManagement.getInstance().requestLogout(null);
            Session.getCurrentSession().close();
        } catch(Exception e) {
            Logger.trace("igl", e.toString());
        }
    }

    @Override
    protected void onResume() {
        overridePendingTransition(0,0);
        super.onResume();
    }
}
