/*
 * Checks the overlay that a clicked native ad shows after the user returns, and where tapping the
 * overlay leads. The server holds two priority contents for app "1001" and one cpc ad. The ad is
 * loaded through BuzzNative, bound to real views, clicked, and the activity loses and regains
 * window focus to simulate the landing page visit. After the reward quest succeeds, the overlay
 * shows the first content. A tap opens the hub, hides the overlay, reports a click to the server
 * and moves the content cursor. The service then shows the second content and holds back the
 * overlay for 60 s.
 */
package com.zenvitec.buzzad.benefit.nativead

import androidx.activity.ComponentActivity
import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinContent
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinService
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.buzzbenefit.DefaultBuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzMediaView
import com.zenvitec.buzzbenefit.buzznative.BuzzNative
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeOverlayTest {
    private val server = BenefitServerTesting.server

    /**
     * Image URL is empty. The deeplink and description are what the test follows.
     */
    private fun content(description: String, deeplink: String) = JSONObject().put("description", description)
        .put("image_url", "").put("deeplink", deeplink).put("content_type", "promotion")

    @Test
    fun aClickedAdShowsThePriorityContentOverItAndTheOverlayLeadsToTheHub() {
        // Priority contents are kept per app id and served in list order.
        server.priorityContents["1001"] = mutableListOf(content("Daily points", "benefithub"), content("Quiz time", "benefithub/quiz"))
        // A single cpc ad with reward 20, so the click pays without an action check.
        server.ads["unit-overlay"] = mutableListOf(
            JSONObject().put("id", 81).put("reward", 20).put("revenue_type", "cpc").put(
                "creative",
                JSONObject().put("type", "NATIVE").put("title", "Kiwi").put("click_url", "https://shop.example/kiwi"),
            ),
        )
        assertTrue(BenefitServerTesting.login("overlay-user") is SessionReadyResult.Success)
        val native = BuzzNative("unit-overlay")
        var loaded: Any? = null
        // Both success and failure set loaded, so the wait ends either way.
        native.load({ loaded = it }, { loaded = it })
        BenefitServerTesting.waitFor { loaded != null }
        var succeeded = false
        native.setAdEventsListener(object : BuzzNativeAdEventsListener {
            override fun onAdViewed() {}
            override fun onAdLeftApplication() {}
            override fun onRewardRequested() {}
            override fun onRewardGranted(result: BuzzRewardResult?) {}
            // Only quest success is recorded; the wait after the click depends on it.
            override fun onRewardQuestSucceeded() { succeeded = true }
        })

        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen.get()
        val adView = BuzzNativeAdView(activity)
        val title = TextView(activity)
        val media = BuzzMediaView(activity)
        val cta = DefaultBuzzCtaView(activity)
        adView.addView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Title, media and CTA sit among plain views in one vertical layout under the ad view.
            listOf(ImageView(activity), title, TextView(activity), media, cta).forEach { addView(it) }
        })
        activity.setContentView(adView)
        BuzzNativeViewBinder.Builder().buzzNativeAdView(adView).buzzMediaView(media).buzzCtaView(cta).titleTextView(title)
            .descriptionTextView(TextView(activity)).iconImageView(ImageView(activity)).build().bind(native)
        // The title is filled only after bind, so a non-empty title means the ad is on screen.
        BenefitServerTesting.waitFor { title.text.isNotEmpty() }

        // The click fetches the priority content and leaves for the landing page; back from there, the
        // ad has paid its reward and the overlay shows the content over it.
        title.performClick()
        // Losing focus marks leaving the app for the landing page.
        screen.windowFocusChanged(false)
        BenefitServerTesting.waitFor { succeeded }
        // Regaining focus marks the return, which lets the overlay appear.
        screen.windowFocusChanged(true)
        BenefitServerTesting.waitFor { adView.findViewById<View>(R.id.overlayContentView)?.isShown == true }
        // The first content in the server's list is shown first.
        assertEquals("Daily points", adView.findViewById<TextView>(R.id.overlayDescriptionTextView)!!.text.toString())

        // Tapping the overlay opens the benefit hub and closes the overlay; the next content fetched
        // follows the kept cursor, and the server hears that the last overlay was tapped.
        val app = activity.application
        // Drains the activities started so far, so the check below sees only those the tap starts.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        adView.findViewById<View>(R.id.overlayContentView)!!.performClick()
        // The tap starts exactly one activity, the benefit hub.
        assertEquals(listOf(BuzzBenefitHubActivity::class.java.name), generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList())
        assertFalse(adView.findViewById<View>(R.id.overlayContentView)!!.isShown)
        // The service instance is looked up by native type and unit id, the same one the ad used.
        val service = AlmeLinService.getInstance(NativeType.NATIVE2, "unit-overlay", null)!!
        var next: AlmeLinContent? = null
        // Fetches again on each step until the cursor moves to the second content, "Quiz time".
        BenefitServerTesting.waitFor { next = runBlocking { service.getAlmeLinContent() }; next?.description == "Quiz time" }
        assertEquals("Quiz time", next?.description)
        // The server records the overlay tap per (app id, user id).
        assertEquals("click", server.clickEvents["1001" to "overlay-user"])
        // It stays away for the display interval (60 s).
        val now = System.currentTimeMillis()
        assertFalse(service.isClosedOverlayIntervalPassed(now))
        // Right after closing, the interval has not passed; 60,000 ms later it has.
        assertTrue(service.isClosedOverlayIntervalPassed(now + 60_000))
    }
}
