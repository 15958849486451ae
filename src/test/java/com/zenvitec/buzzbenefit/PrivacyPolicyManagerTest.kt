/*
 * Checks the consent calls of BuzzBenefit.privacyPolicyManager against the test server. Granting
 * records the app and user pair in server.consents, and later reads report it. Revoking fails for
 * this app and leaves consent in place. With no logged-in user, both granting and reading fail.
 * Each call returns a Kotlin Result, so the test checks isSuccess, isFailure or getOrThrow.
 */
package com.zenvitec.buzzbenefit

import android.app.Application
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyPolicyManagerTest {
    private val server = BenefitServerTesting.server

    @Test
    fun grantedConsentIsKeptByTheServerAndOnlyZenvitecAppsMayRevokeIt() = runBlocking {
        LoadAdIdUseCase.adId = "ad-1"
        assertTrue(BenefitServerTesting.login("privacy-user") is SessionReadyResult.Success)
        val manager = BuzzBenefit.privacyPolicyManager
        // A new user starts with consent not granted; getOrThrow would fail the test if the read
        // itself failed.
        assertEquals(false, manager.isConsentGranted().getOrThrow())

        assertTrue(manager.grantConsent().isSuccess)
        assertTrue(("1001" to "privacy-user") in server.consents)
        assertEquals(true, manager.isConsentGranted().getOrThrow())

        // This app's package is not one of the maker's, so revoking is refused and nothing changes.
        assertTrue(manager.revokeConsent().isFailure)
        assertEquals(true, manager.isConsentGranted().getOrThrow())
    }

    @Test
    fun withoutALoggedInUserConsentCanNeitherBeGrantedNorRead() = runBlocking {
        // Logging in with null yields LoggedOut, which leaves no user for the manager to act for.
        assertEquals(SessionReadyResult.LoggedOut, BenefitServerTesting.login(null))
        val manager = BuzzBenefit.privacyPolicyManager
        assertTrue(manager.grantConsent().isFailure)
        // Reading fails as well, rather than returning false.
        assertFalse(manager.isConsentGranted().isSuccess)
    }
}
