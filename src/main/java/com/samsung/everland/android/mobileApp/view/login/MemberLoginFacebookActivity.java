/*
 * Runs a Facebook login with no extra user step. onCreate registers a callback on the bound login
 * button and clicks it at once. The SDK's result comes back through onActivityResult into the
 * CallbackManager. On success, a Graph "me" request fills snsAuthInfo, and the activity then
 * finishes with MemberLoginActivity.RESULT_SNS_OK. Cancel and error finish with RESULT_SNS_CANCEL
 * or RESULT_SNS_ERROR, and every exit returns snsAuthInfo under PARAM_SNS_INFO.
 */
package com.samsung.everland.android.mobileApp.view.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActivityMemberLoginFacebookBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.login.data.SnsAuthInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberLoginFacebookActivity extends BaseActivity{
    private ActivityMemberLoginFacebookBinding binding;
    private CallbackManager facebookCallbackMgr;
    private String accessToken;
    private SnsAuthInfo snsAuthInfo;

    private void initFacebookLogIn(){
        facebookCallbackMgr = CallbackManager.Factory.create();
        binding.btnFacebookLogIn.registerCallback(facebookCallbackMgr, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The token is kept in a field because the Graph callback that copies it into
                // snsAuthInfo runs later, on a separate path.
                accessToken = loginResult.getAccessToken().getToken();
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), jsonObjectCallback);
                // Asynchronous; the activity stays open until jsonObjectCallback calls
                // exitActivity.
                request.executeAsync();
            }
            @Override
            public void onCancel() {
                exitActivity(MemberLoginActivity.RESULT_SNS_CANCEL);
            }
            @Override
            public void onError(FacebookException error) {
                exitActivity(MemberLoginActivity.RESULT_SNS_ERROR);
            }
        });
    }

    private GraphRequest.GraphJSONObjectCallback jsonObjectCallback = new GraphRequest.GraphJSONObjectCallback() {
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            try {
                snsAuthInfo.setUserId(object.getString("id").toString());
                snsAuthInfo.setAccesstoken(accessToken);
                snsAuthInfo.setDisplayname(object.getString("name").toString());
                // The profile picture URL is built from the Graph user id just stored.
                snsAuthInfo.setProfileurl("https://graph.facebook.com/" + snsAuthInfo.getUserId() + "/picture");
                exitActivity(MemberLoginActivity.RESULT_SNS_OK);
            } catch (JSONException e) {
            }
        }
    };

    /**
     * snsAuthInfo is attached on every exit, including cancel and error, where it may be unfilled;
     * the zero transition hides the close animation.
     */
    private void exitActivity(int result){
        Intent returnedIntent = new Intent();
        returnedIntent.putExtra(MemberLoginActivity.PARAM_SNS_INFO, snsAuthInfo);
        setResult(result, returnedIntent);
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The CallbackManager gets the result first; if it consumes it, the base class never sees
        // it.
        if (facebookCallbackMgr.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            snsAuthInfo = new SnsAuthInfo();
        }catch(Exception e) {}

        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_login_facebook);
        binding.setFacebookLogin(this);
        initFacebookLogIn();
        // The click comes after initFacebookLogIn so the callback is registered before the SDK can
        // report a result.
        binding.btnFacebookLogIn.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Logging out when the screen goes away keeps this Facebook session from carrying over
            // into the next login attempt.
            LoginManager.getInstance().logOut();
        } catch(Exception e) {}
    }

    @Override
    protected void onResume() {
        overridePendingTransition(0,0);
        super.onResume();
    }
}
