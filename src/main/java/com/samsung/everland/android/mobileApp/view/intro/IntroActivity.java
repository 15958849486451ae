/*
 * Startup screen that walks the user through consent and permission steps before opening the home
 * screen. onCreate checks stored Prefs flags: it shows the permission notice, then the
 * location-service dialog, then requests runtime permissions. Once they are granted, initialize
 * asks the view model for version data. The view model answers through introResult, which leads
 * either to the home screen or to a marketing, update or server-check dialog. Every dialog reports
 * back to onDialogNorBtnClick, where its tag selects the branch. The Prefs flags, the
 * UserInfo.self singleton and the scheme Uri held in page are shared by these steps.
 */
package com.samsung.everland.android.mobileApp.view.intro;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.PushAllow;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.databinding.ActivityIntroBinding;
import com.samsung.everland.android.mobileApp.service.NetworkChangeReceiver;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.PermitUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.home.HomeActivity;
import com.samsung.everland.android.mobileApp.view.intro.common.IntroListener;

import java.util.ArrayList;

public class IntroActivity extends BaseActivity implements IntroListener {

    /** 인트로 화면 **/

    public static final String PARAM_TUTORIAL = "tutorial";

    /**
     * Each show method stamps its dialog with one of these tags, and onDialogNorBtnClick switches
     * on the tag that comes back.
     */
    private static final int DLG_UPDATE = 0;
    private static final int DLG_MARKETING = 1;
    private static final int DLG_LBS = 2;
    private static final int DLG_ALL_PERMIT = 3;
    private static final int DLG_SERVER_CHECK = 4;

    /**
     * Prefs keys that are set to true once the user confirms, so later launches skip the matching
     * dialog.
     */
    private static final String PREFS_ALL_PERMIT = "allPermissions";
    private static final String PREFS_LBS = "locationBaseService";

    private ActivityIntroBinding binding;
    private IntroViewModel viewModel;
    /**
     * Set from startWithScheme on the launch intent and passed on to the home screen as the
     * "scheme" extra.
     */
    private Uri page = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NetworkChangeReceiver.initNetworkState(this);

        // ***** set UserInfo
        UserInfo.self.init();

        // ***** init binding..
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        viewModel = new IntroViewModel(this, this);
        binding.setViewModel(viewModel);

        // The stored facility filter is dropped on every launch, so it never survives into a new
        // app start.
        if(Prefs.contains("facilityFilter")) {
			Prefs.remove("facilityFilter");
		}

        // ***** set premission agreemet if need
        if(Prefs.getBoolean(PREFS_ALL_PERMIT, false)) {
            showLbsAgreeDialog();
        } else {
            showAllPermisstionDialog(false);
        }

        page = startWithScheme(getIntent());
    }

    private void showLbsAgreeDialog() {

        // Without the stored location consent the dialog is shown. Its confirm button then stores
        // the flag and calls checkPermisstion.
        if (Prefs.getBoolean(PREFS_LBS, false)) {
            checkPermisstion();
        } else {
            showLbsDialog();
        }
    }

    private void checkPermisstion() {
        PermitUtils permit = new PermitUtils(this);
        // Only a return of 0 continues straight away. Any other result waits for
        // onRequestPermissionsResult, which calls initialize once nothing was denied.
        if (permit.requestPermission() == 0) {
            initialize();
        }
    }

    /**
     * Returns true once the version request has been issued. Any exception yields false and stops
     * the startup chain there.
     */
    private boolean initialize() {
        boolean rtn = false;

        try {
            // 로그인 여부에 따른 유저 정보 초기화
            if (!UserInfo.self.getAutoLogin()) {
                UserInfo.self.clear(this);
            }

            // The answer comes back asynchronously through introResult.
            viewModel.getVersionRequest();

            rtn = true;

        } catch (Exception ex) {
        }

        return rtn;
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {

        // The base class handles the result first, and if it consumes it nothing below runs.
        if (super.onDialogNorBtnClick(result)) {
            return true;
        }

        switch (result.tag) {
            // On the update dialog the right button opens the app's store page and closes. The
            // left button closes the app when the update is forced, and otherwise continues
            // startup.
            case DLG_UPDATE: {
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    // 업데이트 버튼
                    AdobeUtils.self(getParent()).adobeClickTracking("업데이트", "업데이트",
                                getString(R.string.PGNM_INTRO));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    exitActivity();
                    return true;

                } else {
                    if (result.forceClose == true) {
                        // 닫기 버튼
                        exitActivity();

                    } else {
                        // 나중에 버튼
                        AdobeUtils.self(getParent()).adobeClickTracking("업데이트", "닫기",
                                getString(R.string.PGNM_INTRO));
                        // Skipping the update continues startup by loading the static facilities.
                        viewModel.getStaticFacilities();
                    }
                }
                return true;
            }

            case DLG_MARKETING: {
                // Consent is sent only for a logged-in account. It carries the current push
                // setting plus Y or N from the dialog, and it is also stored locally in UserInfo.
                if (!TextUtils.isEmpty(UserInfo.self.getAcntTkn())) {
                    PushAllow.SetPushAllowSend pushAllowSend = new PushAllow().getSetPushAllowSend();
                    pushAllowSend.setAcntTkn(UserInfo.self.getAcntTkn());
                    pushAllowSend.setPushRcvYn(UserInfo.self.getPushRcv());
                    pushAllowSend.setMrktPushYn(result.agree ? "Y" : "N");
                    UserInfo.self.setMrktPush(pushAllowSend.getMrktPushYn());
                    viewModel.setPushAllowRequest(pushAllowSend);

                    if(result.agree) {
                        AdobeUtils.self(this).adobeClickTracking("마케팅수신동의", "동의함_저장",
                                getString(R.string.PGNM_INTRO), "register.ad");
                    }
                }
                break;
            }
            case DLG_LBS: {
                // On the location dialog the user goes on only if they press the right button and
                // agree. Every other path falls through to exitActivity below.
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    if (result.agree) {
                        // 확인 버튼
                        AdobeUtils.self(this).adobeClickTracking("위치기반서비스이용약관동의", "확인",
                                getString(R.string.PGNM_INTRO));

                        Prefs.putBoolean(PREFS_LBS, true);
                        // After the flag is stored, the next launch goes straight to the
                        // permission check.
                        checkPermisstion();
                        return true;
                    }
                } else {
                    // 나중에 버튼
                    AdobeUtils.self(this).adobeClickTracking("위치기반서비스이용약관동의", "앱종료",
                            getString(R.string.PGNM_INTRO));
                }
                exitActivity();
                break;
            }

            case DLG_ALL_PERMIT: {
                // forceClose is true only after a permanent denial, and then the right button
                // opens the app settings page and quits. Otherwise the flag is stored and the
                // location dialog opens directly, without reading PREFS_LBS.
                if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    // 확인 버튼
                    AdobeUtils.self(this).adobeClickTracking("에버랜드앱접근권한안내", "확인",
                            getString(R.string.PGNM_INTRO));
                    if (result.forceClose == true) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        exitActivity();
                        return false;

                    } else {
                        Prefs.putBoolean(PREFS_ALL_PERMIT, true);
                        showLbsDialog();
                        return true;
                    }
                } else {
                    AdobeUtils.self(this).adobeClickTracking("에버랜드앱접근권한안내", "닫기",
                            getString(R.string.PGNM_INTRO));
                }
                exitActivity();
                break;
            }

            case DLG_SERVER_CHECK: {
                // The single button closes the app. Any other button just consumes the result.
                if (result.clickedBtn == DialogNor.Button.ONE) {
                    // 닫기버튼..
                    exitActivity();
                    return false;
                }
                break;
            }

            // Unknown tags are reported as handled.
            default:
                return true;
        }
        return true;
    }

    public void showLbsDialog() {

        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.LBS;
        dlg.dialogOpt.tag = DLG_LBS;
        dlg.dialogOpt.message = getString(R.string.dialog_nor_lbs_title);
        dlg.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_later);
        dlg.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_confirm);

        dlg.dialogOpt.listner = this;
        dlg.show();
    }

    /**
     * Expects at least three entries. Entry 0 is shown as the app version and entry 2 set to "Y",
     * in any case, makes the update forced. For example, ["x", "y", "Y"] relabels the left button
     * as close-app.
     */
    public void showUpdateDialog(ArrayList<String> resultAndroid) {
        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.UPDATE;
        dlg.dialogOpt.tag = DLG_UPDATE;
        dlg.dialogOpt.leftBtnText = getString(R.string.dialog_nor_update_nexttime);
        dlg.dialogOpt.rightBtnText = getString(R.string.dialog_nor_update_update);
        dlg.dialogOpt.message = getString(R.string.dialog_nor_update_title);
        dlg.dialogOpt.serverVer = UserInfo.self.getServerVer();
        dlg.dialogOpt.appVer = resultAndroid.get(0);
        dlg.dialogOpt.listner = this;
        dlg.dialogOpt.callBackObj = resultAndroid;

        // A list shorter than three entries throws here.
        if (resultAndroid.get(2).equalsIgnoreCase("Y")) {
            dlg.dialogOpt.leftBtnText = getString(R.string.dialog_nor_update_closeapp);
            dlg.dialogOpt.forceClose = true;
        }
        dlg.show();
    }

    public void showMarketingDialog() {
        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.MARKETING;
        dlg.dialogOpt.tag = DLG_MARKETING;
        // Uses one button, and the agree choice comes back in result.agree.
        dlg.dialogOpt.twoButton = false; // 알림버튼
        dlg.dialogOpt.message = getString(R.string.setting_promotion_agree);
        dlg.dialogOpt.listner = this;
        dlg.show();
    }

    public void showServerCheckDialog() {
        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.SERVER_CHECK;
        dlg.dialogOpt.tag = DLG_SERVER_CHECK;
        dlg.dialogOpt.twoButton = false; // 알림버튼
        dlg.dialogOpt.serverVer = UserInfo.self.getServerVer();
        dlg.dialogOpt.message = getString(R.string.dialog_server_check_title);
        dlg.dialogOpt.notice = getString(R.string.dialog_server_check_contents);
        dlg.dialogOpt.listner = this;
        dlg.show();
    }

    /**
     * Called with false on a first launch and with true from onRequestPermissionsResult after a
     * permanent denial.
     */
    private void showAllPermisstionDialog(boolean forceClose) {
        DialogNor dlg = new DialogNor(this);
        dlg.dialogOpt.dlgType = DialogNor.Type.ALL_PERMIT;
        dlg.dialogOpt.tag = DLG_ALL_PERMIT;
        dlg.dialogOpt.forceClose = forceClose;
        dlg.dialogOpt.message = getString(R.string.dialog_permit);
        dlg.dialogOpt.leftBtnText = getString(R.string.dialog_nor_update_close);
        dlg.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_confirm);
        dlg.dialogOpt.listner = this;
        dlg.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 2 is handled here, and any other code goes to the base class.
        if (requestCode == 2) {

            for (int i = 0; i < grantResults.length; i++) {

                // The first denied permission decides the outcome and the method returns. If
                // nothing was denied, even with an empty result array, startup continues.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    boolean showFlag = androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);

                    // shouldShowRequestPermissionRationale returns false when the system will not
                    // prompt again. That case routes the user to the settings dialog, while a
                    // plain denial closes the app.
                    if (!showFlag) {
                        showAllPermisstionDialog(true);

                    } else {
                        exitActivity();
                    }
                    return;
                }
            }
            initialize();

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void moveToActivity() {
        // Launch actions are queued before the home screen starts, so that screen can read them.
        setBypass();
        final Intent intent = new Intent(this, HomeActivity.class);
        /*
        	FLAG_ACTIVITY_CLEAR_TOP 			:	그 위에 쌓여있던 다른 모든 Activity 지운다.
            FLAG_ACTIVITY_CLEAR_TASK 			:	기존 태스크에 쌓여있던 Activity를 모두 지운다.
		 */
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The tutorial flag stays true until "marketingShown" is stored as true.
        intent.putExtra(PARAM_TUTORIAL, !Prefs.getBoolean("marketingShown", false) );
        intent.putExtra("scheme", page);
        startActivity(intent);
        exitActivity();
    }

    private void setBypass() {
        Intent i = getIntent();
        if (i == null) {
            return;
        }

        // Each known "launch" value pushes its own ResultQueue code, and two of them also push a
        // string extra. An unknown value queues nothing, but the "id" extra is still tracked.
        String value = i.getStringExtra("launch");
        if (value != null) {
            AdobeUtils.self(this).adobeClickTracking_push(i.getStringExtra("id"));
            switch (value) {
                case "launch_onboard":
                    ResultQueue.push(5);
                    break;
                case "launch_etc":
                    ResultQueue.push(9);
                    break;
                case "launch_bulletin":
                    ResultQueue.push(7, i.getStringExtra("NTC"));
                    break;
                case "launch_annual":
                    ResultQueue.push(8, i.getStringExtra("ENTR"));
                    break;
                case "launch_cancel":
                    ResultQueue.push(10);
                    break;
                case "launch_coupon":
                    ResultQueue.push(6);
                    break;
            }
        }
    }

    private void exitActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking runs on every resume, not only on the first display.
        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_INTRO));
        fbCurrentScreen(getString(R.string.desc_intro));
    }


    @Override
    public void introResult(boolean isSuccess, int retType, Object b) {
        // retType 1 opens the home screen, 2 shows the marketing dialog, 3 shows the update dialog
        // with b as its list, and 4 shows the server-check dialog. Any other value is ignored.
        if (isSuccess) {
            if (retType == 1) {
                moveToActivity();

            } else if (retType == 2) {
                showMarketingDialog();

            } else if (retType == 3) {
                @SuppressWarnings("unchecked") ArrayList<String> resultAndroid = (ArrayList<String>) b;
                showUpdateDialog(resultAndroid);

            } else if (retType == 4) {
                showServerCheckDialog();
            }

        } else {
            // On failure b must be the error message string, and it is shown with the code -5.
            String errorMsg = (String) b;
            super.showErrorDialog(this, errorMsg, -5);
        }
    }

    @Override
    public void expiredAcntTkn() {
        // An expired account token clears the user data, but startup still goes on to the home
        // screen.
        UserInfo.self.clear(this);
        moveToActivity();
    }
}
