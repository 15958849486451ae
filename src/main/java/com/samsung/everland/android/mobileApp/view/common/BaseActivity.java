/*
 * Base activity that the app's screens extend, giving them shared crash handling, locale
 * switching, notice dialogs, fragment stacking, a custom sub action bar and analytics logging.
 * onCreate installs this instance as the process-wide uncaught-exception handler and registers a
 * locale receiver, and onDestroy unregisters that receiver, so subclasses that override either
 * must call super. initSubActionBar stores the data binding that setActionBarOverlay later reads,
 * so it has to run first. addFragment tags each fragment with its class name, which removeFragment
 * uses to find it again. onBackPressed offers the back key to the last fragment in the manager's
 * list before the activity handles it.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.databinding.ActionbarSubBinding;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.receiver.LocaleChangeReceiver;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Locale;

@SuppressLint("Registered")
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements DialogNor.OnDialogNorClickListener, BaseViewModel.BaseViewModelContract, Thread.UncaughtExceptionHandler {

    /**
     * Static, so one value is shared by every instance of this class and its subclasses and lasts
     * until the process ends; it is read and written only through getRegEtcTicketValue and
     * setRegEtcTicketValue.
     */
    private static int REG_ETC_RESULT;
    /**
     * Set by initSubActionBar and null until then.
     */
    private ActionbarSubBinding binding;

    /**
     * 메소드명 : onCreate
     * 소스설명 : Activity가 생성될 Callback
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default handler for every thread in the process, so the activity created
        // most recently is the one that reports any crash.
        Thread.setDefaultUncaughtExceptionHandler(this);
        IntentFilter filter = new IntentFilter("com.samsung.everland.android.mobileApp.view.common.receiver.LOCALE_CHANGED");
        // Paired with unregisterReceiver in onDestroy; each instance registers its own receiver
        // object.
        registerReceiver(localeChangeReceiver, filter);
    }

    /**
     * Builds a plain-text crash report: the full stack trace, then brand, device, model, build id
     * and product, then SDK level, release and incremental build, all taken from Build.
     */
    private String makeErrorReport(Throwable ex) {
        StringWriter stack = new StringWriter();
        ex.printStackTrace(new PrintWriter(stack));
        return "************ CAUSE OF ERROR ************\n\n" + stack.toString() + "\n" +
                "************ DEVICE INFORMATION ***********\n" + "Brand: " + Build.BRAND + "\n" + "Device: " + Build.DEVICE + "\n" +
                "Model: " + Build.MODEL + "\n" + "Id: " + Build.ID + "\n" + "Product: " + Build.PRODUCT + "\n"  +
                "\n************ FIRMWARE ************\n" + "SDK: " + Build.VERSION.SDK_INT + "\n" + "Release: " + Build.VERSION.RELEASE + "\n" + "Incremental: " + Build.VERSION.INCREMENTAL + "\n";
    }

    /**
     * Logs the report, opens ErrorActivity and then kills the process; the exception is not handed
     * on to any earlier handler.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Logger.trace("uncaughtException" , makeErrorReport(ex));
        startActivity(new Intent(this, ErrorActivity.class));
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(localeChangeReceiver);
    }

    /**
     * Called on each locale broadcast; empty here, so only subclasses that override it react.
     */
    protected void localeChanged() {

    }

    /**
     * 메소드명 : localeChangeReceiver
     * 소스설명 : 언어 변경 시 localeChanged() 호출
     */
    private LocaleChangeReceiver localeChangeReceiver = new LocaleChangeReceiver() {
        @Override
        public void localeChangedReceived() {
            localeChanged();
        }
    };

    /**
     * 메소드명 : isNetworkEnable
     * 소스설명 : 네트워크 상태값 반환
     */
    protected boolean isNetworkEnable() {
        // Reflects only the global flag UserInfo.IS_NETWORK; no connectivity check is made here.
        if (UserInfo.IS_NETWORK) {
            return true;
        }
        return false;
    }

    /**
     * Maps the stored app locale code, compared ignoring case, to a Java Locale: HK gives zh_TW,
     * CN gives zh_CN, EN gives en, and any other code falls back to ko. For example "hk" selects
     * zh_TW.
     */
    protected void setLanguage() {
        Locale mLocale = null;
        String appLocale = LocaleUtils.getLocale();
        // appLocale must not be null, or equalsIgnoreCase throws.
        if (appLocale.equalsIgnoreCase("HK")) {
            mLocale = new Locale("zh", "TW");
        } else if (appLocale.equalsIgnoreCase("CN")) {
            mLocale = new Locale("zh", "CN");
        } else if (appLocale.equalsIgnoreCase("EN")) {
            mLocale = new Locale("EN");
        } else {
            mLocale = new Locale("KO");
        }

        Locale.setDefault(mLocale);
        Configuration config = new Configuration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(mLocale);
        } else {
            config.locale = mLocale;
        }
        // Changes the JVM default locale and this activity's resources; views that are already
        // inflated keep their old strings until they are recreated, for example by
        // refreshActivity.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 only, the orientation request is dropped and the activity keeps its current
        // orientation; every other API level passes the request through.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Shorthand for the four-argument form with an empty title, which falls back to the default
     * notice heading.
     */
    public void showErrorDialog(DialogNor.OnDialogNorClickListener listner, String message, int tag) {
        showErrorDialog(listner, "", message, tag);
    }

    /**
     * Nothing is shown once the activity is finishing. An empty or null title is replaced by
     * R.string.dialog_nor_notice; the title goes into dialogOpt.message and the body into
     * dialogOpt.notice. A null listener makes this activity handle the click, so tag -5 then
     * closes the screen.
     */
    public void showErrorDialog(DialogNor.OnDialogNorClickListener listner, String title, String message, int tag) {
        if(!isFinishing()) {
            final DialogNor dialogNor = new DialogNor(BaseActivity.this);
            dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
            dialogNor.dialogOpt.tag = tag;
            dialogNor.dialogOpt.twoButton = false;
            dialogNor.dialogOpt.message = TextUtils.isEmpty(title) ? getString(R.string.dialog_nor_notice) : title;
            dialogNor.dialogOpt.notice = message;
            dialogNor.dialogOpt.listner = listner == null ? this : listner;
            dialogNor.show();
        }
    }

    /**
     * 메소드명 : showPermissionDialog
     * 소스설명 : 해당 메서드에 원하는 권한이 있으면 false 리턴, 없으면 true 리턴 후 다이얼로그 표시.
     * @param permission 원하는 권한 Manifest.permission.CAMERA . Manifest.permission.ACCESS_COARSE_LOCATION (android.Manifest.permission.*)
     * @param message 다이얼로그에 보여줄 메세지
     * @param tag 각각의 액티비티에서 관리하는 tag
     * @return 권한 다이얼로그가 표시되면 true 아니면 false
     */
    public boolean showPermissionDialog(final String permission, String message, int tag, DialogNor.OnDialogNorClickListener onDialogListener) {
        // Shows a one-button notice only when the permission is missing on API 23 or later; it
        // does not request the permission, so the caller's listener decides what follows. Below
        // API 23 it always returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                DialogNor dialogNor = new DialogNor(BaseActivity.this);
                dialogNor.dialogOpt.tag = tag;
                dialogNor.dialogOpt.listner = onDialogListener;
                dialogNor.dialogOpt.twoButton = false;
                dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
                dialogNor.dialogOpt.message = getString(R.string.notice);
                dialogNor.dialogOpt.notice = message;
                dialogNor.dialogOpt.backKeyEnable = true;
                dialogNor.show();

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void showToast(String message) {
        // Inflates the custom toast layout with the screen's lyToastRoot view as root and fills
        // its tvToast text; the toast is short and is built on the base context, not on the
        // activity.
        View layout = getLayoutInflater().inflate(R.layout.toast, findViewById(R.id.lyToastRoot));

        TextView text = layout.findViewById(R.id.tvToast);
        text.setText(message);

        Toast toast = new Toast(getBaseContext());
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Default handler for dialogs that use this activity as listener: tag -5 closes the activity
     * and every other tag is ignored. It always returns false.
     */
    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        if (result.tag == -5) {
            finish();
        }
        return false;
    }

    /**
     * Fragment 에서 onBackPressed 이벤트를 받기 위한 리스너.
     * true 를 리턴하면 Activity 의 super.onBackPressed() 를 실행하지 않음
     */
    public interface OnActivityInteractionListener {
        boolean onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The back press goes first to the last fragment in the manager's list. The default back
        // handling is skipped only if that fragment implements OnActivityInteractionListener and
        // returns true; with no fragments, or with a last fragment that lacks the interface, the
        // default runs.
        boolean isHandled = false;

        //get current fragment
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        if (fragmentList != null && fragmentList.size() > 0) {
            Fragment currentFragment = fragmentList.get(fragmentList.size() - 1);
            if (currentFragment instanceof OnActivityInteractionListener) {
                isHandled = ((OnActivityInteractionListener) currentFragment).onBackPressed(); //call the Fragment Listener
            }
        }

        if (!isHandled) {
            super.onBackPressed();
        }
    }

    protected void initSubActionBar(String title) {
        View actionbarSubView;
        // Inflated without a parent because the action bar takes it below; BaseViewModel gets this
        // activity as its contract, so the bar's back button calls onActionBarSubBackKeyClick.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.actionbar_sub, null, false);
        actionbarSubView = binding.getRoot();
        binding.setBaseViewModel(new BaseViewModel(this, title));

        // Needs a support action bar, otherwise getSupportActionBar returns null and this throws.
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        // After setCustomView the view's parent is the Toolbar, whose content insets are then
        // zeroed so the bar spans the full width; the cast depends on this order.
        getSupportActionBar().setCustomView(actionbarSubView);
        ((Toolbar) actionbarSubView.getParent()).setContentInsetsAbsolute(0, 0);
    }

    /**
     * The back arrow of the sub action bar closes the activity; subclasses may override this.
     */
    @Override
    public void onActionBarSubBackKeyClick() {
        finish();
    }

    /**
     * Bolds or unbolds the label of tab i by walking TabLayout's internal views: child 0 is the
     * tab strip, its child i is the tab, and the tab's child 1 is the label. If the structure
     * differs, the cast or null error is swallowed and nothing changes; a null tabLayout is a
     * no-op.
     */
    public void setSelectedTab(TabLayout tabLayout, boolean on, int i) {
        if (tabLayout != null) {
            try {
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                LinearLayout tabLayoutChild = (LinearLayout) vg.getChildAt(i);
                TextView tabTextView = (TextView) tabLayoutChild.getChildAt(1);
                tabTextView.setTypeface(tabTextView.getTypeface(), (on ? Typeface.BOLD : Typeface.NORMAL));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Restarts this screen with the same intent and extras and no transition animation; finish
     * runs before startActivity so the old instance does not stay on the back stack.
     */
    protected void refreshActivity() {
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);
    }

    /**
     * true shows the overlay in the sub action bar and gives it and the status bar the overlay
     * colour; false hides it and uses the app background colour. It needs initSubActionBar first,
     * otherwise the null binding error is caught and nothing changes.
     */
    protected void setActionBarOverlay(boolean isShowOverlay) {
        int colorResId = R.color.app_background;
        int visible = View.GONE;

        try {
            if (isShowOverlay) {
                colorResId = R.color.color_000000_op80;
                visible = View.VISIBLE;
                binding.lyOverlay.setVisibility(View.VISIBLE);
            }
            binding.lyOverlay.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, colorResId));
            binding.lyOverlay.setVisibility(visible);

            Window window = this.getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, colorResId));
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // Lets the window draw its own status bar background, which setStatusBarColor relies
            // on.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, colorResId));
        } catch (Exception e) {

        }
    }

    /**
     * Adds the fragment into container id, tagged with its class name so removeFragment can find
     * it, and pushes an unnamed back-stack entry so back undoes the add. commitAllowingStateLoss
     * also works after state is saved, but such a change can be lost when the activity is
     * restored.
     */
    public void addFragment(int id, Fragment fragment) {
        String backStateName = fragment.getClass().getName();
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.add(id, fragment, backStateName);
        fragmentManager.addToBackStack(null);
        fragmentManager.commitAllowingStateLoss();
    }

    /**
     * Same as the other form, but the fragment goes over the whole content view
     * (android.R.id.content).
     */
    public void addFragment(Fragment fragment) {
        String backStateName = fragment.getClass().getName();
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.add(android.R.id.content, fragment, backStateName);
        fragmentManager.addToBackStack(null);
        fragmentManager.commitAllowingStateLoss();
    }

    /**
     * Looks up the fragment by the class-name tag that addFragment set and removes it; if none is
     * found, nothing happens.
     */
    public void removeFragment(Class aClass) {
        String backStateName = aClass.getName();
        final Fragment fragment = (Fragment) getSupportFragmentManager().findFragmentByTag(backStateName);
        if (fragment != null) {
            FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
            fragmentManager.remove(fragment);
            fragmentManager.commitAllowingStateLoss();
        }
    }

    /**
     * Indexes the manager's current fragment list; an index out of range throws
     * IndexOutOfBoundsException.
     */
    protected Fragment getFragment(int index) {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        return list.get(index);
    }

    /**
     * For ACTION_VIEW with a data URI that carries a page query parameter, that URI is returned
     * and the intent is left as it is. For any other ACTION_VIEW intent, the extras, action, data
     * and flags are cleared in place and the URI that was read is returned, which may be null or
     * lack page. Any other action returns null.
     */
    public Uri startWithScheme(Intent getIntent) {
        Uri uri = null;
        String action = getIntent.getAction();
        Intent intent = getIntent;

        if (Intent.ACTION_VIEW.equals(action)) {
            if (Intent.ACTION_VIEW.equals(action)) {
                 uri = intent.getData();
                if (uri != null && uri.getQueryParameter("page") != null) {
                    return uri;
                }
            }

            try {
                intent.replaceExtras(new Bundle());
                intent.setAction("");
                intent.setData(null);
                intent.setFlags(0);
            } catch (NullPointerException err) {
                err.printStackTrace();
            }
        }

        return uri;
    }

    /**
     * Opens WebActivity with the news title and the given url, mode and param, with the cookie and
     * cache extras set to true.
     */
    public void moveNewsAndEventPage(String url, int mode, String param) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.web_title_news));
        intent.putExtra("url", url);
        intent.putExtra("mode", mode);
        intent.putExtra("param", param);
        intent.putExtra("cookie", true);
        intent.putExtra("cache", true);
        startActivity(intent);
    }

    public int getSelectedTab() {
        // Needs a TabLayout with id tabs in the current layout, otherwise findViewById returns
        // null and this throws.
        TabLayout tabLayout = findViewById(R.id.tabs);
        return tabLayout.getSelectedTabPosition();
    }

    /**
     * Pressing button ONE dismisses the dialog and closes the activity; every click returns true.
     */
    public void showDisabledOnDialog() {
        if(!isFinishing()) {
            final DialogNor dialogNor = new DialogNor(BaseActivity.this);
            dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
            dialogNor.dialogOpt.twoButton = false;
            dialogNor.dialogOpt.message = getString(R.string.dialog_nor_notice);
            dialogNor.dialogOpt.notice = getString(R.string.dialog_nor_disabled_ticket_deactivate);

            dialogNor.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {
                @Override
                public boolean onDialogNorBtnClick(DialogNor.Result result) {
                    if (result.clickedBtn == DialogNor.Button.ONE) {
                        dialogNor.dismiss();
                        finish();
                    }
                    return true;
                }
            };
            dialogNor.show();
        }
    }

    /**
     * Clears the disabled state both in memory on UserInfo.self and in preferences, by removing
     * the disabledDate and disabledCode keys.
     */
    public void clearDisabledInfo() {
        UserInfo.self.setIsDisabledOn(false);
        UserInfo.self.setDisabledCd("");
        Prefs.remove("disabledDate");
        Prefs.remove("disabledCode");
    }

    public int getRegEtcTicketValue() {
        return REG_ETC_RESULT;
    }

    public void setRegEtcTicketValue(int value) {
        REG_ETC_RESULT = value;
    }

    /**
     * DialogNor.isOpen is a static call and is not tied to this activity.
     */
    public boolean isDialogOpen(){
        return DialogNor.isOpen();
    }

    /**
     * Logs a SELECT_CONTENT event that uses the value as both item id and item name, with content
     * type fixed to banner.
     */
    public void fbEventLog(String value) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, value);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, value);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "banner");

        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Above API 29 the screen is logged as a SCREEN_VIEW event with the class name; on API 29 and
     * lower it goes through setCurrentScreen.
     */
    public void fbCurrentScreen(String className) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, className);
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        } else {
            FirebaseAnalytics.getInstance(this).setCurrentScreen(this, className, null /* class override */);
        }
    }

    /**
     * After a permission notice: opens this app's page of the system settings, where the
     * permission can be given.
     */
    public void moveToAppSetting(DialogNor.Result result) {
        // The dialog result is not read; only the package name is used, to build the package: URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
