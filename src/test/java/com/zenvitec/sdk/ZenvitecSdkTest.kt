/*
 * Goes through the ZenvitecSdk facade: it initializes with a benefit config, logs a user in,
 * checks the session the benefit server recorded, logs out, and then tries an invalid user.
 * login() turns the listener into a call that waits, so each call returns either "ok" or the
 * ErrorType. await polls a condition for up to 10 s, sleeping 10 ms and idling the main looper
 * each round, so that callbacks posted there get to run.
 */
package com.zenvitec.sdk

import android.app.Application
import android.os.Looper
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenvitecSdkTest {
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Returns Any: the String "ok" on success, or the ErrorType on failure. A timeout leaves
     * result null, and the !! then throws.
     */
    private fun login(user: ZenvitecSdkUser): Any {
        var result: Any? = null
        ZenvitecSdk.login(user, object : ZenvitecSdkLoginListener {
            override fun onSuccess() { result = "ok" }
            override fun onFailure(errorType: ZenvitecSdkLoginListener.ErrorType) { result = errorType }
        })
        await { result != null }
        return result!!
    }

    @Test
    fun theFacadeLogsTheUserInWithATokenAndOut() {
        val server = BenefitServerTesting.server
        BenefitServerTesting.setUp()
        // The engagement SDK is left off here: it may be set up only once in the process.
        ZenvitecSdk.disableBuzzBooster()
        var completed = false
        // The callback is checked right after the call, so initialization here has to complete
        // before initialize returns.
        ZenvitecSdk.initialize(RuntimeEnvironment.getApplication(), BuzzBenefitConfig.Builder("1001").build()) { completed = true }
        assertTrue(completed && ZenvitecSdk.isInitialized)

        assertEquals("ok", login(ZenvitecSdkUser("sdk-user", ZenvitecSdkUser.Gender.MALE, 1990)))
        assertTrue(ZenvitecSdk.isLoggedIn())
        val profile = BuzzBenefitInternal.getUserProfile()!!
        // The server maps the profile's session key to the pair of the config builder's id and the
        // user id, which shows the login used "1001" and "sdk-user".
        assertEquals("1001" to "sdk-user", server.sessions[profile.sessionKey])
        // Gender.MALE reaches the profile as "M".
        assertEquals("M", profile.gender)

        ZenvitecSdk.logout()
        await { !ZenvitecSdk.isLoggedIn() }
        assertFalse(ZenvitecSdk.isLoggedIn())
        // The !! shows that a profile still exists after logout; only its userId is null.
        assertEquals(null, BuzzBenefitInternal.getUserProfile()!!.userId)

        // An empty user id is rejected with INVALID_USER_ID.
        assertEquals(ZenvitecSdkLoginListener.ErrorType.INVALID_USER_ID, login(ZenvitecSdkUser("")))
    }
}
