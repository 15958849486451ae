/*
 * Drives MemberLoginViewModel and NonMemberLoginViewModel through typed fields and button clicks,
 * then checks both the listener and UserInfo.self. startUp clears the user and sets the values a
 * login request reads, so each test starts signed out. Text is entered by calling each field's
 * textWatcher directly. Screen records every callback, and its await pumps the main looper until
 * at least one result exists, then returns the latest. Refused fields are read from each field's
 * inValid flag and text, and are checked right after the click with no waiting.
 */
package com.samsung.everland.android.mobileApp.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.view.login.common.LoginListener;
import com.samsung.everland.android.mobileApp.view.login.data.SnsAuthInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import parkserver.ParkServerRule;

/**
 * Member, SNS and guest login through the login screens' view models against the park API
 * stand-in, and the fields they refuse before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class LoginViewModelTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    private Context context;

    /** What the login screen was told, in order. */
    private static class Screen implements LoginListener {
        /**
         * Each entry holds ok, state and item; marketingAgree is stored as true with state -1.
         */
        final List<Object[]> results = new ArrayList<>();

        @Override
        public void loginResult(boolean ok, int state, Object item) {
            results.add(new Object[]{ok, state, item});
        }

        @Override
        public void marketingAgree() {
            results.add(new Object[]{true, -1, null});
        }

        /**
         * Waits up to 500 rounds of 10 ms for a first result and returns the latest one, or null
         * if none came, in which case the caller's index access throws.
         */
        Object[] await() throws InterruptedException {
            for (int i = 0; i < 500 && results.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return results.isEmpty() ? null : results.get(results.size() - 1);
        }
    }

    @Before
    public void startUp() {
        context = RuntimeEnvironment.getApplication();
        // Cleared first so that isLogin starts false in every test.
        UserInfo.self.clear(context);
        // what the intro screen leaves behind: the key of the version call and the push token
        UserInfo.self.setEverland(context, AuthRepository.getInstance().getVersion().blockingFirst().getData().getEverland());
        Prefs.putString("fcmToken", "push-token");
    }

    private static void type(MemberLogin field, String text) {
        // Calls onTextChanged with start 0, before 0 and count equal to the text's length, as if
        // all of it were typed at once; for fan12345 the count is 8.
        field.textWatcher.onTextChanged(text, 0, 0, text.length());
    }

    @Test
    public void memberSignsInWithIdAndPassword() throws Exception {
        Screen screen = new Screen();
        MemberLoginViewModel viewModel = new MemberLoginViewModel(context, screen);
        type(viewModel.userId, "parkfan");
        type(viewModel.userPw, "fan12345");

        viewModel.onBtnLogInClick();

        Object[] last = screen.await();
        assertEquals(true, last[0]);
        assertTrue(UserInfo.self.isLogin());
        assertEquals("김하늘", UserInfo.self.getMemberNm());
    }

    @Test
    public void wrongPasswordIsShownOnThePasswordField() throws Exception {
        Screen screen = new Screen();
        MemberLoginViewModel viewModel = new MemberLoginViewModel(context, screen);
        type(viewModel.userId, "parkfan");
        type(viewModel.userPw, "wrong999");

        viewModel.onBtnLogInClick();
        // The refused password shows up later as the password field's inValid flag, so the loop
        // waits on that flag instead of on the listener.
        for (int i = 0; i < 500 && !viewModel.userPw.getInValid().get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertTrue(viewModel.userPw.getInValid().get());
        assertFalse(UserInfo.self.isLogin());
    }

    @Test
    public void emptyIdIsRefusedBeforeSending() {
        Screen screen = new Screen();
        MemberLoginViewModel viewModel = new MemberLoginViewModel(context, screen);
        type(viewModel.userPw, "fan12345");

        // The empty id is refused without waiting: the first result is already recorded with state
        // 4, and the id field is marked invalid with the invalid id text.
        viewModel.onBtnLogInClick();

        assertEquals(4, screen.results.get(0)[1]);
        assertTrue(viewModel.userId.getInValid().get());
        assertEquals(context.getString(com.samsung.everland.android.mobileApp.R.string.login_invaild_id),
                viewModel.userId.getInValidText().get());
    }

    @Test
    public void linkedSnsAccountSignsIn() throws Exception {
        Screen screen = new Screen();
        MemberLoginViewModel viewModel = new MemberLoginViewModel(context, screen);
        SnsAuthInfo info = new SnsAuthInfo();
        info.setUserId("1001");
        info.setAccesstoken("token");

        // A linked SNS id must end in a successful member login.
        viewModel.runLoginSns(info, MemberLoginActivity.SNS_KAKAOTALK);

        assertEquals(true, screen.await()[0]);
        assertTrue(UserInfo.self.isLogin());
    }

    @Test
    public void unlinkedSnsAccountGetsTheJoinPage() throws Exception {
        Screen screen = new Screen();
        MemberLoginViewModel viewModel = new MemberLoginViewModel(context, screen);
        SnsAuthInfo info = new SnsAuthInfo();
        // Only the user id is set, and the server has no member linked to it.
        info.setUserId("f777");

        viewModel.runLoginSns(info, MemberLoginActivity.SNS_FACEBOOK);

        Object[] last = screen.await();
        assertEquals(false, last[0]);
        assertEquals(LoginListener.LOGIN_SNS, last[1]);
        // The failure's item is the join address, which carries the provider and the user id in
        // its path.
        assertTrue(((String) last[2]).contains("/ps/facebook/f777"));
    }

    @Test
    public void guestSignsInWithNicknameBirthdayAndPassword() throws Exception {
        Screen screen = new Screen();
        NonMemberLoginViewModel viewModel = new NonMemberLoginViewModel(context, screen);
        type(viewModel.nickname, "guest");
        type(viewModel.birthday, "19900101");
        type(viewModel.userPw, "abc123");
        type(viewModel.userPwCf, "abc123");

        viewModel.onBtnLogInClick();

        assertEquals(true, screen.await()[0]);
        assertTrue(UserInfo.self.isLogin());
    }

    @Test
    public void guestPasswordEndingInALetterIsTaken() throws Exception {
        Screen screen = new Screen();
        NonMemberLoginViewModel viewModel = new NonMemberLoginViewModel(context, screen);
        type(viewModel.nickname, "guest");
        type(viewModel.birthday, "19900101");
        type(viewModel.userPw, "abc12x");
        type(viewModel.userPwCf, "abc12x");

        viewModel.onBtnLogInClick();

        // Read right after the click: a password ending in a letter passes the field check, and
        // the login then succeeds.
        assertFalse(viewModel.userPw.getInValid().get());
        assertEquals(true, screen.await()[0]);
        assertTrue(UserInfo.self.isLogin());
    }

    @Test
    public void guestPasswordWithoutDigitsIsRefused() {
        Screen screen = new Screen();
        NonMemberLoginViewModel viewModel = new NonMemberLoginViewModel(context, screen);
        type(viewModel.nickname, "guest");
        type(viewModel.birthday, "19900101");
        type(viewModel.userPw, "abcdefg");
        type(viewModel.userPwCf, "abcdefg");

        // Without digits the check refuses at once, so no result is recorded and the user stays
        // signed out.
        viewModel.onBtnLogInClick();

        assertTrue(viewModel.userPw.getInValid().get());
        assertTrue(screen.results.isEmpty());
        assertFalse(UserInfo.self.isLogin());
    }
}
