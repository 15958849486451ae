/*
 * Checks BuzzNative and BuzzNativeGroup against a unit seeded with two cpc ads: Juice (id 51,
 * reward 20) and Cola (id 53, reward 5). loadAndShow logs a user in, loads the unit, attaches
 * event and refresh listeners that append to events, then binds a view set and waits for the
 * viewed event. The tests then inspect the bound views, the server's impression and reward logs,
 * and the event order. The click test also restores window focus so the view fetches the next ad,
 * which the server picks without the rewarded one.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.app.Application
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.DefaultBuzzCtaView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzNativeTest {
    private val server = BenefitServerTesting.server
    /**
     * Shared by both listeners, so event and refresh entries are interleaved in the order they
     * arrive.
     */
    private val events = mutableListOf<String>()

    /**
     * Runs for each test instance; the group test builds its own unit by copying entries from this
     * one.
     */
    init {
        server.ads["unit-n2"] = mutableListOf(
            JSONObject().put("id", 51).put("reward", 20).put("revenue_type", "cpc").put(
                "creative",
                JSONObject().put("type", "NATIVE").put("title", "Juice").put("description", "Fresh").put("click_url", "https://shop.example/juice"),
            ),
            JSONObject().put("id", 53).put("reward", 5).put("revenue_type", "cpc")
                .put("creative", JSONObject().put("type", "NATIVE").put("title", "Cola").put("click_url", "https://shop.example/cola")),
        )
    }

    private class Views(activity: ComponentActivity) {
        val adView = BuzzNativeAdView(activity)
        val media = BuzzMediaView(activity)
        val cta = DefaultBuzzCtaView(activity)
        val title = TextView(activity)
        val description = TextView(activity)
        val icon = ImageView(activity)
        /**
         * Kept so a test can drive the activity's lifecycle later; only loadAndShow sets it.
         */
        var screen: ActivityController<ComponentActivity>? = null

        init {
            adView.addView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                listOf(icon, title, description, media, cta).forEach { addView(it) }
            })
            activity.setContentView(adView)
        }

        /**
         * Builds a new binder over these views on each call, so several view sets can each bind a
         * different ad.
         */
        fun binder() = BuzzNativeViewBinder.Builder().buzzNativeAdView(adView).buzzMediaView(media).buzzCtaView(cta)
            .titleTextView(title).descriptionTextView(description).iconImageView(icon).build()
    }

    /** Loads the unit's ad for the user and shows it, recording what the app's listener hears. */
    private fun loadAndShow(userId: String): Views {
        assertTrue(BenefitServerTesting.login(userId) is SessionReadyResult.Success)
        val native = BuzzNative("unit-n2")
        var loaded: Any? = null
        // Both callbacks store into loaded, so the wait ends on success or failure; if an error
        // arrived, the cast below fails.
        native.load({ loaded = it }, { loaded = it })
        BenefitServerTesting.waitFor { loaded != null }
        assertEquals("Juice", (loaded as BuzzNativeAd).title)

        // Both listeners are set after the load, so everything they record follows from binding.
        native.setAdEventsListener(object : BuzzNativeAdEventsListener {
            override fun onAdViewed() { events += "viewed" }
            override fun onAdLeftApplication() { events += "left" }
            override fun onRewardRequested() { events += "requested" }
            override fun onRewardGranted(result: BuzzRewardResult?) { events += "granted $result" }
            override fun onRewardQuestSucceeded() { events += "succeeded" }
        })
        native.setRefreshEventsListener(object : BuzzNativeRefreshEventsListener {
            override fun onRefreshRequested() { events += "refresh requested" }
            override fun onNext(buzzNativeAd: BuzzNativeAd) { events += "next ${buzzNativeAd.title}" }
            override fun onComplete(error: BuzzAdError?) { events += "complete" }
            override fun onError(error: BuzzAdError) { events += "error ${error.type}" }
        })
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val views = Views(screen.get()).also { it.screen = screen }
        // The binder is given the BuzzNative itself rather than the loaded ad, and the click test
        // relies on this when the same views later receive the next ad.
        views.binder().bind(native)
        BenefitServerTesting.waitFor { "viewed" in events }
        return views
    }

    @Test
    fun aLoadedAdIsShownInItsViewsAndViewedOnce() {
        val views = loadAndShow("n2-viewer")
        // The server's impression record is waited for separately from the viewed event.
        BenefitServerTesting.waitFor { server.impressions.any { it.first.second == "n2-viewer" } }

        assertEquals("Juice", views.title.text.toString())
        assertEquals("Fresh", views.description.text.toString())
        assertEquals("+20", views.cta.findViewById<TextView>(com.zenvitec.buzzad.benefit.nativead.R.id.textReward)!!.text.toString())
        assertEquals(listOf(("1001" to "n2-viewer") to 51), server.impressions.filter { it.first.second == "n2-viewer" })
        // Binding first requests a refresh, which delivers Juice as the next ad, and only then is
        // the ad viewed.
        assertEquals(listOf("refresh requested", "next Juice", "viewed"), events)
    }

    @Test
    fun aGroupBindsEachOfItsAdsToItsOwnViews() {
        // The first entry is Juice itself. The second re-parses Juice's JSON into a new object
        // with id 52 and a Soda creative, so the original entry is left unchanged.
        server.ads["unit-n2-group"] = mutableListOf(server.ads["unit-n2"]!![0], JSONObject(server.ads["unit-n2"]!![0].toString()).put("id", 52)
            .put("creative", JSONObject().put("type", "NATIVE").put("title", "Soda").put("click_url", "https://shop.example/soda")))
        assertTrue(BenefitServerTesting.login("n2-group") is SessionReadyResult.Success)
        val group = BuzzNativeGroup("unit-n2-group")
        var count: Any? = null
        // Both callbacks store into count; on success it holds the number of ads loaded, 2 here.
        group.load(2, { count = it }, { count = it })
        BenefitServerTesting.waitFor { count != null }
        assertEquals(2, count)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // One view set per loaded native, all in the same activity, each with its own binder.
        val shown = group.natives.map { native -> Views(activity).also { it.binder().bind(native) } }
        BenefitServerTesting.waitFor { shown.all { it.title.text.isNotEmpty() } }
        assertEquals(listOf("Juice", "Soda"), shown.map { it.title.text.toString() })

        var error: BuzzAdError? = null
        // The error is read right after the call with no wait, so asking for 11 must report
        // CLIENT_ERROR before load returns.
        group.load(11, {}, { error = it })
        assertEquals(BuzzAdError.Type.CLIENT_ERROR, error!!.type)
    }

    @Test
    fun aClickLeavesForTheLandingPageAndGrantsTheRewardThenTheNextAdTakesItsPlace() {
        val views = loadAndShow("n2-clicker")
        // A click on the title view, not only on the CTA, counts as an ad click.
        views.title.performClick()
        BenefitServerTesting.waitFor { "succeeded" in events }

        val landing = shadowOf(views.adView.context.applicationContext as Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, landing.action)
        assertEquals("https://shop.example/juice", landing.dataString)
        // drop(3) skips the refresh requested, next Juice and viewed entries from loadAndShow,
        // leaving only the click's own sequence.
        assertEquals(listOf("left", "requested", "granted SUCCESS", "succeeded"), events.drop(3))
        assertEquals(listOf(("1001" to "n2-clicker") to (51 to 20)), server.rewards.filter { it.first.second == "n2-clicker" })

        // Back from the landing page the ad is done, so the view asks for the next one, which the server
        // now picks without it.
        views.screen!!.windowFocusChanged(true)
        // Cola is the only other ad in unit-n2, so it is the one that must arrive.
        BenefitServerTesting.waitFor { "next Cola" in events }
        assertEquals("Cola", views.title.text.toString())
    }
}
