/*
 * Checks that a native ad loaded through BuzzAdNative and bound with NativeAdViewBinder fills its
 * title and reward views, opens its click URL and earns its reward only once. The init block seeds
 * the shared test server with one cpc ad for unit-view before any test runs. loadAd logs in, loads
 * that ad and attaches a listener that writes each event into events. show builds an activity,
 * binds the ad and drains the main looper so the binding has taken effect. The test compares the
 * recorded events and the server's reward log after each click.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.DefaultBuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdViewTest {
    private val server = BenefitServerTesting.server
    /**
     * Shared by the listeners of every ad loaded in a test, so entries appear in the order the
     * events fired across ads; the test clears it between the two ads.
     */
    private val events = mutableListOf<String>()

    private fun loadAd(userId: String): NativeAd {
        // A failed login stops the test here, before any load is attempted.
        assertTrue(BenefitServerTesting.login(userId) is SessionReadyResult.Success)
        var ad: NativeAd? = null
        BuzzAdNative("unit-view").loadAd(NativeAdRequest.Builder().build(), object : BuzzAdNative.AdLoadListener {
            override fun onAdLoaded(nativeAd: NativeAd) { ad = nativeAd }
            // A load failure is rethrown as the BuzzAdError itself, instead of being swallowed
            // while the wait below runs out.
            override fun onLoadFailed(error: BuzzAdError) = throw error
        })
        BenefitServerTesting.waitFor { ad != null }
        // The listener is attached only after the load has finished, so nothing fired during
        // loading is recorded.
        return ad!!.also {
            it.addNativeAdEventListener(object : NativeAdEventListener {
                override fun onImpressed(nativeAd: NativeAd) { events += "impressed" }
                override fun onClicked(nativeAd: NativeAd) { events += "clicked" }
                override fun onRewardRequested(nativeAd: NativeAd) { events += "requested" }
                override fun onRewarded(nativeAd: NativeAd, rewardResult: BuzzRewardResult?) { events += "rewarded $rewardResult" }
                override fun onParticipated(nativeAd: NativeAd) { events += "participated" }
            })
        }
    }

    /**
     * Puts the title, media and CTA in a vertical LinearLayout inside the NativeAdViewInternal and
     * makes that the activity's content, so all views are attached before binding.
     */
    private class Views(activity: Activity) {
        val adView = NativeAdViewInternal(activity)
        val media = BuzzMediaViewInternal(activity)
        val cta = DefaultBuzzCtaView(activity)
        val title = TextView(activity)

        init {
            adView.addView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                addView(title)
                addView(media)
                addView(cta)
            })
            activity.setContentView(adView)
        }
    }

    private fun show(nativeAd: NativeAd): Views {
        val views = Views(Robolectric.buildActivity(Activity::class.java).setup().get())
        NativeAdViewBinder.Builder(views.adView, views.media).ctaView(views.cta).titleTextView(views.title).build().bind(nativeAd)
        // Runs the main-thread tasks left pending by bind, so the title and reward text are set
        // when show returns.
        shadowOf(Looper.getMainLooper()).idle()
        return views
    }

    /**
     * Runs for each test instance and replaces unit-view's list with a single ad: id 41, reward
     * 30, and a NATIVE creative whose click URL the landing assertion expects.
     */
    init {
        server.ads["unit-view"] = mutableListOf(
            JSONObject().put("id", 41).put("reward", 30).put("revenue_type", "cpc").put(
                "creative",
                JSONObject().put("type", "NATIVE").put("title", "Tea").put("call_to_action", "Open").put("click_url", "https://shop.example/tea"),
            ),
        )
    }

    @Test
    fun aBoundAdOpensItsLandingPageAndEarnsTheRewardOnce() {
        val nativeAd = loadAd("click-user")
        // A second load of the same ad for the same user, kept unshown until the end so it can be
        // clicked after the first copy has been paid.
        val again = loadAd("click-user")
        val views = show(nativeAd)
        assertEquals("Tea", views.title.text.toString())
        // The seeded reward of 30 appears on the CTA as +30.
        assertEquals("+30", views.cta.findViewById<TextView>(com.zenvitec.buzzad.benefit.nativead.R.id.textReward)!!.text.toString())
        views.cta.performClick()
        BenefitServerTesting.waitFor { events.contains("participated") }

        val landing = shadowOf(views.adView.context.applicationContext as Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, landing.action)
        assertEquals("https://shop.example/tea", landing.dataString)
        // Impressions are filtered out so that only the click's sequence is compared, and it must
        // be exactly clicked, requested, rewarded with SUCCESS, participated.
        assertEquals(listOf("clicked", "requested", "rewarded SUCCESS", "participated"), events.filter { it != "impressed" })
        // Exactly one reward entry for this user: app id 1001 with the user id, and ad 41 paid 30.
        assertEquals(listOf(("1001" to "click-user") to (41 to 30)), server.rewards.filter { it.first.second == "click-user" })

        // A copy of the ad loaded before, shown and clicked now: the server has paid it, so the copy learns
        // that it was rewarded.
        events.clear()
        show(again).cta.performClick()
        // The second click yields ALREADY_PARTICIPATED instead of SUCCESS, and the copy is then
        // marked as rewarded.
        BenefitServerTesting.waitFor { events.contains("rewarded ALREADY_PARTICIPATED") }
        assertTrue(again.isRewarded)
    }
}
