/*
 * Holds the state every SDK test shares: one EngagementServer, registered as the BOOSTER_API URL,
 * with a config stored under "app-key" before BuzzBooster.init fetches it. The other test classes
 * reuse initOnce and waitFor. The test here checks that the FCM token and the user profile reach
 * the server and that signing out removes the token.
 */
package com.zenvitec.booster.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvitec.lib.endpoint.ServerDomain;
import com.zenvitec.lib.endpoint.ServerUrl;
import com.zenvitec.lib.endpoint.ServerUrlSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import server.EngagementServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuzzBoosterTest {
    /**
     * Null until initOnce first runs; static so every test class in the process sees the same
     * server.
     */
    static EngagementServer server;

    /**
     * BuzzBooster is a process-wide singleton that may be initialized once, and it keeps the first config that
     * it fetches, so every test shares one stand-in server, one init and this config.
     */
    static void initOnce() throws Exception {
        // The null check is what makes repeated calls, from every setUp, do nothing.
        if (server != null) return;
        server = new EngagementServer();
        // Set before init so the SDK's booster requests go to this server.
        ServerUrlSettings.set(ServerDomain.BOOSTER_API, new ServerUrl(server.baseUrl() + "booster"));
        // Stored before init because the config is fetched then. Its plugins, pages and
        // landing_url are what the screen tests expect to see.
        server.putBoosterConfig("app-key", JsonParser.parseString("{\"sdk_enable\":true,\"auto_swipe_interval_millis\":3000,"
                + "\"plugins\":{\"point\":true,\"gifticon\":true,\"coupon\":false,\"ticket\":false,\"external_point\":{\"entry_view_message\":\"Swap points\","
                + "\"exchange_button_text\":\"Swap\",\"landing_url\":\"https://pay.example/swap\"}},"
                + "\"pages\":[{\"id\":\"event\",\"deeplink\":\"everland://event\"},{\"id\":\"wheel\",\"campaign_id\":\"roulette-1\"}],"
                + "\"brand_color_theme\":{\"main\":\"#111111\",\"sub1\":\"#222222\",\"sub2\":\"#333333\"}}").getAsJsonObject());
        BuzzBooster.init(RuntimeEnvironment.getApplication(), new BuzzBoosterConfig("app-key", null));
    }

    /**
     * Runs up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds in
     * all, so background work can post its results. It never throws on timeout, so callers assert
     * afterwards. The final idle runs anything posted after the condition turned true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks out user-1's profile event: only that user is set with a "tier" attribute.
     */
    private static boolean isUser1Profile(JsonObject event) {
        return "bb_set_user_profile".equals(event.get("name").getAsString()) && event.getAsJsonObject("values").has("tier");
    }

    @Before
    public void setUp() throws Exception {
        initOnce();
    }

    @Test
    public void initThenSetUserSendsTheProfileAndTheTokenAndSignOutDeletesIt() throws Exception {
        assertTrue(BuzzBooster.isInitialized());
        // The token is set before any user, and it is sent once user-1 is set.
        BuzzBooster.setFCMToken("fcm-1");
        BuzzBooster.setUser(new BuzzBoosterUser("user-1", true, Collections.singletonMap("tier", "gold")));

        waitFor(() -> "fcm-1".equals(server.token("app-key", "user-1")));
        assertEquals("fcm-1", server.token("app-key", "user-1"));
        waitFor(() -> server.events("app-key").stream().anyMatch(BuzzBoosterTest::isUser1Profile));
        JsonObject profile = server.events("app-key").stream().filter(BuzzBoosterTest::isUser1Profile).findFirst().get();
        assertEquals("gold", profile.getAsJsonObject("values").get("tier").getAsString());
        // The opt-in flag given as true arrives as the string "true".
        assertEquals("true", profile.getAsJsonObject("values").get("bb_opt_in_marketing").getAsString());

        // A null user signs out, which deletes user-1's token on the server.
        BuzzBooster.setUser(null);
        waitFor(() -> server.token("app-key", "user-1") == null);
        assertNull(server.token("app-key", "user-1"));

        // A token set while logged out waits for the next login; later ones follow it.
        BuzzBooster.setFCMToken("fcm-2");
        BuzzBooster.setUser(new BuzzBoosterUser("user-8", null, Collections.emptyMap()));
        waitFor(() -> "fcm-2".equals(server.token("app-key", "user-8")));
        assertEquals("fcm-2", server.token("app-key", "user-8"));
        BuzzBooster.setFCMToken("fcm-3");
        waitFor(() -> "fcm-3".equals(server.token("app-key", "user-8")));
        assertEquals("fcm-3", server.token("app-key", "user-8"));
    }
}
