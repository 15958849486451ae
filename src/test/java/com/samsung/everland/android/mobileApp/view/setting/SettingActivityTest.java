/*
 * Tests the settings screen of a member signed in by open, with marketing push off and the
 * disabled mode off. Rows are compound views, so click finds a part inside a row and runs the
 * posted work. Results are checked both on the screen's state and by asking the repository
 * directly. Logout is checked against the old token kept from signIn, and the member pages against
 * URL templates with their token slot. restoreLocale resets the JVM default locale after each
 * test, since the language test changes it.
 */
package com.samsung.everland.android.mobileApp.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.await;
import static parkserver.ParkServerRule.clickInDialog;
import static parkserver.ParkServerRule.dialogShows;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.Login;
import com.samsung.everland.android.mobileApp.data.dto.auth.Token;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Pattern;

import parkserver.ParkServerRule;

/**
 * The settings screen of a signed-in member: marketing push consent, logout, the language change, the member
 * pages, the open-source licences page and the disabled check, refused with its reason for a member without it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class SettingActivityTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    /**
     * Kept from signIn so a test can still use the first account's token after UserInfo is cleared
     * or changed.
     */
    private String token;
    private SettingActivity activity;

    /**
     * Order matters: sign in, preset the flags the screen reads, then build it; the last idle runs
     * what setup posted.
     */
    @Before
    public void open() {
        token = server.signIn();
        // The promotion toggle therefore starts off, so one click turns consent on.
        UserInfo.self.setMrktPush("N");     // as the login's push check leaves it for this member
        UserInfo.self.setIsDisabledOn(false);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void restoreLocale() {
        // The default locale is JVM-wide, so it is reset to US after every test to keep the
        // language test's switch out of later tests.
        Locale.setDefault(Locale.US);
    }

    /**
     * The row id finds the settings row and the part id finds its toggle, button or detail arrow
     * inside it.
     */
    private void click(int row, int part) {
        activity.findViewById(row).findViewById(part).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void marketingPushConsentIsSentToTheServer() throws Exception {
        click(R.id.tvSetPromotion, R.id.cbToggle);

        // Waits for the local flag, then asks the server directly for the stored consent using the
        // current account token.
        assertTrue(await(() -> UserInfo.self.isMrktPush()));
        Token.Base base = new Token().getBase();
        base.setAcntTkn(UserInfo.self.getAcntTkn());
        assertEquals("Y", AuthRepository.getInstance().checkPushAllow(base).blockingFirst().getData().getMrktPushYn());
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() throws Exception {
        // The logout row's button opens a confirm dialog, whose right button confirms.
        click(R.id.tvSetLoginOut, R.id.btClick);
        clickInDialog(R.id.btRightButton);

        assertTrue(await(() -> activity.isFinishing()));
        assertFalse(UserInfo.self.isLogin());
        Token.Send send = new Token().getSend();
        send.setAcntTkn(token);
        // The old token, kept by open, is checked with the server after logout and must get status
        // 631.
        assertEquals(631, AuthRepository.getInstance().checkToken(send).blockingFirst().getStatus());
    }

    @Test
    public void languageChangeLogsOutAndSwitchesTheLocale() throws Exception {
        // EN comes from the US default locale.
        assertEquals("EN", LocaleUtils.getLocale());
        click(R.id.tvSetLanguage, R.id.ivDetail);
        // Picks Korean, confirms it, then confirms the logout that a signed-in member must go
        // through first.
        clickInDialog(R.id.kr);
        clickInDialog(R.id.btRightButton);
        clickInDialog(R.id.btRightButton);      // signed in: the change logs out first

        assertTrue(await(() -> activity.isFinishing()));
        assertEquals("KR", LocaleUtils.getLocale());
        assertFalse(UserInfo.self.isLogin());
    }

    /** The web page that the screen opened last. */
    private Intent openedPage() throws Exception {
        // Reads this screen's own shadow, so only starts made by the settings screen count; each
        // call consumes one intent.
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(WebActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void memberPagesOpenWithASmartToken() throws Exception {
        // Splitting on the literal {1} gives the address parts before and after the token slot;
        // the regex then needs S and digits in that slot, e.g. a template x?t={1}&y gives x?t= and
        // &y, and x?t=S123&y matches.
        String[] modify = Constants.URL_MODIFY.split("\\{1\\}");
        String[] unregister = Constants.URL_UNREGISTER.split("\\{1\\}");

        click(R.id.tvModify, R.id.ivDetail);
        // Pattern.quote keeps characters such as ? and . in the addresses literal within the
        // regex.
        assertTrue(openedPage().getStringExtra("url").matches(Pattern.quote(modify[0]) + "S\\d+" + Pattern.quote(modify[1])));

        click(R.id.tvUnregister, R.id.ivDetail);
        // The unregister row asks for confirmation before anything happens.
        clickInDialog(R.id.btRightButton);
        assertTrue(openedPage().getStringExtra("url").matches(Pattern.quote(unregister[0]) + "S\\d+" + Pattern.quote(unregister[1])));
        // The member is signed out as part of opening this page.
        assertTrue(await(() -> !UserInfo.self.isLogin()));       // signed out before the page opens
    }

    @Test
    public void openSourceLicencesPageShows() throws Exception {
        click(R.id.tvSetOpenSrc, R.id.ivDetail);
        Intent page = openedPage();
        assertEquals("오픈소스 라이선스", page.getStringExtra("title"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        // The WebView shadow records the last loaded address, which must be the licence file in
        // the app's assets.
        assertEquals("file:///android_asset/OpenSourceLicense.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // Opens the same asset through the activity's AssetManager and checks it names Retrofit
        // and its licence.
        try (InputStream in = web.getAssets().open("OpenSourceLicense.html")) {
            String licences = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(licences.contains("Retrofit") && licences.contains("Apache License 2.0"));
        }
    }

    @Test
    public void disabledCheckIsRefusedWithItsReasonThenTurnsTheModeOnForARegisteredMember() throws Exception {
        // Signs a second account in through the SNS login and makes its token current, so the
        // disabled check runs as that member.
        Login.SnsSend other = new Login().getSnsSend();      // a member with no disability on file
        other.setId("f2222");
        other.setProviderId("facebook");
        UserInfo.self.setAcntTkn(AuthRepository.getInstance().processSnsLogin(other).blockingFirst().getData().getAcntTkn());
        click(R.id.tvSetDisabled, R.id.ivDetail);
        assertTrue(await(() -> dialogShows(R.id.tvNotice)));
        // The notice must show the error_702 text as the reason.
        assertEquals(activity.getString(R.string.error_702),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvNotice)).getText().toString());
        clickInDialog(R.id.btOneButton);
        // The refusal leaves the disabled mode off.
        assertFalse(UserInfo.self.getIsDisabledOn());

        // Puts the first account's token back; this member is registered for the mode.
        UserInfo.self.setAcntTkn(token);
        click(R.id.tvSetDisabled, R.id.ivDetail);

        assertTrue(await(() -> UserInfo.self.getIsDisabledOn()));
        // The disabled code is stored in Prefs as D01.
        assertEquals("D01", Prefs.getString("disabledCode", ""));
        assertEquals(activity.getString(R.string.disabled_mode_on_toast_txt), ShadowToast.getTextOfLatestToast());
    }
}
