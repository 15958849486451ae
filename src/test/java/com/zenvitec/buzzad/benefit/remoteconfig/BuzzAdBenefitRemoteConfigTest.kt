/*
 * Checks that remote configs seeded on the test server for app 1001 reach BuzzAdBenefitBase's
 * remoteConfigs after login and a forced fetch. It also checks that the typed getters read them:
 * the string true becomes an enabled opt-in pop, and the tutorial URL comes back as stored.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.app.Application
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzAdBenefitRemoteConfigTest {
    @Test
    fun theAppsConfigsComeFromTheBenefitServer() = runBlocking {
        BenefitServerTesting.server.configs["1001"] = mutableMapOf(
            "buzzbenefit_pop_activation_modal_enabled" to "true",
            "buzzad_pop_tutorial_url" to "https://pop.example/tutorial",
        )
        BenefitServerTesting.login("config-user")
        val remoteConfigs = BuzzAdBenefitBase.getInstance().remoteConfigs
        // forceFetch is true so the values seeded above are fetched now, instead of depending on
        // the age of an earlier fetch in the same run.
        remoteConfigs.fetchConfigsIfOutdated(forceFetch = true)

        assertTrue(remoteConfigs.isOptInPopEnabled())
        assertEquals("https://pop.example/tutorial", remoteConfigs.getPopTutorialUrl())
    }
}
