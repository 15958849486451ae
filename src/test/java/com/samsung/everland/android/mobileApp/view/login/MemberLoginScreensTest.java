/*
 * Drives the member login screen and the screens it leads to under Robolectric, against the server
 * that the ParkServerRule rule provides, whose recorded calls the tests check with called. Each
 * test starts from the screen built in open, after the user state is cleared and the version key
 * and push token are stored. The helpers type into a field's inner EditText and tap the login
 * button past its double-tap guard. Screens started for a result (Kakao, Facebook) are built by
 * hand from the captured intent. Their result is then fed back with receiveResult, so the login
 * screen goes on to the server's login calls.
 */
package com.samsung.everland.android.mobileApp.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.await;
import static parkserver.ParkServerRule.clickInDialog;
import static parkserver.ParkServerRule.dialogShows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.kakao.usermgmt.UserManagement;
import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.util.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import parkserver.GraphServer;
import parkserver.ParkServerRule;

/**
 * The member login screen: empty and wrong fields refused, then signed in; its join and find pages; the Kakao
 * login of the seed member and the Facebook login, from the screen's buttons, whose signed-in account goes on to
 * the SNS login call; and the guest login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class MemberLoginScreensTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    /**
     * Rebuilt by open before every test and used by the instance helpers type, tapLogin and tap,
     * so every test starts on a newly created login screen.
     */
    private MemberLoginActivity login;

    /**
     * Order matters: UserInfo is cleared and the version key stored before the activity is built,
     * because setup runs the screen's create and resume with whatever UserInfo and Prefs hold at
     * that moment.
     */
    @Before
    public void open() {
        // what the intro screen leaves behind: the key of the version call and the push token
        UserInfo.self.clear(RuntimeEnvironment.getApplication());
        // blockingFirst makes the version call synchronous, so the key is already stored when the
        // next lines run.
        UserInfo.self.setEverland(RuntimeEnvironment.getApplication(),
                AuthRepository.getInstance().getVersion().blockingFirst().getData().getEverland());
        Prefs.putString("fcmToken", "push-token");
        // setup takes the activity through create, start, resume and visible, so its views can be
        // clicked straight away.
        login = Robolectric.buildActivity(MemberLoginActivity.class).setup().get();
    }

    /**
     * Shorthand for the member screen; the static overload below also serves the guest screen.
     */
    private void type(int field, String text) {
        type(login, field, text);
    }

    /**
     * Each input row is a compound view: the row id finds the row and the shared inner id etInput
     * finds its EditText, so the same lookup works for every row on both screens.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field).findViewById(R.id.etInput)).setText(text);
    }

    private void tapLogin() {
        tapLogin(login);
    }

    /**
     * Shared by the member and guest screens, which both name their button btnLogin.
     */
    private static void tapLogin(Activity screen) {
        // Moves the main looper clock one second forward first, so a second tap in the same test
        // is not swallowed by the guard.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // past the double-tap guard
        screen.findViewById(R.id.btnLogin).performClick();
        // Runs what the click posted, so refusals that need no server answer, such as the empty-id
        // message, can be checked at once without await.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void emptyAndWrongFieldsAreRefusedThenTheMemberSignsIn() throws Exception {
        type(R.id.etUserPw, "fan12345");
        tapLogin();
        // The empty id is refused before any server call, so neither the sign-in flag nor the id
        // row's message needs a wait.
        assertFalse(UserInfo.self.isLogin());
        assertTrue(login.findViewById(R.id.etUserId).findViewById(R.id.tvInvalid).isShown());

        type(R.id.etUserId, "parkfan");
        type(R.id.etUserPw, "wrong999");
        tapLogin();
        // A wrong password is refused by the server, so its message arrives later and the check
        // polls.
        assertTrue(await(() -> login.findViewById(R.id.etUserPw).findViewById(R.id.tvInvalid).isShown()));
        assertFalse(UserInfo.self.isLogin());

        type(R.id.etUserPw, "fan12345");
        tapLogin();
        // Finishing with RESULT_OK is how the screen hands a successful sign-in back to the screen
        // that opened it.
        assertTrue(await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(UserInfo.self.isLogin());
    }

    @Test
    public void marketingNoticeClosedWithoutAChoiceSendsNoConsent() throws Exception {
        type(R.id.etUserId, "zoofan");              // a member who never answered the marketing question
        type(R.id.etUserPw, "zoo12345");
        tapLogin();
        // The marketing question dialog is recognised by its agree radio button.
        assertTrue(await(() -> dialogShows(R.id.rbAgree)));
        clickInDialog(R.id.btOneButton);            // closed without picking agree or disagree
        // The consent call goes out after the dialog closes, hence the wait; the next line then
        // checks that Y was never sent, so closing without a choice counts as a refusal.
        assertTrue(await(() -> server.called("intro/setPushAllow", "mrktPushYn", "N")));
        assertFalse(server.called("intro/setPushAllow", "mrktPushYn", "Y"));
    }

    /** Taps the login screen's view that shows this text. */
    private void tap(int text) {
        // findViewsWithText matches the screen's string resource across the whole window, and the
        // first match is clicked; no match throws IndexOutOfBoundsException.
        ArrayList<View> views = new ArrayList<>();
        login.getWindow().getDecorView().findViewsWithText(views, login.getString(text), View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /** The web page that the login screen opened next, by its address. */
    private static String openedPage() throws InterruptedException {
        // Reads the application's shadow, so starts made by any activity are seen, not only the
        // login screen's.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A one-element array, because the lambda below can only capture an effectively final
        // local.
        Intent[] page = new Intent[1];
        assertTrue(await(() -> {
            Intent next = app.getNextStartedActivity();
            // getNextStartedActivity removes each intent it returns, so intents without a url
            // extra are consumed and dropped until a page intent shows up.
            if (next != null && next.hasExtra("url")) page[0] = next;
            return page[0] != null;
        }));
        return page[0].getStringExtra("url");
    }

    @Test
    public void joinAndFindPagesOpenFromTheirViews() throws Exception {
        // Each tap is paired with one openedPage call that consumes its page intent, so the three
        // checks stay in order.
        tap(R.string.login_register);
        assertEquals(Constants.URL_JOININDEX, openedPage());
        tap(R.string.login_find_id);
        assertEquals(Constants.URL_FINDID, openedPage());
        tap(R.string.login_find_pw);
        assertEquals(Constants.URL_FINDPASS, openedPage());
    }

    @Test
    public void linkedKakaoAccountSignsIn() throws Exception {
        // Signs the account in at the Kakao SDK layer before the tap; its id 1001 is what
        // processLogin must receive at the end.
        UserManagement.signIn(1001, "김하늘");     // the seed member's Kakao account, at Kakao's login screen
        tap(R.string.login_kakaotalk);
        // Robolectric records but does not start the activity, so the intent is captured here and
        // the Kakao screen is built from it by hand.
        Intent kakaoIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(MemberLoginKakaotalkActivity.class.getName(), kakaoIntent.getComponent().getClassName());

        ActivityController<MemberLoginKakaotalkActivity> kakao = Robolectric.buildActivity(MemberLoginKakaotalkActivity.class, kakaoIntent).setup();
        // The screen posts its login one second after creation, so the clock is moved past it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);      // the login starts after a second
        assertTrue(await(kakao.get()::isFinishing));
        assertEquals(MemberLoginActivity.RESULT_SNS_OK, shadowOf(kakao.get()).getResultCode());
        Intent result = shadowOf(kakao.get()).getResultIntent();
        // Destroyed only after its result code and intent have been read.
        kakao.destroy();                                        // its logout signs the account out at Kakao

        // Replays the Kakao screen's result into the login screen's result handling, with the same
        // request intent, which leads it to call the member login.
        shadowOf(login).receiveResult(kakaoIntent, MemberLoginActivity.RESULT_SNS_OK, result);
        assertTrue(await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(UserInfo.self.isLogin());
        // The Kakao id 1001 is what the server received as the login id.
        assertTrue(server.called("main/processLogin", "id", "1001"));
    }

    /**
     * Android's URL connection sends a GET even in chunked mode, which the Facebook SDK sets on each
     * connection; the JVM's, which the tests run on, refuses it: the SDK's connections are opened without it.
     */
    @Implements(className = "com.facebook.GraphRequest$Companion")
    public static class ShadowGraphConnection {
        /**
         * Used in place of the companion's createConnection while the Facebook test lists this
         * shadow; the connection gets only a User-Agent header and no chunked streaming mode.
         */
        @Implementation
        protected HttpURLConnection createConnection(URL url) throws IOException {
            // openConnection only creates the connection; the SDK connects it later.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("User-Agent", "FBAndroidSDK");
            return connection;
        }
    }

    /** Opens the Facebook login screen from the login screen and answers its login dialog with this token. */
    private MemberLoginFacebookActivity facebookLogin(String accessToken) {
        // The SDK needs an application id and client token before sdkInitialize; the same id is
        // read back below as the token's application id.
        FacebookSdk.setApplicationId("1001");
        FacebookSdk.setClientToken("client-token");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // The SDK keeps the current token statically, so it is cleared to start this screen from
        // no sign-in.
        AccessToken.setCurrentAccessToken(null);     // the SDK's sign-in of an earlier test in this process
        tap(R.string.login_facebook);
        Intent fbIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        MemberLoginFacebookActivity fb = Robolectric.buildActivity(MemberLoginFacebookActivity.class, fbIntent).setup().get();
        // The Facebook screen starts the SDK's login dialog for a result; its intent carries the
        // LoginClient.Request that the answer has to refer to.
        Intent dialog = shadowOf(fb).getNextStartedActivityForResult().intent;
        LoginClient.Request request = dialog.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // A token for user f2002 granting exactly the permissions the request asked for, so the
        // SDK treats the request as fully granted.
        AccessToken token = new AccessToken(accessToken, FacebookSdk.getApplicationId(), "f2002",
                request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // Answers as the SDK's own login dialog would: RESULT_OK with a token result stored under
        // RESULT_KEY.
        shadowOf(fb).receiveResult(dialog, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        return fb;
    }

    /**
     * instrumentedPackages lets Robolectric shadow classes in the com.facebook package, which
     * ShadowGraphConnection needs.
     */
    @Test
    @Config(shadows = ShadowGraphConnection.class, instrumentedPackages = "com.facebook")
    public void facebookAccountGoesOnToTheSnsLogin() throws Exception {
        // try-with-resources closes the graph server even when an assertion fails.
        try (GraphServer graph = GraphServer.start()) {
            // graph.signIn returns the access token that this graph server accepts for user f2002.
            MemberLoginFacebookActivity fb = facebookLogin(graph.signIn("f2002", "Sky Lee"));
            assertTrue(await(fb::isFinishing));
            assertEquals(MemberLoginActivity.RESULT_SNS_OK, shadowOf(fb).getResultCode());

            // The request intent only has to name the Facebook screen for the login screen to
            // route the result.
            shadowOf(login).receiveResult(new Intent(login, MemberLoginFacebookActivity.class),
                    MemberLoginActivity.RESULT_SNS_OK, shadowOf(fb).getResultIntent());
            // no member has this account: the SNS login answers with the join page for the Graph "me" id
            assertTrue(openedPage().contains("/ps/facebook/f2002"));
        }
    }

    @Test
    public void guestPasswordWithoutDigitsIsRefusedThenTheGuestSignsIn() throws Exception {
        // The guest screen is built on its own, with the static type and tapLogin overloads taking
        // it as the screen.
        NonMemberLoginActivity guest = Robolectric.buildActivity(NonMemberLoginActivity.class).setup().get();
        type(guest, R.id.etNickName, "guest");
        type(guest, R.id.etBirthDay, "19900101");
        // A password of letters only is refused by the screen's own check, while abc123 below
        // passes it.
        type(guest, R.id.etPassword, "abcdefg");
        type(guest, R.id.etPasswordConfirm, "abcdefg");
        tapLogin(guest);
        // Refused before any server call, so no wait is needed.
        assertTrue(guest.findViewById(R.id.etPassword).findViewById(R.id.tvInvalid).isShown());
        assertFalse(UserInfo.self.isLogin());

        type(guest, R.id.etPassword, "abc123");
        type(guest, R.id.etPasswordConfirm, "abc123");
        tapLogin(guest);
        // The guest sign-in is asynchronous; once it lands, a confirm dialog shows, and the screen
        // finishes with RESULT_OK only after its button is clicked.
        assertTrue(await(UserInfo.self::isLogin));
        assertTrue(dialogShows(R.id.btOneButton));       // signed in: confirm
        clickInDialog(R.id.btOneButton);
        assertTrue(guest.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guest).getResultCode());
        assertTrue(UserInfo.self.isLogin());
    }
}
