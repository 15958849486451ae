/*
 * Drives the benefit hub page into opening the interstitial sequence, then checks that the
 * sequence shows the first placement that fills. The hub activity is built from the intent
 * BuzzBenefitHub.show started. The page's message is delivered by calling the WebView's registered
 * JavaScript interface directly. The intent the hub then starts carries the ordered placement ids
 * and feeds the interstitial activity. The ad service's placement map leaves one placement empty,
 * so only the later placement can show.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.zenrovel.renrinex.AdServiceTesting
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenrovelInterstitialActivityTest {
    @Test
    fun theHubPageOpensTheInterstitialsInOrderUntilOneIsShown() {
        // An empty placement list means no fill for p-empty.
        AdServiceTesting.server.placements["p-empty"] = JSONArray()
        BenefitServerTesting.login("interstitial-user")
        val app = RuntimeEnvironment.getApplication()

        // The page asks for its interstitials, the first with no fill.
        BuzzBenefitHub.show(app)
        val hub = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The hub puts its WebView as the first child of this container.
        val webView = hub.findViewById<ViewGroup>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.webViewContainer)!!.getChildAt(0) as WebView
        val page = shadowOf(webView).getJavascriptInterface("BuzzBenefitHub")
        // postMessage is called through reflection, as the page would call it. The JSON lists
        // p-main with order 2 before p-empty with order 1.
        page.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(
            page,
            """{"name":"openZenrovelInterstitialAd","requestId":"r1","data":{"interstitial_ads":""" +
                """[{"placement_id":"p-main","order":2,"type":"t"},{"placement_id":"p-empty","order":1,"type":"t"}]}}""",
        )
        // Runs the posted handling of the message before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(hub).nextStartedActivity
        // Sorted by order, not by the JSON order: 1 before 2.
        assertEquals(listOf("p-empty", "p-main"), intent.getStringArrayListExtra(ZenrovelInterstitialActivity.EXTRA_ORDERED_PLACEMENT_ID_LIST))

        // The banner SDK is initialized with an app id, a key and a running activity before the
        // interstitial screen starts.
        BuzzBannerFactory.create().init("app1", "secret1", Robolectric.buildActivity(Activity::class.java).setup().get())
        val screen = Robolectric.buildActivity(ZenrovelInterstitialActivity::class.java, intent).setup().get()
        // p-empty has nothing to show, so this dialog comes from p-main.
        AdServiceTesting.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The screen stays open while an ad is shown.
        assertFalse(screen.isFinishing)

        // Closing the shown ad ends the sequence.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zenrovel.renrinex.library.component.adsvise.R.id.adsvise_container_close)!!.performClick()
        // Closing the shown ad finishes the screen instead of moving on to another placement.
        AdServiceTesting.await { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }
}
