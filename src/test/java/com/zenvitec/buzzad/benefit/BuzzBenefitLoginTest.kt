/*
 * Checks login, session reuse, session reset and logout against the shared benefit server. Each
 * step goes through update, which calls setUp with a fixed "1001" config and waits on the session
 * callbacks. The server's session map lets tests check the session a key belongs to, or clear it
 * so the server refuses it. State carries over between steps in one test, so the order of calls
 * decides each outcome.
 */
package com.zenvitec.buzzad.benefit

import android.app.Application
import android.content.Context
import android.os.Looper
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzBenefitLoginTest {
    /**
     * App id "1001" with families mode off matches the pair setUp compares, so a kept SDK with
     * these values is not reset between calls.
     */
    private val config = object : BuzzAdBenefitBaseConfig {
        override val appId = "1001"
        override val feedConfig: UnitConfig? = null
        override val isFamiliesPolicyModeEnabled = false
        override fun <T : UnitConfig?> getUnitConfig(type: Class<T>): T? = null
        override fun <T : UnitConfig?> getUnitConfig(unitId: String?, type: Class<T>): T? = null
    }

    /**
     * Works like BenefitServerTesting.login but takes a full profile, so gender can be set too.
     */
    private fun update(profile: UserProfileInternal): SessionReadyResult {
        BenefitServerTesting.setUp(config)
        var result: SessionReadyResult? = null
        BuzzBenefitInternal.updateUserProfileAndSession(profile, object : SessionReadyListenerInternal {
            override fun onSuccess(authToken: String) { result = SessionReadyResult.Success(authToken) }
            override fun onFailure(throwable: Throwable) { result = SessionReadyResult.Failure(throwable) }
            override fun loggedOut() { result = SessionReadyResult.LoggedOut }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    private fun user(id: String?) = UserProfileInternal.Builder().userId(id).gender(UserProfileInternal.Gender.FEMALE).birthYear(1990).build()

    @Test
    fun loginOpensSessionAndGetsTokenThenLogoutClearsIt() {
        val result = update(user("user-1"))
        assertTrue(result is SessionReadyResult.Success)
        val stored = BuzzBenefitInternal.getUserProfile()!!
        assertEquals("user-1", stored.userId)
        // The FEMALE enum is stored as the string "F".
        assertEquals("F", stored.gender)
        // The server maps each session key to its (app id, user id) pair.
        assertEquals(server.sessions[stored.sessionKey], "1001" to "user-1")
        // The profile is kept in the app's benefit preferences.
        val prefs = BuzzBenefitInternal.core!!.applicationContext.getSharedPreferences("buzzad.benefit.1001", Context.MODE_PRIVATE)
        assertNotNull(prefs.getString("user_profile", null))

        // The same user again keeps the session; a reset opens a new one.
        assertTrue(update(user("user-1")) is SessionReadyResult.Success)
        // Updating with the same user id keeps the session key.
        assertEquals(stored.sessionKey, BuzzBenefitInternal.getUserProfile()!!.sessionKey)
        BuzzBenefitInternal.core!!.authManager.resetSession()
        assertTrue(update(user("user-1")) is SessionReadyResult.Success)
        // After resetSession, the same update gets a new key.
        assertTrue(stored.sessionKey != BuzzBenefitInternal.getUserProfile()!!.sessionKey)

        assertEquals(SessionReadyResult.LoggedOut, update(user(null)))
        // Logging out keeps a profile but clears its user id.
        assertNull(BuzzBenefitInternal.getUserProfile()!!.userId)
    }

    @Test
    fun emptyUserIdOrRefusedSessionFails() {
        // An empty user id fails instead of logging out, as null does.
        assertTrue(update(user("")) is SessionReadyResult.Failure)
        // A token server that does not know the session refuses it.
        server.sessions.clear()
        // user-2 differs from the last user, so a new session is opened and the cleared map does
        // not matter.
        assertTrue(update(user("user-2")) is SessionReadyResult.Success)
        server.sessions.clear()
        // The same user now keeps its session, as in the test above. That key was cleared from the
        // server, so the token request fails.
        assertTrue(update(user("user-2")) is SessionReadyResult.Failure)
    }

    /**
     * Initialized when the class is built, so the server is started before any test body runs.
     */
    private val server = BenefitServerTesting.server
}
