/*
 * Signs in through ParkServerRule and checks token status with AuthRepository.checkToken, logging
 * out through SetRepository. Every call blocks on its first emitted value, so each answer is in
 * hand before the next request is sent.
 */
package com.samsung.everland.android.mobileApp.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.auth.Login;
import com.samsung.everland.android.mobileApp.data.dto.auth.Setting;
import com.samsung.everland.android.mobileApp.data.dto.auth.Token;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import parkserver.ParkServerRule;

/** Sign-in through AuthRepository and SetRepository against the park API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class AuthServerTest {
    @Rule
    public ParkServerRule park = new ParkServerRule();

    /**
     * Returns only the status of the check, which is 200 while the token is valid.
     */
    private int checkToken(String token) {
        Token.Send send = new Token().getSend();
        send.setAcntTkn(token);
        return AuthRepository.getInstance().checkToken(send).blockingFirst().getStatus();
    }

    @Test
    public void tokenOfLoginHoldsUntilLogout() {
        assertTrue(!AuthRepository.getInstance().getVersion().blockingFirst().getData().getEverland().isEmpty());
        String token = park.signIn();
        assertEquals(200, checkToken(token));
        assertEquals(200, SetRepository.getInstance().processLogout(new Setting(token)).blockingFirst().getStatus());
        // After logout, the same token gets 631 instead of 200.
        assertEquals(631, checkToken(token));
    }

    @Test
    public void laterLoginOfTheMemberEndsTheEarlierToken() {
        String first = park.signIn();
        String second = park.signIn();
        assertNotEquals(first, second);
        // Signing in again yields a new token, and the first token now gets 602.
        assertEquals(602, checkToken(first));
        assertEquals(200, checkToken(second));
    }

    @Test
    public void unknownSnsAccountIsRefused() {
        Login.SnsSend send = new Login().getSnsSend();
        send.setId("nobody");
        send.setProviderId("kakao");
        // Any status other than 200 counts as refused.
        assertNotEquals(200, AuthRepository.getInstance().processSnsLogin(send).blockingFirst().getStatus());
    }
}
