/*
 * Drives the settings screen. It binds a SettingViewModel to the layout and turns row clicks from
 * TextViewSet into dialogs, web page loads or view-model requests. DialogNor button results come
 * back as actions keyed by the tag each dialog was built with. View-model replies arrive through
 * the SettingListener callbacks, keyed by numeric ids this class passes in. Changing the language
 * takes two dialogs: the first stores option and selectedItem in fields, and a confirm dialog
 * follows before changeLanguage reads option. Confirming logout also requests a ProviderService
 * agent whose callback sends the logout.
 */
package com.samsung.everland.android.mobileApp.view.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.samsung.android.sdk.accessory.SAAgentV2;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.databinding.ActivitySettingBinding;
import com.samsung.everland.android.mobileApp.service.ProviderService;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.common.TextViewSet;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.login.NonMemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.setting.common.SettingListener;

/*
* 설정 화면
* */
public class SettingActivity extends BaseActivity implements DialogNor.OnDialogNorClickListener,
        TextViewSet.OnTextViewSetClickListener, SettingListener {

    /**
     * Log tag, used by the agent error callback.
     */
    private static final String TAG = SettingActivity.class.getSimpleName();

    /**
     * Reassigned whenever dataBinding runs (on create and on locale change); settingResult reads
     * rows such as tvSetAutoLogin through whichever binding is current.
     */
    private ActivitySettingBinding binding;
    /**
     * View model built with this activity as its SettingListener, so its requests report back
     * through settingResult, expiredAcntTkn, duplicateLogin and disabledResult.
     */
    private SettingViewModel viewMode;
    /**
     * Language code picked in the language dialog; dataBinding resets it to empty and
     * changeLanguage reads it, so it must be set before any path reaches changeLanguage.
     */
    private String option;
    /**
     * Label of the picked language, used only to build AdobeUtils event names such as "사용언어_" +
     * selectedItem.
     */
    private String selectedItem;

    /**
     * Each dialog stores one of these in dialogOpt.tag and onDialogNorBtnClick switches on
     * result.tag, so the values must stay distinct from each other and from 602, which the same
     * switch handles.
     */
    private static final int DLG_SETUPDATE = 1;   // 업데이트 팝업
    private static final int DLG_LOGOUT = 2;  // 로그아웃
    private static final int DLG_LANGUAGE = 3;    // 언어 변경 팝업
    private static final int DLG_LANGUAGE_CONFIRM = 4;    // 언어 변경 재확인 팝업 (로그인 사용자)
    private static final int DLG_UNREGISTER = 5;  // 회원 탈퇴
    private static final int DLG_LANGUAGE_NONLOGIN = 6;   // 언어 변경 확인 팝업 (비로그인 사용자)

    /**
     * Set only once the agent requested after a confirmed logout becomes available; null until
     * then.
     */
    private ProviderService mProviderService = null;
    /**
     * Passed to SAAgentV2.requestAgent when the user confirms logout; the agent is kept and told
     * to send the logout as soon as it is available.
     */
    private SAAgentV2.RequestAgentCallback mAgentCallback = new SAAgentV2.RequestAgentCallback() {
        // 에이전트 호출
        @Override
        public void onAgentAvailable(SAAgentV2 agent) {
            // The cast holds because requestAgent is called with ProviderService's class name in
            // the logout branch.
            mProviderService = (ProviderService) agent;
            mProviderService.sendLogout();
        }

        @Override
        public void onError(int errorCode, String message) {
            // Failure is only logged, so the logoutRequest already sent to the view model stands
            // without the agent step.
            Logger.e(TAG, "Agent initialization error: " + errorCode + ". ErrorMsg: " + message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSubActionBar(getString(R.string.setting_title));
        
        dataBinding();

        // Must follow dataBinding because it reads binding.tvSetPromotion.
        initWidget();
    }

    /**
     * title is a string resource id resolved here; 102 is passed through unchanged, as in the
     * other adobeLoadWebWithMode calls.
     */
    private void loadWebInterface(int title, String url) {
        // 웹 페이지 로드
        AdobeUtils.self(this).adobeLoadWebWithMode(url, getString(title), 102);
    }
    
    // 데이터 바인딩
    private void dataBinding() {
        // setContentView inflates a fresh layout, so calling this again from localeChanged redraws
        // every row with strings from the new locale.
        binding = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_setting);
        // A new view model each time, with this activity as both context and listener.
        viewMode = new SettingViewModel(this, this);
        binding.setViewModel(viewMode);
        // Clearing these drops any pending language choice made before a locale change.
        option = "";
        selectedItem = "";
    }

    // 위젯 초기화
    private void initWidget() {
        // Only when UserInfo reports state 2 does the promotion row get an overlay click listener
        // that shows the member-only toast.
        if (UserInfo.self.getState() == 2)
            binding.tvSetPromotion.enableToggleOverlayTouch().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMemberOnlyToast();
                }
            });
    }

    // 버전 체크
    private void showUpdateDialog(String updateYN) {
        // Only "Y", in any case, opens the update dialog; any other value shows the latest-version
        // toast.
        if (updateYN.equalsIgnoreCase("Y")) {
            DialogNor dlg = new DialogNor(this);
            dlg.dialogOpt.dlgType = DialogNor.Type.SETTING_UPDATE;      // 업데이트 또는 다음에 버튼
            dlg.dialogOpt.tag = DLG_SETUPDATE;
            dlg.dialogOpt.leftBtnText = getString(R.string.dialog_nor_update_nexttime);
            dlg.dialogOpt.rightBtnText = getString(R.string.dialog_nor_update_update);
            dlg.dialogOpt.message = getString(R.string.setting_update_title);
            dlg.dialogOpt.serverVer = UserInfo.self.getServerVer();     // 서버 버전
            dlg.dialogOpt.appVer = SystemUtils.self(this).getVersionName();  // 앱 버전
            dlg.dialogOpt.listner = this;
            dlg.show();
        } else {
            showToast(getString(R.string.setting_latest_ver_tst));
        }
    }

    /*
      * 로그아웃팝업 공통모듈
      * @param loginYN => 로그인 여부
      * */
    private void showLogoutDialog(boolean loginYN) {
        // 로그인 상태에 따른 화면 분기
        if (loginYN) {
            // Logged-in users get a confirmation dialog; the actual logout happens later in
            // onDialogNorBtnClick under DLG_LOGOUT.
            AdobeUtils.self(SettingActivity.this).adobeClickTracking("설정", "로그아웃", getString(R.string.PGNM_SETTING));
            DialogNor dlgLogout = new DialogNor(SettingActivity.this);
            dlgLogout.dialogOpt.dlgType = DialogNor.Type.NOTICE;
            dlgLogout.dialogOpt.tag = DLG_LOGOUT;
            dlgLogout.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_cancel);
            dlgLogout.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_confirm);
            dlgLogout.dialogOpt.message = getString(R.string.setting_logout_title);
            dlgLogout.dialogOpt.notice = getString(R.string.setting_logout_cont);
            dlgLogout.dialogOpt.listner = this;
            dlgLogout.show();
        } else {
            // Locale "KR" (any case) opens the member login screen; any other locale opens the
            // non-member login screen.
            Class<?> classClass = (LocaleUtils.getLocale().equalsIgnoreCase("KR")) ? MemberLoginActivity.class : NonMemberLoginActivity.class;
            AdobeUtils.self(SettingActivity.this).adobeClickTracking("설정", "로그인", getString(R.string.PGNM_SETTING));
            Intent intent = new Intent(SettingActivity.this, classClass);
            startActivity(intent);
            // Settings closes so it is removed from the back stack once the login screen opens.
            SettingActivity.this.finish();
        }
    }

    // 언어 변경 팝업
    private void showLanguageDialog(String option) {
        // The current language from the row click goes into notice; the user's pick comes back in
        // result.option and result.selectedItem.
        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.SETTING_LANG;
        dlg.dialogOpt.tag = DLG_LANGUAGE;
        dlg.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_cancel);
        dlg.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_confirm);
        dlg.dialogOpt.message = getString(R.string.dialog_nor_language_titie);
        dlg.dialogOpt.notice = option;
        dlg.dialogOpt.listner = this;
        dlg.show();
    }

    // 언어 변경 재 확인 팝업(로그인 사용자)
    private void showLanguageDialogConfirm() {
        // Shown only to logged-in users after a different language is picked; confirming calls
        // viewMode.logoutRequest(true).
        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dlg.dialogOpt.tag = DLG_LANGUAGE_CONFIRM;
        dlg.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_cancel);
        dlg.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_confirm);
        dlg.dialogOpt.message = getString(R.string.setting_logout_title);
        dlg.dialogOpt.notice = getString(R.string.dialog_nor_language_confirm);
        dlg.dialogOpt.listner = this;
        dlg.show();
    }

    // 언어 변경 재 확인 팝업(비로그인 사용자)
    private void showLanguageDialogForNonLogin() {
        // Non-logged-in counterpart: confirming calls changeLanguage directly, with no logout
        // request.
        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dlg.dialogOpt.tag = DLG_LANGUAGE_NONLOGIN;
        dlg.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_cancel);
        dlg.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_confirm);
        dlg.dialogOpt.message = getString(R.string.warning_title_covid19);
        dlg.dialogOpt.notice = getString(R.string.warning_message_covid19);
        dlg.dialogOpt.listner = this;
        dlg.show();
    }

    // member only 토스트 메시지
    private void showMemberOnlyToast(){
        showToast(getString(R.string.member_only));
    }

    // 회원 탈퇴 팝업
    private void showUnRegisterDialog() {
        // Confirming leads to getSmartToken(304), whose successful result opens the withdrawal
        // page in settingResult.
        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dlg.dialogOpt.tag = DLG_UNREGISTER;
        dlg.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_cancel);
        dlg.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_confirm);
        dlg.dialogOpt.message = getString(R.string.setting_member_unregister);
        dlg.dialogOpt.notice = getString(R.string.setting_member_unregister_dlg_cont);
        dlg.dialogOpt.listner = this;
        dlg.show();
    }

    /**
     * id is the clicked row's view id, or -1 and 0 for the response-error and member-only cases;
     * login and arg carry row values such as login state, current language or update flag.
     */
    @Override
    public void onTextViewSetClick(int id, int flag, boolean login, String arg) {
        switch (id) {
            case R.id.tvModify:
                // 내정보 수정
                AdobeUtils.self(this).adobeClickTracking("설정", "내정보수정", getString(R.string.PGNM_SETTING));
                // 303 matches the settingResult case that builds the modify-profile URL from the
                // returned object.
                viewMode.getSmartToken(303);
                break;

            case R.id.tvSetLanguage:
                // 사용언어
                AdobeUtils.self(this).adobeClickTracking("설정", "사용언어", getString(R.string.PGNM_SETTING));
                // arg is passed on as the dialog's notice text.
                showLanguageDialog(arg);
                break;

            // login picks between the logout confirmation and going straight to a login screen.
            case R.id.tvSetLoginOut:
                // 로그인/로그아웃
                showLogoutDialog(login);
                break;

            // arg must be the update flag that showUpdateDialog checks for "Y".
            case R.id.tvSetVersion:
                // 버전
                showUpdateDialog(arg);
                break;

            case R.id.tvSetTutorial:
                // 튜토리얼
                AdobeUtils.self(this).adobeClickTracking("설정", "튜토리얼보기", getString(R.string.PGNM_SETTING));
                AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_SETTING_TUTOR));
                loadWebInterface(R.string.web_title_tutorial, "https://www.themepark.example/mobile/app/guide_01.html?from=app");
                break;

            case R.id.tvSetPrivacy:
                // 개인정보처리방침
                AdobeUtils.self(this).adobeClickTracking("설정", "개인정보처리방침", getString(R.string.PGNM_SETTING));
                // The privacy page goes through adobeLoadExternalWeb, while the other pages load
                // through adobeLoadWebWithMode or adobeLoadWebpage.
                AdobeUtils.self(this).adobeLoadExternalWeb("https://www.themepark.example/mobile/etc/personalinfo/personal_info01/personal_info.html?from=app");
                break;

            case R.id.tvSetLocation:
                // 위치기반서비스 이용약관
                AdobeUtils.self(this).adobeClickTracking("설정", "위치기반서비스이용약관", getString(R.string.PGNM_SETTING));
                AdobeUtils.self(this).adobeLoadWebpage("https://www.themepark.example/web/everland/personalinfo/api_info/terms.html?from=app",
                        getString(R.string.web_title_location), true, true, 102, null);
                break;

            case R.id.tvSetOpenSrc:
                // 오픈소스 라이선스
                AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_SETTING_OPENSRC));
                fbCurrentScreen(getString(R.string.desc_opensource_license));
                // Loads a license page bundled in the app's assets rather than a remote page.
                loadWebInterface(R.string.web_title_open_src, "file:///android_asset/OpenSourceLicense.html");
                break;

            case R.id.tvUnregister:
                // 회원 탈퇴
                AdobeUtils.self(this).adobeClickTracking("설정", "회원탈퇴", getString(R.string.PGNM_SETTING));
                showUnRegisterDialog();
                break;

            // -1 shows the generic response error; -6 is the same code settingResult passes for a
            // failed id 306.
            case -1:
                // 응답 오류
                showErrorDialog(null, ErrorStrUtils.self().getResponse(), -6);
                break;

            // 0 goes through onTextViewShowToast, the same toast path the rows use for their own
            // messages.
            case 0:
                // member only
                onTextViewShowToast(getString(R.string.member_only));
                break;

            default:
                break;
        }
    }

    /**
     * On an expired account token the saved user is cleared before the member login screen opens,
     * and settings closes.
     */
    @Override
    public void expiredAcntTkn() {
        UserInfo.self.clear(this);
        startActivity(new Intent(SettingActivity.this, MemberLoginActivity.class));
        SettingActivity.this.finish();
    }

    @Override
    public void duplicateLogin() {
        // 602 matches the onDialogNorBtnClick case that clears the user and opens member login.
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    /**
     * 303 and 304 come from getSmartToken calls made here; on success obj fills "{1}" in a URL
     * template. Failures are ignored except 306, which shows obj as the error text.
     */
    @Override
    public void settingResult(boolean isSuc, int id, Object obj) {
        if (isSuc) {
            switch (id) {
                case 303:
                    // E.g. a template ending "?t={1}" with obj "abc" gives "?t=abc";
                    // String.valueOf turns a null obj into "null" instead of throwing.
                    String modUrl = Constants.URL_MODIFY.replace("{1}", String.valueOf(obj));
                    AdobeUtils.self(this).adobeLoadWebWithMode(modUrl, getString(R.string.setting_member_modify), 102);
                    break;

                case 304:
                    String unregisterUrl = Constants.URL_UNREGISTER.replace("{1}", String.valueOf(obj));
                    // Calls logoutRequest(false) before the withdrawal page opens, the same
                    // argument the logout dialog uses; the language confirm passes true.
                    viewMode.logoutRequest(false);
                    AdobeUtils.self(this).adobeLoadWebWithMode(unregisterUrl, getString(R.string.setting_member_unregister), 102); // 회원탈퇴
                    break;

                case 302:    // 사용언어변경
                    // Applies the option stored when the language dialog was confirmed.
                    changeLanguage();
                    break;

                case 301:
                    finish();
                    break;

                case 305:
                    // Stops the progress indicator, such as the one changeLanguage starts, before
                    // the screen closes.
                    Progress.stop();
                    finish();
                    break;

                case 307:
                    binding.tvSetAutoLogin.setOptDisable(true);
                    binding.tvSetPromotion.setOptDisable(true);
                    break;
            }
        } else {
            if (id == 306) {
                Progress.stop();
                showErrorDialog(null, String.valueOf(obj), -6);
            }
        }
    }

    // 모드 활성화 결과
    @Override
    public void disabledResult(boolean result, int msg) {
        // Success shows a toast; on failure, code 702 gets its status text from ErrorStrUtils and
        // any other code gets the generic activation-failure message.
        if(result) Toast.makeText(this, getString(R.string.disabled_mode_on_toast_txt), Toast.LENGTH_SHORT).show();
        else showDisabledActivateFailDialog(msg == 702? ErrorStrUtils.self().getStatusError(msg) : getString(R.string.dialog_nor_disabled_activate_fail));
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        // The base class gets the first chance at the result; when it handles it, none of the tags
        // below are checked.
        if (super.onDialogNorBtnClick(result)) {
            return true;
        }
        // Unmatched tags fall through the switch and still return true, so the click counts as
        // handled.
        switch (result.tag) {
            case DLG_LOGOUT:  // 로그아웃
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    AdobeUtils.self(SettingActivity.this).adobeClickTracking("설정", "로그아웃_확인", getString(R.string.PGNM_SETTING), "user_logout");
                    // logoutRequest goes out before the agent request, so the view-model logout is
                    // sent even if the agent never starts.
                    viewMode.logoutRequest(false);
                    // 로그아웃 에이전트 실행
                    SAAgentV2.requestAgent(this.getApplicationContext(), ProviderService.class.getName(), mAgentCallback);
                } else {
                    AdobeUtils.self(SettingActivity.this).adobeClickTracking("설정", "로그아웃_취소", getString(R.string.PGNM_SETTING));
                }
                break;

            case 602: // 중복로그인 팝업에서 확인 버튼 선택시
                UserInfo.self.clear(this);
                startActivity(new Intent(SettingActivity.this, MemberLoginActivity.class));
                SettingActivity.this.finish();
                break;

            case DLG_SETUPDATE:   // 업데이트
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    AdobeUtils.self(getParent()).adobeClickTracking("업데이트", "업데이트", getString(R.string.PGNM_SETTING));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the store listing for this app's own package name through the market
                    // scheme.
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } else {
                    AdobeUtils.self(getParent()).adobeClickTracking("업데이트", "닫기", getString(R.string.PGNM_SETTING));
                }
                break;

            case DLG_LANGUAGE:   // 언어선택
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    String defLang = LocaleUtils.getLocale();   // 현재 언어

                    // Nothing happens when no language was picked or the pick equals the current
                    // locale ignoring case, e.g. current "KR" with pick "kr".
                    if (!TextUtils.isEmpty(result.option) && !defLang.equalsIgnoreCase(result.option)) {    // 이전과 동일 언어 선택하면 무반응
                        // Kept in fields because the choice is applied later, after the follow-up
                        // confirm dialog returns.
                        selectedItem = result.selectedItem;
                        option = result.option;
                        if (!option.equalsIgnoreCase(defLang)) {
                            // Logged-in users confirm through a dialog that leads to
                            // logoutRequest(true); others confirm through one that calls
                            // changeLanguage directly.
                            if (UserInfo.self.isLogin()) // 로그인 사용자와 비로그인 사용자에 따른 분기
                                showLanguageDialogConfirm();
                            else
                                showLanguageDialogForNonLogin();
                        } else {
                            changeLanguage();
                            AdobeUtils.self(SettingActivity.this).adobeClickTracking("설정", "사용언어_" + selectedItem, getString(R.string.PGNM_SETTING));
                        }
                    }
                } else {
                    AdobeUtils.self(SettingActivity.this).adobeClickTracking("설정", "사용언어_취소", getString(R.string.PGNM_SETTING));
                }
                break;

            case DLG_LANGUAGE_NONLOGIN:  // 비로그인 사용자, 팝업 확인 버튼 선택시
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    changeLanguage();
                }
                break;

            case DLG_LANGUAGE_CONFIRM: // 로그인 사용자, 팝업 확인 버튼 선택시
                String msg;
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    // Event name combines the stored label, e.g. selectedItem "English" gives
                    // "사용언어_English_확인".
                    msg = selectedItem + "_확인";
                    // true sets this apart from the plain logout, which passes false.
                    viewMode.logoutRequest(true);
                } else {
                    msg = "취소";
                }
                AdobeUtils.self(SettingActivity.this).adobeClickTracking("설정", "사용언어_" + msg, getString(R.string.PGNM_SETTING));
                break;

            case DLG_UNREGISTER:
                String unregisterAdobeMsg;
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    unregisterAdobeMsg = "membership.withdraw";
                    AdobeUtils.self(SettingActivity.this).adobeClickTracking("설정", "회원탈퇴_확인", getString(R.string.PGNM_SETTING), unregisterAdobeMsg);
                    // 304 matches the settingResult case that opens the withdrawal page with the
                    // returned value.
                    viewMode.getSmartToken(304);
                } else {
                    unregisterAdobeMsg = "회원탈퇴_취소";
                    AdobeUtils.self(SettingActivity.this).adobeClickTracking("설정", unregisterAdobeMsg, getString(R.string.PGNM_SETTING));
                }
                break;
        }
        return true;
    }

    // 메시지 토스트
    @Override
    public void onTextViewShowToast(String msg) {
        showToast(msg);
    }

    // 언어 변경
    private void changeLanguage() {
        // The broadcast, facility reload and progress run only when changeLocale returns true;
        // otherwise nothing changes.
        if (LocaleUtils.changeLocale(this.getApplicationContext(), option)) {
            sendBroadcast(new Intent("com.samsung.everland.android.mobileApp.view.common.receiver.LOCALE_CHANGED"));
            viewMode.requestNewFacils();
            // Progress starts last; settingResult stops it for id 305 on success and 306 on
            // failure.
            Progress.run(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so coming back from a web page reports the
        // settings screen again.
        fbCurrentScreen(getString(R.string.desc_setting));
        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_SETTING));
    }

    @Override
    protected void localeChanged() {
        // Re-running dataBinding rebuilds the layout and view model in the new language and clears
        // option and selectedItem.
        dataBinding();
    }

    @Override
    public void finish() {
        super.finish();

        // Zero animation ids make every finish path, including those from settingResult, close
        // without a transition.
        overridePendingTransition(0, 0);

    }

    private void showDisabledActivateFailDialog(String msg) {
        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.NOTICE;    // one button
        // Single-button variant: only oneBtnText is set, and the left and right texts stay unset.
        dlg.dialogOpt.twoButton = false;
        dlg.dialogOpt.oneBtnText = getString(R.string.dialog_nor_button_confirm);
        dlg.dialogOpt.notice = msg;
        dlg.dialogOpt.message = getString(R.string.dialog_nor_notice);
        dlg.dialogOpt.listner = this;
        dlg.show();
    }
}
