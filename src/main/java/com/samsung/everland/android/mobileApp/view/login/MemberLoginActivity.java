/*
 * Drives the member sign-in screen: an ID/password form whose login button passes a one-second tap
 * debounce into MemberLoginViewModel, plus buttons that start the Facebook or KakaoTalk child
 * activity for a result and hand the returned SnsAuthInfo to the same view model. The view model
 * answers through loginResult. On success it notifies the accessory ProviderService, if its agent
 * has arrived, and finishes with RESULT_OK. On failure it opens a web page, focuses a field,
 * prefills the ID or shows a dialog, depending on the error type. The static isSnsLogIn flag lets
 * only one social login child start at a time. marketingAgree, also called by the view model,
 * opens the marketing-consent dialog, whose answer goes back through the view model.
 */
package com.samsung.everland.android.mobileApp.view.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.samsung.android.sdk.accessory.SAAgentV2;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.PushAllow;
import com.samsung.everland.android.mobileApp.databinding.ActivityMemberLoginBinding;
import com.samsung.everland.android.mobileApp.service.ProviderService;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.EditTextLogIn;
import com.samsung.everland.android.mobileApp.view.login.common.LoginListener;
import com.samsung.everland.android.mobileApp.view.login.data.SnsAuthInfo;

public class MemberLoginActivity extends BaseActivity implements LoginListener, DialogNor.OnDialogNorClickListener, EditTextLogIn.OnEditTextTouchListener, View.OnClickListener, EditTextLogIn.OnKeyEventListener{
    public static final String TAG = MemberLoginActivity.class.getSimpleName();
    public static final String NAVI = "navi";
    public static final String SMART_RSV = "smartRsv";
    /**
     * Result codes the SNS child activities set; at 12 to 14 they differ from Activity.RESULT_OK
     * (-1) and RESULT_CANCELED (0), so onActivityResult can tell them apart.
     */
    public static final int RESULT_SNS_OK = 12;
    public static final int RESULT_SNS_CANCEL = 13;
    public static final int RESULT_SNS_ERROR = 14;
    public static final int RESULT_NONMEMBER = 15;
    public static final String PARAM_SNS_INFO = "snsAuthINFO";
    public static final String SNS_FACEBOOK = "facebook";
    public static final String SNS_KAKAOTALK = "kakao";
    /**
     * Static, so its value is shared by every instance; it is reset to false in dataBinding and
     * set true on the first touch of either field.
     */
    private static boolean isScrnUp;
    /**
     * Static, so a pending SNS child blocks new SNS launches across instances; it is cleared when
     * a child returns, on error types 1 and "other", and in onDestroy.
     */
    private static boolean isSnsLogIn;
    private static final int REQUEST_FACEBOOK = 10;
    private static final int REQUEST_KAKAOTALK = 11;
    /**
     * Argument passed to ProviderService.sendLogin after a successful login.
     */
    private static final int SEND_MOBILE_APP = 1;

    private ActivityMemberLoginBinding binding;
    private MemberLoginViewModel viewModel;
    /**
     * Stays null until mAgentCallback delivers the agent; loginResult checks for null, so login
     * still completes without the accessory agent.
     */
    private ProviderService mProviderService = null;
    private String loginNavi = null;
    private static final int DLG_MARKETING = 1;

    /**
     * Starts at construction time, so a login tap within the first second after the activity is
     * created is also ignored by onClick.
     */
    private long lastClickTm        = SystemClock.elapsedRealtime();
    private static final int CLICK_THRESHOLD = 1000;//클릭 이벤트 지연 시간(밀리초)

    /**
     * Passed to SAAgentV2.requestAgent in onCreate; the agent arrives asynchronously, and on error
     * only a log line is written, leaving mProviderService null.
     */
    private final SAAgentV2.RequestAgentCallback mAgentCallback = new SAAgentV2.RequestAgentCallback() {
        @Override
        public void onAgentAvailable(SAAgentV2 agent) {
            mProviderService = (ProviderService) agent;
        }

        @Override
        public void onError(int errorCode, String message) {
            Logger.e(TAG, "Agent initialization error: " + errorCode + ". ErrorMsg: " + message);
        }
    };


    /**
     * Inflates the layout and creates a fresh view model on every call; localeChanged calls it
     * again, which rebuilds the screen with new strings and resets isSnsLogIn and isScrnUp.
     */
    private void dataBinding(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_login);
        viewModel = new MemberLoginViewModel(MemberLoginActivity.this, this);
        binding.setViewModel(viewModel);

        // Any exception while wiring listeners is swallowed, leaving the listeners that were not
        // yet set unregistered.
        try{
            isSnsLogIn = false;
            loginNavi = getIntent().getStringExtra(NAVI);
            isScrnUp = false;
            binding.etUserId.setEditTextTouchListener(this);
            EditTextLogIn editTextId = (EditTextLogIn)findViewById(R.id.etUserId);
            editTextId.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Returning true for an Enter key-down consumes it, so the default Enter
                    // handling of the ID field does not run; every other key falls through with
                    // false.
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER) ) {
                        return true;
                    }
                    return false;
                }
            });
            binding.etUserPw.setEditTextTouchListener(this);
            binding.btnLogin.setOnClickListener(this);
        } catch(Exception e){
        }
    }

    public void onBtnFacebookLogInClick(View v){
        AdobeUtils.self(MemberLoginActivity.this).adobeClickTracking(MemberLoginActivity.this.getString(R.string.PGNM_LOGIN), "페이스북로그인", MemberLoginActivity.this.getString(R.string.PGNM_LOGIN));
        // A second tap while a child login is still open does nothing until onActivityResult
        // clears the flag.
        if(isSnsLogIn == false){
            isSnsLogIn = true;
            Intent intent = new Intent(this, MemberLoginFacebookActivity.class);
            startActivityForResult(intent, REQUEST_FACEBOOK);
        }
    }

    public void onBtnKakaoTalkLogInClick(View v){
        AdobeUtils.self(MemberLoginActivity.this).adobeClickTracking(MemberLoginActivity.this.getString(R.string.PGNM_LOGIN), "카카오톡로그인", MemberLoginActivity.this.getString(R.string.PGNM_LOGIN));
        if(isSnsLogIn == false){
            isSnsLogIn = true;
            Intent intent = new Intent(this, MemberLoginKakaotalkActivity.class);
            startActivityForResult(intent, REQUEST_KAKAOTALK);
        }
    }

    public void onBtnRegisterClick(View v){
        AdobeUtils.self(MemberLoginActivity.this).adobeClickTracking("로그인", "회원가입", MemberLoginActivity.this.getString(R.string.PGNM_LOGIN));
        // All web entry points share loadWebInterface, which varies only the page title resource
        // and the URL.
        loadWebInterface(R.string.web_title_join, Constants.URL_JOININDEX);
    }

    public void onBtnFindIdClick(View v){
        AdobeUtils.self(MemberLoginActivity.this).adobeClickTracking("로그인", "아이디찾기", MemberLoginActivity.this.getString(R.string.PGNM_LOGIN));
        loadWebInterface(R.string.web_title_find_id, Constants.URL_FINDID);
    }

    public void onBtnFindPwClick(View v){
        AdobeUtils.self(MemberLoginActivity.this).adobeClickTracking("로그인", "비밀번호찾기", MemberLoginActivity.this.getString(R.string.PGNM_LOGIN));
        loadWebInterface(R.string.web_title_find_pw, Constants.URL_FINDPASS);
    }

    private void loadWebInterface(int resId, String strUrl){
        // The remaining adobeLoadWebpage arguments are the same fixed values for every page opened
        // from this screen.
        AdobeUtils.self(this).adobeLoadWebpage(strUrl, getString(resId), false, true, -1, null);
    }

    @Override
    public void onClick(View view) {
        // Debounce: with the last accepted tap at 4500 ms and a new tap at 5000 ms, 500 < 1000, so
        // the tap is dropped; lastClickTm moves only when a tap is accepted, so dropped taps don't
        // extend the window.
        if(SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) return;

        switch(view.getId()){
            case R.id.btnLogin:
                AdobeUtils.self(this).adobeClickTracking(MemberLoginActivity.this.getString(R.string.PGNM_LOGIN), MemberLoginActivity.this.getString(R.string.PGNM_LOGIN),
                        MemberLoginActivity.this.getString(R.string.PGNM_LOGIN));
                viewModel.onBtnLogInClick();
                lastClickTm = SystemClock.elapsedRealtime();
                break;
        }
    }

    @Override
    protected void localeChanged() {
        dataBinding();
    }

    /**
     * Single-button dialog tagged DLG_MARKETING so onDialogNorBtnClick can recognise its answer.
     */
    private void showMarketingDialog(){
        DialogNor dlgNor = new DialogNor(this);
        dlgNor.dialogOpt.dlgType = DialogNor.Type.MARKETING;
        dlgNor.dialogOpt.tag = DLG_MARKETING;
        dlgNor.dialogOpt.twoButton = false;
        dlgNor.dialogOpt.message = getString(R.string.dialog_nor_mrkt_agree_title);
        dlgNor.dialogOpt.listner = this;
        dlgNor.show();
    }

    //start 마케팅 수신동의 팝업

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        switch (result.tag) {
            case DLG_MARKETING:
                // The request takes the account token and the current push-receive flag from
                // UserInfo.self, and the marketing flag becomes "Y" or "N" from result.agree;
                // UserInfo.self is updated before the request is sent.
                PushAllow.SetPushAllowSend sendPushAllow = new PushAllow().getSetPushAllowSend();
                sendPushAllow.setAcntTkn(UserInfo.self.getAcntTkn());
                sendPushAllow.setPushRcvYn(UserInfo.self.getPushRcv());
                sendPushAllow.setMrktPushYn(result.agree ? "Y" : "N");
                UserInfo.self.setMrktPush(sendPushAllow.getMrktPushYn());
                viewModel.setPushAllowRequest(sendPushAllow);
                if(result.agree) {
                    AdobeUtils.self(this).adobeClickTracking("마케팅수신동의", "동의함_저장", getString(R.string.PGNM_INTRO), "register.ad");
                }
                break;
        }
        // Returns true for every tag, including ones no case handles.
        return true;
    }

    //end 마케팅 수신동의 팝업

    @Override
    public void loginResult(boolean success, int errorType, Object msg) {
        if(success) {
            if(mProviderService != null) {
                // The accessory agent is notified only if it has connected by the time login
                // succeeds.
                mProviderService.sendLogin(SEND_MOBILE_APP);
            }
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // Error type 1 treats msg as the URL of the join page and frees the SNS guard.
            if(errorType == 1){
                //회원가입 페이지로 이동
                loadWebInterface(R.string.web_title_join, String.valueOf(msg));

                isSnsLogIn = false;
            }else if(errorType == 4){
                // focus the first empty input field
                if(viewModel.isEmptyId()) {
                    binding.etUserId.setTextEditFocus(true);
                }else if(viewModel.isEmptyPw()){
                    binding.etUserPw.setTextEditFocus(true);
                }
            }else if(errorType == 5){
                // Error type 5 writes msg into the ID field.
                binding.etUserId.setTextEdit(String.valueOf(msg));
            }else{
                isSnsLogIn = false;
                // Any other error type frees the SNS guard and shows msg in an error dialog with
                // code -6.
                showErrorDialog(MemberLoginActivity.this, String.valueOf(msg), -6);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        if(requestCode == REQUEST_FACEBOOK || requestCode == REQUEST_KAKAOTALK) {
            // Cleared for either SNS request whatever the result code, so after a cancel or error
            // the user can start another SNS login; only RESULT_SNS_OK reads the returned extras.
            isSnsLogIn = false;
            if(resultCode == RESULT_SNS_OK) {
                String snsName;
                SnsAuthInfo snsAuthInfo;

                // The provider name sent to the view model follows from which request code
                // returned.
                if (requestCode == REQUEST_FACEBOOK)
                    snsName = SNS_FACEBOOK;
                else
                    snsName = SNS_KAKAOTALK;

                snsAuthInfo = returnedIntent.getParcelableExtra(MemberLoginActivity.PARAM_SNS_INFO);
                viewModel.runLoginSns(snsAuthInfo, snsName);
            }
        } else if (requestCode == RESULT_NONMEMBER && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Makes the caller see an explicit RESULT_CANCELED when the user backs out.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The agent request is made before the layout is built; its result arrives later through
        // mAgentCallback.
        SAAgentV2.requestAgent(getApplicationContext(), ProviderService.class.getName(), mAgentCallback);
        initSubActionBar(getString(R.string.login_title));
        dataBinding();
        // ADJUST_PAN pans the window so the focused field stays visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // The flag is static, so it is cleared here to keep a destroyed screen from blocking SNS
        // login on the next instance.
        isSnsLogIn = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen-view tracking is sent on every resume, including returns from child activities.
        fbCurrentScreen(getString(R.string.desc_member_login));
        AdobeUtils.self(MemberLoginActivity.this).adobeStateTracking(MemberLoginActivity.this.getString(R.string.PGNM_LOGIN));
    }

    @Override
    public void OnEditTextTouch(View v, MotionEvent event) {
        if (isScrnUp == false) {
            isScrnUp = true;
        }
    }

    @Override
    public void OnKeyEvent(View v, int keyCode, KeyEvent event) {
        // Enter key-down in a field moves focus to the password field.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            binding.etUserPw.requestFocus();
            return;
        }
    }

    @Override
    public void marketingAgree() {
        // Invoked by the view model through LoginListener.
        showMarketingDialog();
    }
}
