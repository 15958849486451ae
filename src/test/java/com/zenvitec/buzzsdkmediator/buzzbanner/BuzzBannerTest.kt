/*
 * Checks that a banner view loads only after the module has been given its keys. The test clears
 * BuzzBanner's static initialized flag by reflection, shows a view and expects only failures. It
 * then calls init with keys and expects exactly one loaded event. Every view made by bannerView
 * shares the events list and replaces the activity's content.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.app.Activity
import android.app.Application
import com.zenrovel.renrinex.AdServiceTesting
import com.zenvitec.buzzbanner.BuzzBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzBannerTest {
    @Test
    fun bannerLoadsOnlyOnceTheModuleHasItsKeys() {
        // Evaluated only for its effect: the first access runs AdServiceTesting's initialization
        // before any banner is created.
        AdServiceTesting.server
        // the module keeps its keys for the process: this test starts without them
        BuzzBanner::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        fun bannerView() = BuzzBannerViewWrapper(activity).apply {
            setBuzzBannerViewListener(object : BuzzBannerViewListener {
                override fun onClicked() { events.add("clicked") }
                override fun onFailed(adError: AdError) { events.add("failed: " + adError.errorMessage) }
                override fun onLoaded() { events.add("loaded") }
            })
            activity.setContentView(this)
        }

        val buzzBanner = BuzzBannerFactory.create()
        assertTrue(buzzBanner.isIntegrated())
        // Without the keys the view reports that the module is not initialized.
        bannerView().apply { setBuzzBannerConfig("banner-main", BuzzBannerWrapper.BannerSize.W320XH50) }.onResume()
        assertTrue(events.all { it.startsWith("failed") } && events.isNotEmpty())

        events.clear()
        buzzBanner.init("app1", "secret1", activity)
        assertTrue(buzzBanner.isInitialized)
        val view = bannerView().apply { setBuzzBannerConfig("banner-main", BuzzBannerWrapper.BannerSize.W320XH50) }
        view.onResume()
        // Waits for the first event. The assertion below then requires that event to be "loaded",
        // with no failure recorded alongside it.
        AdServiceTesting.await { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
    }
}
