/*
 * Non-member sign-in screen. It binds NonMemberLoginViewModel to its layout, walks the user
 * through a province dialog and then a matching country dialog, and shows the login outcome that
 * the view model reports. Every DialogNor it opens reports back to onDialogNorBtnClick, which
 * routes by the dialog's tag constant. Province entries come from R.array.nm_nation and country
 * entries from one of seventeen nm_nation_sub arrays picked by the province index. Each entry is a
 * two-part string split on its dash: both parts go to the view model, and the second part is shown
 * in the list.
 */
package com.samsung.everland.android.mobileApp.view.login;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActivityNonMemberLoginBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.login.common.LoginListener;

import java.util.ArrayList;
import java.util.Locale;

public class NonMemberLoginActivity extends BaseActivity implements LoginListener, DialogNor.OnDialogNorClickListener, View.OnClickListener {

    private ActivityNonMemberLoginBinding binding;
    private NonMemberLoginViewModel viewModel;
    /**
     * Starts at construction time, so a tap within CLICK_THRESHOLD ms of the activity being
     * created is also ignored.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();
    private static final int CLICK_THRESHOLD = 300;

    /**
     * Also rerun on a locale change. It makes a new view model and binding, reloads the province
     * list in the current language and resets provinceIdx, so the country dialog stays blocked
     * until a province is picked again.
     */
    private void dataBinding() {
        viewModel = new NonMemberLoginViewModel(this, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_non_member_login);
        binding.setViewModel(viewModel);

        province = getResources().getStringArray(R.array.nm_nation);
        binding.btnLogin.setOnClickListener(this);
        provinceIdx = -1;
    }

    /**
     * A result of -1 is Activity.RESULT_OK.
     */
    private void closeActivity(int result) {

        setResult(result);
        finish();
    }

    private String[] province;
    private String[] country;
    /**
     * Static, so the chosen province index outlives this instance until dataBinding resets it to
     * -1.
     */
    private static int provinceIdx;

    private final static int DLG_PROVINCE = 1;
    private final static int DLG_COUNTRY = 2;
    private final static int DLG_LOGIN = 3;
    private final static int DLG_COVID19 = 4;

    /**
     * Splits a province entry on "-": "a-b" yields {"a", "b"}, and any further parts are dropped.
     */
    private String[] getProvinceValue(int index) {
        String item = province[index];

        return new String[]{item.split("-")[0], item.split("-")[1]};
    }

    /**
     * Uses the same split as getProvinceValue, but an out-of-range index or an entry without a
     * dash yields two empty strings instead of throwing.
     */
    private String[] getCountryValue(int index) {
        String[] ret = new String[2];
        try {
            String item = country[index];
            ret[0] = item.split("-")[0];
            ret[1] = item.split("-")[1];
        } catch (Exception e) {
            ret[0] = "";
            ret[1] = "";
        }

        return ret;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSubActionBar(getString(R.string.login_nonmember_login));
        dataBinding();

        // The warning dialog is tagged DLG_COVID19; its button is handled in onDialogNorBtnClick,
        // which leaves through onBackPressed.
        DialogNor dlgWarning = new DialogNor(this);
        dlgWarning.dialogOpt.tag = DLG_COVID19;
        dlgWarning.dialogOpt.oneBtnText = getString(R.string.warning_confirm);
        dlgWarning.dialogOpt.twoButton = false;
        dlgWarning.dialogOpt.message = getString(R.string.warning_title_covid19);
        dlgWarning.dialogOpt.notice = getString(R.string.warning_message_covid19);
        dlgWarning.dialogOpt.listner = this;
        dlgWarning.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        fbCurrentScreen(getString(R.string.desc_nonmember_login));
    }

    @Override
    protected void localeChanged() {
        dataBinding();
    }

    /**
     * Lists only the part after the dash of each province entry; the dialog returns the chosen
     * position as text in result.selectedItem.
     */
    public void onBtnProvinceClick(View view) {
        ArrayList<String> list = new ArrayList<>();
        for (String item : province) {
            list.add(item.split("-")[1]);
        }

        DialogNor dlgProvince = new DialogNor(this);
        dlgProvince.dialogOpt.dlgType = DialogNor.Type.COUNTRY;
        dlgProvince.dialogOpt.tag = DLG_PROVINCE;
        dlgProvince.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_cancel);
        dlgProvince.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_next);
        dlgProvince.dialogOpt.message = getString(R.string.dialog_nor_select_province);
        dlgProvince.dialogOpt.selectList = list;
        dlgProvince.dialogOpt.listner = this;

        dlgProvince.show();
    }

    /**
     * Does nothing until a province is chosen. The index picks one sub array, for example
     * provinceIdx 3 loads nm_nation_sub_03; any index above 16 returns without showing a dialog.
     */
    public void onBtnCountryClick(View view) {
        if (provinceIdx < 0)
            return;

        int res;

        switch (provinceIdx) {
            case 0:
                res = R.array.nm_nation_sub_00;
                break;
            case 1:
                res = R.array.nm_nation_sub_01;
                break;
            case 2:
                res = R.array.nm_nation_sub_02;
                break;
            case 3:
                res = R.array.nm_nation_sub_03;
                break;
            case 4:
                res = R.array.nm_nation_sub_04;
                break;
            case 5:
                res = R.array.nm_nation_sub_05;
                break;
            case 6:
                res = R.array.nm_nation_sub_06;
                break;
            case 7:
                res = R.array.nm_nation_sub_07;
                break;
            case 8:
                res = R.array.nm_nation_sub_08;
                break;
            case 9:
                res = R.array.nm_nation_sub_09;
                break;
            case 10:
                res = R.array.nm_nation_sub_10;
                break;
            case 11:
                res = R.array.nm_nation_sub_11;
                break;
            case 12:
                res = R.array.nm_nation_sub_12;
                break;
            case 13:
                res = R.array.nm_nation_sub_13;
                break;
            case 14:
                res = R.array.nm_nation_sub_14;
                break;
            case 15:
                res = R.array.nm_nation_sub_15;
                break;
            case 16:
                res = R.array.nm_nation_sub_16;
                break;
            default:
                return;
        }

        try {
             // Kept in a field so that getCountryValue later indexes the same array that this
             // dialog listed.
             country = getResources().getStringArray(res);


            ArrayList<String> list = new ArrayList<>();
            for (String item : country) {
                list.add(item.split("-")[1]);
            }

            DialogNor dlgCountry = new DialogNor(this);
            dlgCountry.dialogOpt.dlgType = DialogNor.Type.COUNTRY;
            dlgCountry.dialogOpt.tag = DLG_COUNTRY;
            dlgCountry.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_cancel);
            dlgCountry.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_confirm);
            dlgCountry.dialogOpt.message = getString(R.string.dialog_nor_select_country);
            dlgCountry.dialogOpt.selectList = list;
            dlgCountry.dialogOpt.listner = this;

            dlgCountry.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void loginResult(boolean isSuccess, int loginType, Object errMessage) {
        if (isSuccess) {
            DialogNor dlgOK = new DialogNor(this);
            dlgOK.dialogOpt.dlgType = DialogNor.Type.NOTICE;
            dlgOK.dialogOpt.tag = DLG_LOGIN;
            dlgOK.dialogOpt.iconRedId = R.drawable.ic_login_done;
            dlgOK.dialogOpt.message = getString(R.string.dialog_nor_nonmember_login_title);
            dlgOK.dialogOpt.twoButton = false;
            dlgOK.dialogOpt.oneBtnText = getString(R.string.dialog_nor_button_confirm);
            dlgOK.dialogOpt.listner = this;
            dlgOK.show();

            return;
        }

        if (loginType == 6) {
            binding.etNickName.setTextEdit(String.valueOf(errMessage));
        } else
            showErrorDialog(this, String.valueOf(errMessage), -6);
    }

    @Override
    public void marketingAgree() {

    }

    @Override
    public void onBackPressed() {

        // Result 0 is Activity.RESULT_CANCELED, so leaving by back reports cancellation to the
        // caller.
        setResult(0);

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Debounce: with the last accepted tap at 1000 ms, a tap at 1200 is ignored (200 < 300)
        // and a tap at 1350 is accepted (350). The timestamp moves only when a tap is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD)
            return;

        if (v.getId() == R.id.btnLogin) {
            viewModel.onBtnLogInClick();
        }

        lastClickTm = SystemClock.elapsedRealtime();
    }

    /**
     * Reads a string array in a given locale. From API 17, a separate configuration context is
     * used and the activity's own resources are left untouched. Older versions switch the shared
     * Resources locale for the read and then restore it.
     */
    private String[] getLocaleStringResource(Locale requestedLocale, int id, Context context) {
        String[] result;
        if (Build.VERSION.SDK_INT >= 17) {
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocale(requestedLocale);
            result = context.createConfigurationContext(config).getResources().getStringArray(id);
        } else { // API 17 미만
            Resources resources = context.getResources();
            Configuration conf = resources.getConfiguration();
            Locale savedLocale = conf.locale;
            conf.locale = requestedLocale;
            resources.updateConfiguration(conf, null);

            // retrieve resources from desired locale
            result = resources.getStringArray(id);

            // restore original locale
            conf.locale = savedLocale;
            resources.updateConfiguration(conf, null);
        }

        return result;
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        // The base class gets the first chance and may consume the click. Otherwise, selectedItem
        // holds the chosen list position as text, which is parsed back with Integer.valueOf.
        if (super.onDialogNorBtnClick(result)) {
            return true;
        }

        if (result.tag == DLG_PROVINCE) {
            if (result.clickedBtn == DialogNor.Button.RIGHT) {
                if (!TextUtils.isEmpty(result.selectedItem)) {
                    provinceIdx = Integer.valueOf(result.selectedItem);

                    // Choosing a province stores it and opens the country dialog at once, so the
                    // two choices run as one flow.
                    viewModel.setProvince(getProvinceValue(provinceIdx)[0], getProvinceValue(provinceIdx)[1]);
                    onBtnCountryClick(null);
                }
            }
        } else if (result.tag == DLG_COUNTRY) {
            if (result.clickedBtn == DialogNor.Button.RIGHT) {
                if (!TextUtils.isEmpty(result.selectedItem)) {
                    int pos = Integer.valueOf(result.selectedItem);

                    viewModel.setCountry(getCountryValue(pos)[0], getCountryValue(pos)[1]);
                }
            }
        } else if (result.tag == DLG_LOGIN) {
            // Any button on the success dialog returns RESULT_OK to the caller.
            closeActivity(-1);
            finish();
        } else if (result.tag == DLG_COVID19) {
            // Any button on the warning dialog leaves the screen through onBackPressed, which
            // reports RESULT_CANCELED.
            onBackPressed();
        }

        return true;
    }
}
