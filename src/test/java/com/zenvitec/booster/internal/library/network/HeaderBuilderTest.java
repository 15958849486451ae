/*
 * Checks how HeaderBuilder fills the Authorization header from AuthorizationTokenManager. The
 * header is empty until a token is set and then reads "Bearer " plus the token. With null as the
 * third argument, no unitId header is sent.
 */
package com.zenvitec.booster.internal.library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderBuilderTest {

    @Test
    public void authorizationTokenIsSentAsBearerOnceSet() {
        Application app = RuntimeEnvironment.getApplication();
        AuthorizationTokenManager tokens = new AuthorizationTokenManager(app, "app-key");
        HeaderBuilder headers = new HeaderBuilder("6.1.5", 60112, null, tokens);

        // Before any token is set, the Authorization key is present with an empty value rather
        // than missing.
        Map<String, String> before = headers.getHeaders(app);
        assertEquals("", before.get("Authorization"));
        assertFalse(before.containsKey("unitId"));

        tokens.setAuthorization("token-1");
        // The same builder picks up the token set after it was built, so headers are read afresh
        // on each getHeaders call.
        assertEquals("Bearer token-1", headers.getHeaders(app).get("Authorization"));
        // The token is kept per app key.
        assertEquals("", new AuthorizationTokenManager(app, "other-key").getAuthorization());
    }
}
