/*
 * Opens the offerwall screen after initialising the benefit SDK, then checks its title, the hub's
 * WebView and the back button. The SDK is initialised before the activity is built, and the hub
 * that the screen shows is laid out from the SDK's own resources.
 */
package com.samsung.everland.iam.view.offerwall

import android.app.Application
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.samsung.everland.iam.R
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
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

/** The benefit hub screen that AppPlugin.callZenvitecOfferwall opens once the member is signed in to the SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenvitecOfferwallActivityTest {
    @Test
    fun hubOpensUnderTheAppsTitleAndBackCloses() {
        // The property is read and its value thrown away before init runs, so whatever its
        // initialiser does happens first.
        BenefitServerTesting.server
        // what IAMApplication's ZenvitecSdk.initialize sets up (once per process: an earlier test may have set its own app id)
        BuzzBenefitInternal.init(RuntimeEnvironment.getApplication(), BuzzBenefitConfig.Builder("YOUR_ZENVITEC_APP_ID").build())

        val activity = Robolectric.buildActivity(ZenvitecOfferwallActivity::class.java).setup().get()
        // The screen keeps its own title bar, with the title Benefits, above the hub.
        assertEquals("Benefits", activity.findViewById<TextView>(R.id.offerswall_title)!!.text.toString())
        val hub = activity.findViewById<ViewGroup>(R.id.container_offerswall)!!
        // The hub's WebView is the first child of the SDK's webViewContainer.
        val webView = hub.findViewById<ViewGroup>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.webViewContainer)!!
            .getChildAt(0) as WebView
        // The hub loads a URL under the point hub API base taken from ServerUrlSettings.
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl
            .startsWith(ServerUrlSettings[ServerDomain.POINTHUB_API].url + "/"))

        // Clicking the back button finishes the activity.
        activity.findViewById<ViewGroup>(R.id.offerswall_back_button)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
