/*
 * Process-wide entry point that stores the publisher and user keys, collects view options and then
 * opens or builds the offerwall screen. init must run first: it saves the keys through
 * LoginManager, creates the UserInfo settings that every setter and launcher changes, and
 * registers a battery receiver that writes one battery snapshot into those settings. On installs
 * where PackageChecks.hasGroupP holds, init also prepares a loading dialog and an InitClient, and
 * InitCallback then finishes the launch. Otherwise each launcher adjusts the settings by package
 * group and picks an activity or view from the saved category code.
 */
package com.eltetec.offerwall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.core.AgreeState;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.InitClient;
import com.eltetec.offerwall.core.AdView;
import com.eltetec.offerwall.core.BasicView;
import com.eltetec.offerwall.core.LoadCallback;
import com.eltetec.offerwall.core.LoginManager;
import com.eltetec.offerwall.core.Logger;
import com.eltetec.offerwall.core.NaverPayOfferAdapter;
import com.eltetec.offerwall.core.OfferListView;
import com.eltetec.offerwall.core.OfferwallListPage;
import com.eltetec.offerwall.core.OfferwallLoader;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.PackageChecks;
import com.eltetec.offerwall.core.PointLoader;
import com.eltetec.offerwall.core.SimpleOfferwallPage;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.ViewType;
import com.eltetec.offerwall.ui.base.OfferwallTabbedBase;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.custom.basic_category.EltetecCategoryActivity;
import com.eltetec.offerwall.ui.custom.fanplus.EltetecFanPlusActivity;
import com.eltetec.offerwall.ui.custom.hana.EltetecHanaActivity;
import com.eltetec.offerwall.ui.custom.ibk.EltetecIBKActivity;
import com.eltetec.offerwall.ui.custom.lezhin.EltetecLezhinActivity;
import com.eltetec.offerwall.ui.custom.lpoint.EltetecLpointActivity;
import com.eltetec.offerwall.ui.custom.naverPay.EltetecNaverPayActivity;
import com.eltetec.offerwall.ui.custom.thessen.EltetecTheSsenActivity;
import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import config.Defaults;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Used as a singleton via getInstance; the fields below are the state that init, the setters, the
 * launchers and the battery receiver read and write, and InitCallback and PermissionCallback reach
 * them through the static accessors.
 */
public class EltetecOfferwall {
    /**
     * Created on the first getInstance call and never cleared in this class.
     */
    private static EltetecOfferwall instance;

    /**
     * Values that setDarkMode stores; applyDefaultSettings also forces LIGHT for some package
     * groups.
     */
    public static final int LIGHT = 1;
    public static final int DARK = 2;
    public static final int AUTO = 0;
    
    public static final int CATEGORY_CPA = 2;
    public static final int CATEGORY_CPS = 4;
    public static final int CATEGORY_SOCIAL = 3;
    public static final int CATEGORY_GAME = 6;
    public static final int CATEGORY_FINANCE = 1;
    public static final int CATEGORY_SIMPLE = 5;

    /**
     * Offerwall type values; applyDefaultSettings forces BAR_PREMIUM_TYPE or PREMIUM_TYPE for some
     * package groups, overriding setOfferwallType.
     */
    public static final int BAR_TYPE = 1;
    public static final int BAR_PREMIUM_TYPE = 2;
    public static final int PREMIUM_TYPE = 3;

    /**
     * Null until init runs; every init call replaces it with a new UserInfo, so options set before
     * a later init are lost.
     */
    private UserInfo settings;

    /**
     * Last view built by getEltetecOfferwallView; refreshOfferwall and destroyView do nothing
     * while it is null.
     */
    private OfferwallTabbedBase currentView;
    /**
     * initializer and dialog are only assigned during init when hasGroupP holds; openOfferwall
     * does nothing while initializer is null.
     */
    private InitClient initializer;
    private Dialog dialog;
    /**
     * Written by InitCallback.onInitSuccess, which never stores null.
     */
    private AgreeState agreeState;

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so this receiver gets the current battery
     * state soon after init registers it. It then unregisters itself, so each init call records
     * one snapshot.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) return;
            
            try {
                if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    // Missing extras fall back to 0 or false, so a level of 0 may also mean the
                    // extra was absent.
                    int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                    int iconSmall = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);                    
                    boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                    int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                    String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
                    int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                    int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

                    // Example: health 2, level 80, plugged 2 and a null technology give
                    // "health:2,...,level:80,plugged:USB,...,technology:null,...".
                    String battery = "health:" + health + 
                                   ",icon:" + iconSmall + 
                                   ",level:" + level + 
                                   ",plugged:" + describePowerSource(EltetecOfferwall.this, plugged) + 
                                   ",present:" + present + 
                                   ",scale:" + scale + 
                                   ",status:" + status + 
                                   ",technology:" + technology + 
                                   ",temperature:" + temperature + 
                                   ",voltage:" + voltage;

                    // Needed because settings can still be null here: init registers this receiver
                    // before it creates settings.
                    if (getSettings(EltetecOfferwall.this) != null) {
                        getSettings(EltetecOfferwall.this).setBattery(battery);
                        getSettings(EltetecOfferwall.this).setPlugged(describePowerSource(EltetecOfferwall.this, plugged));
                        getSettings(EltetecOfferwall.this).setPresent(String.valueOf(present));
                    }
                }

                // Runs whether or not the action matched, so the receiver is never kept for a
                // second broadcast; an error while unregistering is caught below.
                context.unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Static accessors through which InitCallback, PermissionCallback and the battery receiver
     * reach private state; each throws NullPointerException when passed null.
     */
    public static Dialog getDialog(EltetecOfferwall offerwall) {
        return offerwall.dialog;
    }

    public static AgreeState getAgreeState(EltetecOfferwall offerwall) {
        return offerwall.agreeState;
    }

    public static UserInfo getSettings(EltetecOfferwall offerwall) {
        return offerwall.settings;
    }

    /**
     * Returns the value it stored so that the caller can use it directly.
     */
    public static AgreeState setAgreeState(EltetecOfferwall offerwall, AgreeState agreeState) {
        offerwall.agreeState = agreeState;
        return agreeState;
    }

    public static String describePowerSource(EltetecOfferwall offerwall, int plugged) {
        return offerwall.getPowerSourceName(plugged);
    }

    /**
     * Lazily creates the single instance; every caller then shares one set of settings, dialog and
     * current view.
     */
    public static EltetecOfferwall getInstance() {
        if (instance == null) {
            instance = new EltetecOfferwall();
        }
        return instance;
    }

    /**
     * Shows the loading dialog before the init request; InitCallback dismisses it on both success
     * and error.
     */
    private void openOfferwall(Context context) {
        if (this.initializer != null) {
            OfferwallUtils.showDialog(this.dialog);
            this.initializer.requestInit(context, this.settings);
        }
    }

    /**
     * The order matters: the keys are saved before the session check, the session flag is cleared
     * and settings are rebuilt, and the group-P client is created last with this instance as its
     * callback owner.
     */
    public void init(Context context, String PUB_KEY, String USER_KEY) {
        Logger.info("EltetecOfferwall", "init - pubkey=" + PUB_KEY + ", usrkey=" + USER_KEY);
        LoginManager.getInstance().savePubKey(context, PUB_KEY);
        LoginManager.getInstance().saveUserKey(context, USER_KEY);

        // For group L installs that have a saved user key, a mismatch between LoginManager's
        // current and saved user keys resets the session, passing false.
        if (PackageChecks.hasGroupL(context) && LoginManager.getInstance().getSavedUserKey(context) != null) {
            String currentUserKey = LoginManager.getInstance().getCurrentUserKey(context);
            String savedUserKey = LoginManager.getInstance().getSavedUserKey(context);
            
            if (!currentUserKey.equals(savedUserKey)) {
                LoginManager.getInstance().resetSession(context, false);
            }
        }

        registerBatteryReceiver(context);

        clearSessionFlag(context);
        settings = new UserInfo(PUB_KEY, USER_KEY);

        // Below API 25 (N_MR1) this installs a process-wide default SSL socket factory for
        // HttpsURLConnection; any failure is printed and init carries on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            try {
                disableSslVerification();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only group P installs get the dialog and InitClient route; startEltetecOfferwallActivity
        // checks the same group to choose it.
        if (PackageChecks.hasGroupP(context)) {
            dialog = DialogFactory.createLoadingDialog(context);
            initializer = new InitClient(context, new InitCallback(EltetecOfferwall.this, context));
        }
    }

    /**
     * Restarts the flow of the last view built by getEltetecOfferwallView.
     */
    public void refreshOfferwall() {
        if (currentView != null) {
            currentView.startOfferwallFlow();
        }
    }

    /**
     * currentView is kept after release, so a later refreshOfferwall still calls into the released
     * view.
     */
    public void destroyView() {
        if (currentView != null) {
            currentView.releaseResources();
        }
    }

    /**
     * Checks only for null, unlike the other setters, which go through OfferwallUtils.hasItemData.
     */
    public void setOfferwallCategory(int category) {
        if (settings != null) {
            settings.setMenuCategory(category);
        }
    }

    /**
     * View-option setters write into settings.getViewInfo() and are skipped when hasItemData
     * rejects the settings. The launchers may later overwrite these values:
     * setOrientationLandscape(true) is reset to false when the layout type is not 1.
     */
    public void setOfferwallTitle(String title) {
        if (OfferwallUtils.hasItemData(settings)) {
            settings.getViewInfo().setTitle(title);
        }
    }

    public void setOfferwallType(int offerwallType) {
        if (OfferwallUtils.hasItemData(settings)) {
            settings.getViewInfo().setOfferwallType(offerwallType);
        }
    }

    public void setAdDetail(boolean adDetail) {
        if (OfferwallUtils.hasItemData(settings)) {
            settings.getViewInfo().setAdDetailEnabled(adDetail);
        }
    }

    public void setDisableCPS(boolean disableCPS) {
        if (OfferwallUtils.hasItemData(settings)) {
            settings.getViewInfo().setDisableCPS(disableCPS);
        }
    }

    public void setOfferwallUnity(boolean isUnity) {
        if (OfferwallUtils.hasItemData(settings)) {
            settings.getViewInfo().setUnity(isUnity);
        }
    }

    /**
     * Maps 0, 1 and 2 to AUTO, LIGHT and DARK; any other value leaves the current mode unchanged.
     */
    public void setDarkMode(int type) {
        if (OfferwallUtils.hasItemData(settings)) {
            if (type == 0) {
                settings.getViewInfo().setDarkMode(AUTO);
            } else if (type == 1) {
                settings.getViewInfo().setDarkMode(LIGHT);
            } else if (type == 2) {
                settings.getViewInfo().setDarkMode(DARK);
            }
        }
    }

    public void setOfferwallThemeColor(String themeColor) {
        if (OfferwallUtils.hasItemData(settings)) {
            settings.getViewInfo().setThemeColor(themeColor);
        }
    }

    public void setOrientationLandscape(boolean isOrientationLandscape) {
        if (OfferwallUtils.hasItemData(settings)) {
            settings.getViewInfo().setOrientationLandscape(isOrientationLandscape);
        }
    }

    public void setEnableTab(boolean enableTab) {
        if (OfferwallUtils.hasItemData(settings)) {
            settings.getViewInfo().setEnableTab(enableTab);
        }
    }

    public void setEnableScrollTopButton(boolean enableScrollTopButton) {
        if (OfferwallUtils.hasItemData(settings)) {
            settings.getViewInfo().setEnableScrollTopButton(enableScrollTopButton);
        }
    }

    /**
     * Builds an embeddable view instead of starting an activity. It returns null after calling
     * onClose when the offerwall is closed or the settings are rejected, so callers must handle
     * null.
     */
    public View getEltetecOfferwallView(FragmentActivity context, EltetecCloseImpl eltetecCloseImpl) {
        if (OfferwallUtils.hasItemData(this.settings)) {
            clearSessionFlag(context);

            if (this.settings.getViewInfo().isOfferClosed()) {
                eltetecCloseImpl.onClose();
                return null;
            }

            // Unlike the activity launcher, this path skips the group-P dialog route and applies
            // applyDefaultSettings only for the two codes below.
            prepareSettings();
            // true marks the embedded-view launch; every activity launcher sets it to false.
            this.settings.getViewInfo().setLaunchFlag(true);

            String categoryCode = LoginManager.getInstance().getCategoryCode(context);

            // The publisher's category code selects the offerwall layout
            switch (categoryCode) {
                case "910620" :
                    currentView = new AdView(context, this.settings);
                    break;
                case "910676" :
                    currentView = new BasicView(context, this.settings);
                    break;
                case "910889" :
                    currentView = new BasicView(context, this.settings);
                    break;
                case "911088" :
                    currentView = new SimpleOfferwallPage(context, this.settings);
                    break;
                case "911151" :
                case "911168" :
                case "911403" :
                case "911566" :
                case "911608" :
                case "911610" :
                case "911871" :
                case "911896" :
                case "911915" :
                case "911917" :
                    currentView = new BasicView(context, this.settings);
                    break;
                case "911506" :
                    currentView = new OfferListView(context, this.settings);
                    break;
                case "911585" :
                case "911606" :
                    // These two codes get the package-group defaults before their view is built;
                    // all other codes keep the options as prepareSettings left them.
                    applyDefaultSettings(context);
                    currentView = new BasicView(context, this.settings);
                    break;
                case "911988" :
                case "912021" :
                    // The third constructor argument is passed as null on this path.
                    currentView = new NaverPayOfferAdapter(context, this.settings, null);
                    break;
                default:
                    // Unknown codes fall back to OfferwallListPage, so a new code needs a case
                    // here and in startEltetecOfferwallActivity to get its own screen.
                    currentView = new OfferwallListPage(context, this.settings);
                    break;
            }
            return this.currentView.createView(eltetecCloseImpl);
        } else {
            // After the toast and onClose, the method falls through and returns null.
            OfferwallUtils.showNotFoundToast(context);
            eltetecCloseImpl.onClose();
        }

        return null;
    }

    /**
     * Every launch path calls this first, so LoginManager's session flag is false when a screen
     * opens.
     */
    private void clearSessionFlag(Context context) {
        LoginManager.getInstance().setSessionFlag(context, false);
    }

    /**
     * The steps run in order and later ones win. Example: layout type 2, agreed, init count 0:
     * step one enables ad detail, step two disables it, and ensureDefaultCategory then sets it to
     * Defaults.INITIAL_AD_DETAIL with list style 1.
     */
    private void prepareSettings() {
        if (this.settings.getViewInfo().getLayoutType() != 1) {
            this.settings.getViewInfo().setOrientationLandscape(false);
            this.settings.getViewInfo().setAdDetailEnabled(true);
        }
        
        if (this.settings.getViewInfo().isAgreed()) {
            this.settings.getViewInfo().setAdDetailEnabled(false);
        }

        ensureDefaultCategory();
    }

    /**
     * applyDefaultSettings runs after prepareSettings, so package-group defaults override both the
     * publisher's setters and prepareSettings.
     */
    public void startEltetecOfferwallActivity(Context context) {
        if (OfferwallUtils.hasItemData(this.settings)) {
            clearSessionFlag(context);
            prepareSettings();
            applyDefaultSettings(context);

            this.settings.getViewInfo().setLaunchFlag(false);

            // Group P installs go through the loading dialog and InitClient, and InitCallback
            // picks the activity, so the category switch below is skipped.
            if (PackageChecks.hasGroupP(context)) {
                openOfferwall(context);
                return;
            }

            Intent intent;
            String categoryCode = LoginManager.getInstance().getCategoryCode(context);

            switch (categoryCode) {
                case "910620" :
                    intent = new Intent(context, EltetecLezhinActivity.class);
                    break;
                case "910676" :
                    intent = new Intent(context, EltetecFanPlusActivity.class);
                    break;
                case "910889" :
                    intent = new Intent(context, EltetecHanaActivity.class);
                    break;
                case "911088" :
                    intent = new Intent(context, EltetecLpointActivity.class);
                    break;
                case "911151" :
                case "911168" :
                case "911403" :
                case "911566" :
                case "911608" :
                case "911610" :
                case "911871" :
                case "911896" :
                case "911915" :
                case "911917" :
                    intent = new Intent(context, EltetecCategoryActivity.class);
                    break;
                case "911506" :
                    intent = new Intent(context, EltetecTheSsenActivity.class);
                    break;
                case "911585" :
                case "911606" :
                    intent = new Intent(context, EltetecIBKActivity.class);
                    break;
                case "911988" :
                case "912021" :
                    intent = new Intent(context, EltetecNaverPayActivity.class);
                    break;
                default:
                    intent = new Intent(context, EltetecDefaultActivity.class);
                    break;
            }

            // The activity gets the settings as they stand after the adjustments above.
            intent.putExtra(UserInfo.EXTRA_USER_INFO, this.settings);
            // NEW_TASK is needed because the Context may not be an Activity, and starting an
            // activity from a non-Activity context requires it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            OfferwallUtils.showNotFoundToast(context);
        }
    }

    /**
     * Opens one ad's detail page. This path does not run prepareSettings or applyDefaultSettings,
     * and a null or empty adId only shows a toast.
     */
    public void startEltetecOfferwallDetailActivity(Context context, String adId) {
        if (OfferwallUtils.hasItemData(this.settings)) {
            clearSessionFlag(context);
            this.settings.getViewInfo().setLaunchFlag(false);

            if (TextUtils.isEmpty(adId)) {
                ToastUtil.makeShortToastRes(context, R.string.eltetec_offerwall_appkey_not_found).show();
            } else {
                openDetailPage(context, adId);
            }
        } else {
            OfferwallUtils.showNotFoundToast(context);
        }
    }

    /**
     * The contact screen opens only after OfferwallLoader succeeds; otherwise a toast is shown and
     * nothing starts.
     */
    public void startEltetecContactActivity(Context context) {
        if (OfferwallUtils.hasItemData(this.settings)) {
            clearSessionFlag(context);
            this.settings.getViewInfo().setLaunchFlag(false);

            new OfferwallLoader().loadInBackground(context, this.settings, new LoadCallback() {
                @Override
                public void onSuccess() {
                    Intent intent;
                    // Chooses the landscape contact layout when isBasicOption holds for the
                    // current settings.
                    if (OfferwallUtils.isBasicOption(EltetecOfferwall.this.settings)) {
                        intent = new Intent(context, EltetecContactLandscapeActivity.class);
                    } else {
                        intent = new Intent(context, EltetecContactActivity.class);
                    }

                    // The contact type is passed as the enum ordinal, so the receiving activity
                    // must read it back as an int.
                    intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", ViewType.contact.ordinal());
                    intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TITLE", context.getString(R.string.eltetec_offerwall_contact_title));
                    intent.putExtra("ELTETEC_OFFERWALL_DIRECT_CONTACT", true);
                    intent.putExtra(UserInfo.EXTRA_USER_INFO, EltetecOfferwall.this.settings);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                }

                @Override
                public void onFailure() {
                    ToastUtil.makeShortToastRes(context, R.string.eltetec_offerwall_permission_dialog_finish).show();
                }
            });
        } else {
            OfferwallUtils.showNotFoundToast(context);
        }
    }

    public void getAdPoint(Context context, String adId, EltetecAdPointImpl eltetecAdPointImpl) {
        if (eltetecAdPointImpl != null && !TextUtils.isEmpty(adId)) {
            if (PackageChecks.hasGroupI(context) || PackageChecks.hasGroupF(context) || PackageChecks.hasAnyBlockedApp(context)) {
                new PointLoader(context, adId, eltetecAdPointImpl).loadPoint();
            } else {
                EltetecAdPointInfo eltetecAdPointInfo = new EltetecAdPointInfo();
                eltetecAdPointImpl.onReceivePoint(eltetecAdPointInfo);
            }
        }
    }

    /**
     * Only the first matching group applies, checked in this order: J, then I, N or any blocked
     * app, then O, H and F. Example: on a group J install, setDarkMode(DARK) is overridden to
     * LIGHT and the type becomes BAR_PREMIUM_TYPE.
     */
    private void applyDefaultSettings(Context context) {
        if (PackageChecks.hasGroupJ(context)) {
            this.settings.getViewInfo().setOrientationLandscape(false);
            this.settings.getViewInfo().setAdDetailEnabled(true);
            this.settings.getViewInfo().setEnableTab(false);
            this.settings.getViewInfo().setDisableCPS(false);
            this.settings.getViewInfo().setShowHeader(false);
            this.settings.getViewInfo().setOfferwallType(BAR_PREMIUM_TYPE);
            this.settings.getViewInfo().setDarkMode(LIGHT);
            this.settings.getViewInfo().setListStyle(2);
        } else if (PackageChecks.hasGroupI(context) || PackageChecks.hasGroupN(context) || PackageChecks.hasAnyBlockedApp(context)) {
            this.settings.getViewInfo().setOrientationLandscape(false);
            this.settings.getViewInfo().setAdDetailEnabled(true);
            this.settings.getViewInfo().setEnableTab(true);
            this.settings.getViewInfo().setDisableCPS(false);
            this.settings.getViewInfo().setOfferwallType(BAR_PREMIUM_TYPE);
        } else if (PackageChecks.hasGroupO(context)) {
            this.settings.getViewInfo().setOrientationLandscape(false);
            this.settings.getViewInfo().setAdDetailEnabled(true);
            this.settings.getViewInfo().setShowHeader(true);
            this.settings.getViewInfo().setListStyle(2);
        } else if (PackageChecks.hasGroupH(context)) {
            this.settings.getViewInfo().setOrientationLandscape(false);
            this.settings.getViewInfo().setAdDetailEnabled(true);
            this.settings.getViewInfo().setShowHeader(false);
            this.settings.getViewInfo().setListStyle(2);
        } else if (PackageChecks.hasGroupF(context)) {
            this.settings.getViewInfo().setOrientationLandscape(false);
            this.settings.getViewInfo().setAdDetailEnabled(true);
            this.settings.getViewInfo().setShowHeader(false);
            this.settings.getViewInfo().setDarkMode(LIGHT);
            this.settings.getViewInfo().setEnableTab(true);
            this.settings.getViewInfo().setOfferwallType(PREMIUM_TYPE);
            this.settings.getViewInfo().setListStyle(2);
        } else {
            // 그외 그룹
            if (this.settings.getViewInfo().isOfferClosed()) {
                if (this.settings.getViewInfo().isAgreed()) {
                    this.settings.getViewInfo().setAdDetailEnabled(false);
                }
                this.settings.getViewInfo().setListStyle(2);
            }
        }
    }

    /**
     * While the init count is below 1, resets ad detail to Defaults.INITIAL_AD_DETAIL and list
     * style to 1, overriding whatever prepareSettings set just before.
     */
    private void ensureDefaultCategory() {
        if (this.settings.getViewInfo().getInitCount() < 1) {
            this.settings.getViewInfo().setAdDetailEnabled(Defaults.INITIAL_AD_DETAIL);
            this.settings.getViewInfo().setListStyle(1);
        }
    }

    /**
     * Loads data in the background first; only on success does the detail activity start with the
     * ad id and the direct-detail flag, and failure shows the ad-id-not-found toast.
     */
    private void openDetailPage(Context context, String adId) {
        new OfferwallLoader().loadInBackground(context, this.settings, new LoadCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(context, EltetecDefaultDetailActivity.class);

                intent.putExtra(UserInfo.EXTRA_USER_INFO, EltetecOfferwall.this.settings);
                intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", adId);
                intent.putExtra("ELTETEC_OFFERWALL_DIRECT_DETAIL", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
            }

            @Override
            public void onFailure() {
                ToastUtil.makeShortToastRes(context, R.string.eltetec_offerwall_adid_not_found).show();
            }
        });
    }

    /**
     * Builds an SSLContext for the "SSL" protocol with trust managers from a factory initialised
     * with a null KeyStore, then sets it as the default socket factory for every
     * HttpsURLConnection in the process. On any exception the existing default stays in place.
     */
    @SuppressLint("TrulyRandom")
    private void disableSslVerification() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);

            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception ignored) {}
    }

    /**
     * 1 and 2 map to AC and USB; any other value, including the 0 default for a missing extra,
     * gives "Unknown".
     */
    private String getPowerSourceName(int plugged) {
        if (plugged == 1) {
            return "AC";
        } else if (plugged == 2) {
            return "USB";
        } else {
            return "Unknown";
        }
    }

    /**
     * Registers with the Context passed to init; the receiver later unregisters through the
     * Context it is given in onReceive. Registration errors are printed and init continues.
     */
    private void registerBatteryReceiver(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(batteryReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
