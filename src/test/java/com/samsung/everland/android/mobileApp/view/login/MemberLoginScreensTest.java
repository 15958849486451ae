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
import android.widget.EditText;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import parkserver.ParkServerRule;

/**
 * The member login screen: empty and wrong fields refused, then signed in; the Kakao login
 * screen, whose signed-in account goes on to the SNS login call; and the guest login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class MemberLoginScreensTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    private MemberLoginActivity login;

    @Before
    public void open() {
        // what the intro screen leaves behind: the key of the version call and the push token
        UserInfo.self.clear(RuntimeEnvironment.getApplication());
        UserInfo.self.setEverland(RuntimeEnvironment.getApplication(),
                AuthRepository.getInstance().getVersion().blockingFirst().getData().getEverland());
        Prefs.putString("fcmToken", "push-token");
        login = Robolectric.buildActivity(MemberLoginActivity.class).setup().get();
    }

    private void type(int field, String text) {
        type(login, field, text);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field).findViewById(R.id.etInput)).setText(text);
    }

    private void tapLogin() {
        tapLogin(login);
    }

    private static void tapLogin(Activity screen) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // past the double-tap guard
        screen.findViewById(R.id.btnLogin).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void emptyAndWrongFieldsAreRefusedThenTheMemberSignsIn() throws Exception {
        type(R.id.etUserPw, "fan12345");
        tapLogin();
        assertFalse(UserInfo.self.isLogin());
        assertTrue(login.findViewById(R.id.etUserId).findViewById(R.id.tvInvalid).isShown());

        type(R.id.etUserId, "parkfan");
        type(R.id.etUserPw, "wrong999");
        tapLogin();
        assertTrue(await(() -> login.findViewById(R.id.etUserPw).findViewById(R.id.tvInvalid).isShown()));
        assertFalse(UserInfo.self.isLogin());

        type(R.id.etUserPw, "fan12345");
        tapLogin();
        assertTrue(await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(UserInfo.self.isLogin());
    }

    @Test
    public void kakaoAccountGoesOnToTheSnsLogin() throws Exception {
        login.onBtnKakaoTalkLogInClick(null);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent kakaoIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(MemberLoginKakaotalkActivity.class.getName(), kakaoIntent.getComponent().getClassName());

        MemberLoginKakaotalkActivity kakao = Robolectric.buildActivity(MemberLoginKakaotalkActivity.class, kakaoIntent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);      // the login starts after a second
        assertTrue(await(kakao::isFinishing));
        assertEquals(MemberLoginActivity.RESULT_SNS_OK, shadowOf(kakao).getResultCode());

        shadowOf(login).receiveResult(kakaoIntent, MemberLoginActivity.RESULT_SNS_OK, shadowOf(kakao).getResultIntent());
        // the stand-in's account is linked to no member: the SNS login answers with the join page
        Intent[] join = new Intent[1];
        assertTrue(await(() -> {
            Intent next = app.getNextStartedActivity();
            if (next != null && next.hasExtra("url")) join[0] = next;
            return join[0] != null;
        }));
        assertTrue(join[0].getStringExtra("url").contains("/ps/kakao/"));
    }

    @Test
    public void guestPasswordWithoutDigitsIsRefusedThenTheGuestSignsIn() throws Exception {
        NonMemberLoginActivity guest = Robolectric.buildActivity(NonMemberLoginActivity.class).setup().get();
        type(guest, R.id.etNickName, "guest");
        type(guest, R.id.etBirthDay, "19900101");
        type(guest, R.id.etPassword, "abcdefg");
        type(guest, R.id.etPasswordConfirm, "abcdefg");
        tapLogin(guest);
        assertTrue(guest.findViewById(R.id.etPassword).findViewById(R.id.tvInvalid).isShown());
        assertFalse(UserInfo.self.isLogin());

        type(guest, R.id.etPassword, "abc123");
        type(guest, R.id.etPasswordConfirm, "abc123");
        tapLogin(guest);
        assertTrue(await(UserInfo.self::isLogin));
        assertTrue(dialogShows(R.id.btOneButton));       // signed in: confirm
        clickInDialog(R.id.btOneButton);
        assertTrue(guest.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guest).getResultCode());
        assertTrue(UserInfo.self.isLogin());
    }
}
