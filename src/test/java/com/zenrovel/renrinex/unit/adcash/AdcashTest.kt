/*
 * Exercises the ad unit's banner and interstitial paths under Robolectric against the shared
 * AdServiceTesting server, one placement id per scenario. Listener callbacks append their names to
 * events in the order they fire, or store the failure in error, and the assertions compare those
 * two fields. Loads that complete later are waited out with AdServiceTesting.await on those
 * fields, while a missing app key fails before any wait. setUp must run first because it clears
 * two process-wide settings that the tests change.
 */
package com.zenrovel.renrinex.unit.adcash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.ImageView
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.zenrovel.renrinex.AdServiceTesting
import com.zenrovel.renrinex.ad.plus.adfit.Connector
import com.zenrovel.renrinex.unit.adcash.loader.InterstitialAdLoader
import com.zenrovel.renrinex.unit.adcash.view.BannerAdView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdcashTest {
    private val server = AdServiceTesting.server
    private lateinit var activity: Activity
    /**
     * Callback names in firing order, e.g. listOf("loaded", "clicked") after one load and one
     * click; it is cleared before a second ad in the same test is checked.
     */
    private val events = mutableListOf<String>()
    /**
     * Last failure a listener reported; it is reset to null before a new wait, since the waits
     * test error != null.
     */
    private var error: AdError? = null

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both settings are static and outlive a test; the first banner test sets bannerLayout,
        // which moves later banners onto the SSP path, so each test starts with neither.
        AdcashSettings.appKeySetting = null
        Connector.bannerLayout = null
    }

    private fun bannerListener() = object : BannerAdView.Listener {
        override fun onClicked() { events.add("clicked") }
        override fun onFailed(adError: AdError) { error = adError; events.add("failed") }
        override fun onLoaded() { events.add("loaded") }
    }

    /**
     * Sets working keys and the 320x50 size, and attaches the banner as the activity's content
     * before the caller's onResume.
     */
    private fun banner(placementId: String) = BannerAdView(activity).apply {
        setListener(bannerListener())
        setPlacementId(placementId)
        setAppKeySetting(AppKeySetting("app1", "secret1", false))
        setBannerAdSize(BannerAdSize.W320XH50)
        activity.setContentView(this)
    }

    @Test
    fun bannerFallsBackFromTheSspToTheHouseAdAndOpensItsLanding() {
        val view = banner("banner-main")
        view.onResume()
        AdServiceTesting.await { events.isNotEmpty() }

        assertEquals(listOf("loaded"), events)
        // The house creative sits inside the banner container; a click on it must open an
        // ACTION_VIEW intent to the server's landing path for this placement.
        val container = view.findViewById<android.widget.FrameLayout>(R.id.adcash_banner_container)!!
        container.findViewById<ImageView>(R.id.banner_house_content)!!.performClick()
        val landing = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, landing.action)
        assertEquals("${server.url}/landing/banner-main", landing.dataString)
        assertEquals(listOf("loaded", "clicked"), events)

        // With the AdFit module's banner layout the SSP unit fills the banner itself.
        Connector.bannerLayout = android.R.layout.simple_list_item_1
        events.clear()
        val sspBanner = banner("banner-main").apply { onResume() }
        AdServiceTesting.await { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
        // On the SSP path the container's first child is the native ad view, and a click on that
        // view's first child reaches the listener as clicked.
        val sspAd = sspBanner.findViewById<android.widget.FrameLayout>(R.id.adcash_banner_container)!!.getChildAt(0) as AdPopcornSSPNativeAd
        sspAd.getChildAt(0).performClick()
        assertEquals(listOf("loaded", "clicked"), events)
    }

    @Test
    fun bannerWithoutKeysFailsAtOnceAndOneWithoutAnyFillReportsNoFill() {
        // Without setAppKeySetting the failure comes synchronously, so the assert needs no await.
        BannerAdView(activity).apply { setListener(bannerListener()); setPlacementId("banner-main") }.onResume()
        assertEquals(AdError.NOT_INITIALIZED, error!!.errorCode)

        // The only candidate for this placement is a house ad whose creative path names a missing
        // image, and the banner reports NO_FILL instead of loaded.
        server.placements["banner-empty"] = JSONArray().put(
            JSONObject().put("network", "house").put("imageUrl", "${server.url}/creative/banner-missing.png")
        )
        error = null
        banner("banner-empty").onResume()
        AdServiceTesting.await { error != null }
        assertEquals(AdError.NO_FILL, error!!.errorCode)
    }

    @Test
    fun bannerWithKeysThatTheServiceRefusesReportsItsStatus() {
        BannerAdView(activity).apply {
            setListener(bannerListener())
            setPlacementId("banner-main")
            // With an empty secret, the server's refusal status, 401, reaches the listener as the
            // error code.
            setAppKeySetting(AppKeySetting("app1", "", false))
        }.onResume()
        AdServiceTesting.await { error != null }
        assertEquals(401, error!!.errorCode)
    }

    @Test
    fun interstitialLoadsTheHouseAdAndShowsItInTheViewerUntilClosed() {
        // The banner is built only for its AppKeySetting, and the loader is given no keys of its
        // own; interstitialWithoutKeysFails skips this step and gets NOT_INITIALIZED.
        banner("banner-main")
        var loaded: Pair<InterstitialAdLoader.InterstitialExecutor, InterstitialAdType>? = null
        val loader = InterstitialAdLoader(activity, "interstitial-main", object : InterstitialAdLoader.InterstitialListener {
            override fun onLoaded(executor: InterstitialAdLoader.InterstitialExecutor, adType: InterstitialAdType) { loaded = executor to adType }
            override fun onOpened() { events.add("opened") }
            override fun onClosed(completed: Boolean) { events.add("closed:$completed") }
            override fun onFailed(error: AdError) { this@AdcashTest.error = error }
            override fun onClicked() { events.add("clicked") }
        })
        loader.requestAd()
        AdServiceTesting.await { loaded != null || error != null }
        assertEquals(InterstitialAdType.INTERSTITIAL_HOUSE, loaded!!.second)

        loaded!!.first.show()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Tapping the viewer's close button dismisses the dialog and reports closed with completed
        // true.
        dialog.findViewById<android.view.View>(R.id.adsvise_container_close)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("opened", "closed:true"), events)
    }

    @Test
    fun interstitialShownAgainAfterItClosedOpensOnceMore() {
        banner("banner-main")
        var loaded: InterstitialAdLoader.InterstitialExecutor? = null
        val loader = InterstitialAdLoader(activity, "interstitial-main", object : InterstitialAdLoader.InterstitialListener {
            override fun onLoaded(executor: InterstitialAdLoader.InterstitialExecutor, adType: InterstitialAdType) { loaded = executor }
            override fun onOpened() { events.add("opened") }
            override fun onClosed(completed: Boolean) { events.add("closed:$completed") }
            override fun onFailed(error: AdError) { this@AdcashTest.error = error }
            override fun onClicked() {}
        })
        loader.requestAd()
        AdServiceTesting.await { loaded != null || error != null }

        loaded!!.show()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.adsvise_container_close)!!.performClick()
        // A second show after closing opens a new viewer, which getLatestDialog then returns, and
        // opened is reported again.
        loaded!!.show()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("opened", "closed:true", "opened"), events)
    }

    @Test
    fun interstitialWithoutKeysFails() {
        InterstitialAdLoader(activity, "interstitial-main", object : InterstitialAdLoader.InterstitialListener {
            override fun onLoaded(executor: InterstitialAdLoader.InterstitialExecutor, adType: InterstitialAdType) {}
            override fun onOpened() {}
            override fun onClosed(completed: Boolean) {}
            override fun onFailed(error: AdError) { this@AdcashTest.error = error }
            override fun onClicked() {}
        }).requestAd()
        // No banner set a key first, so requestAd fails at once.
        assertEquals(AdError.NOT_INITIALIZED, error!!.errorCode)
    }
}
