/*
 * Follows the lucky box page of the benefit hub from show to a clicked banner. Configs seeded for
 * app 1001 give the banner module its app key, secret and the feed-bottom placement, and a
 * restarted test setup must pass these to BuzzBanner before the hub opens. BuzzBenefitHub.show
 * starts BuzzBenefitHubActivity. The test then builds that activity from the started intent, reads
 * the URL its WebView loaded, and uses the page's JavaScript bridge to toggle the banner on and
 * click it, expecting the ad service's landing URL.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.zenrovel.renrinex.AdServiceTesting
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzBenefitHubTest {
    @Test
    fun luckyBoxOpensTheHubPageForTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // The app's operator gives the banner module its keys and the hub's banner its placement at the ad service.
        AdServiceTesting.server
        BenefitServerTesting.server.configs.getOrPut("1001") { mutableMapOf() } += mapOf(
            "buzz_banner_app_key" to "hub-app", "buzz_banner_app_secret" to "hub-secret", "buzzad_feed_bottom_banner_placement_id" to "feed-bottom",
        )
        // restart = true makes the setup run again with the configs just seeded; the wait that
        // follows holds until BuzzBanner carries the key and secret.
        BenefitServerTesting.setUp(restart = true)
        BenefitServerTesting.waitFor { BuzzBanner.appId == "hub-app" && BuzzBanner.appSecret == "hub-secret" }

        val config = BuzzBenefitHubConfig.Builder().queryParams(BuzzBenefitHubPage.LUCKY_BOX.toRedirectQueryParams()).build()
        BuzzBenefitHub.show(app, config)
        val intent: Intent = shadowOf(app).nextStartedActivity
        // The intent names the hub activity, so the test can use it to launch that activity under
        // Robolectric.
        assertEquals(BuzzBenefitHubActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, intent).setup().get()
        // The WebView is the first child of webViewContainer.
        val webView = activity.findViewById<android.view.ViewGroup>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.webViewContainer)!!
            .getChildAt(0) as WebView
        val url = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // The loaded URL is the POINTHUB_API base, then app id 1001 as a path segment, then the
        // query string.
        assertTrue(url.toString().startsWith(ServerUrlSettings[ServerDomain.POINTHUB_API].url + "/1001?"))
        // The pop state reaches the page as a query parameter; here it is unintegrated.
        assertEquals("unintegrated", url.getQueryParameter("popState"))
        // Every redirect parameter of the lucky box page must reach the page unchanged.
        BuzzBenefitHubPage.LUCKY_BOX.toRedirectQueryParams().forEach { (key, value) ->
            assertEquals(value, url.getQueryParameter(key))
        }
        // The user's profile goes along, URL-encoded JSON in Base64.
        val profile = URLDecoder.decode(String(Base64.decode(url.getQueryParameter("p"), Base64.DEFAULT)), "UTF-8")
        // profile is the text after Base64 decoding and then URL decoding, and it must open as a
        // JSON object.
        assertTrue(profile.startsWith("{"))

        // The page shows the banner, which the ad SDK loads from the ad service; its click opens its landing page.
        val page = shadowOf(webView).getJavascriptInterface("BuzzBenefitHub")
        // The bridge object is looked up under the name registered on the WebView, and postMessage
        // is called by reflection, by name, the way the page's script would call it.
        page.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(page, """{"name":"toggleBuzzBanner","requestId":"r1","data":true}""")
        // Drains the main looper so that the toggle, handled on the main thread, has run before
        // the banner is looked for.
        shadowOf(Looper.getMainLooper()).idle()
        fun banner() = activity.findViewById<View>(com.zenrovel.renrinex.library.component.adsvise.R.id.banner_house_content)
        BenefitServerTesting.waitFor { banner() != null }
        // The wrapper around the banner becomes visible once the toggle data is true.
        assertEquals(View.VISIBLE, activity.findViewById<View>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.buzzBannerViewWrapper)!!.visibility)
        banner()!!.performClick()
        // The landing URL is the ad service's landing path for the feed-bottom placement from the
        // seeded config.
        assertEquals(AdServiceTesting.server.url + "/landing/feed-bottom", shadowOf(app).nextStartedActivity.dataString)
    }
}
