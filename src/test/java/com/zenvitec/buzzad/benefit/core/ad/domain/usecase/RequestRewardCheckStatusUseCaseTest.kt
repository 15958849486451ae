/*
 * Runs action and video ads against the benefit server through the SDK's click, postback and
 * status-check paths. await turns a callback API into a blocking call by pumping the main looper
 * until the callback fires. The action-ad helper loads an ad, binds it to real views in a
 * Robolectric activity, and simulates a visit to the landing page twice: once before the server
 * holds a reward and once after. Each scenario logs in its own user, so rewards recorded for one
 * user do not affect another.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.MultipleClickGuard
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.nativead.BuzzAdNative
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRequest
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.DefaultBuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** An action ad asks the reward server how its reward stands when the user comes back from it; a reward is given once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestRewardCheckStatusUseCaseTest {
    private val server = BenefitServerTesting.server

    /**
     * At most 300 steps, each moving the looper 50 ms and sleeping 10 ms in real time. That is 15
     * s of looper time, and the method returns silently when it runs out.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /**
     * start gets a callback that stores the value. The final !! fails if the callback never ran.
     */
    private fun <T : Any> await(start: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        start { result = it }
        waitFor { result != null }
        return result!!
    }

    /**
     * Returns either a VideoRewardInfo or a VideoClickError, so callers cast to the one they
     * expect.
     */
    private fun click(adId: Int): Any = await { done ->
        BuzzBenefitInternal.core!!.videoEventDispatcher.requestClick(
            VideoRequest("${server.url}/video/click?ad_id=$adId"),
            object : VideoRequest.Listener {
                override fun onSuccess(videoRewardInfo: VideoRewardInfo) = done(videoRewardInfo)
                override fun onFailure(videoClickError: VideoClickError) = done(videoClickError)
            },
        )
    }

    /**
     * Returns "posted" on success or the error object from the subscription. The postback URL and
     * session id come from the click's reward info.
     */
    private fun postBack(info: VideoSdkCoviRewardInfo): Any = await { done ->
        RequestRewardPostbackUseCase(BuzzBenefitInternal.core!!.videoEventDispatcher)
            .requestRewardPostback(info.postbackUrl!!, info.sessionId!!).subscribe({ done("posted") }, { done(it) })
    }

    /** The action ad [id] (with its check url) is loaded, bound and clicked; it converts once the advertiser has paid its reward. */
    private fun assertParticipatedOnceRewarded(id: Int, ad: JSONObject) {
        // A user per ad id keeps the (app, user) reward keys of the two action tests apart.
        BenefitServerTesting.login("action-user-$id")
        // A cpa ad with reward 0, flagged as an action type for the client, is the only ad of its
        // unit. The ad JSON passed in carries the check URL.
        server.ads["unit-action-$id"] = mutableListOf(
            ad.put("id", id).put("reward", 0).put("revenue_type", "cpa").put("is_action_type_for_client", true)
                .put("creative", JSONObject().put("type", "NATIVE").put("title", "Join").put("click_url", "https://shop.example/join")),
        )
        val nativeAd = await<NativeAd> { done ->
            BuzzAdNative("unit-action-$id").loadAd(NativeAdRequest.Builder().build(), object : BuzzAdNative.AdLoadListener {
                override fun onAdLoaded(nativeAd: NativeAd) = done(nativeAd)
                // A load failure is rethrown inside the callback instead of being returned.
                override fun onLoadFailed(error: BuzzAdError) = throw error
            })
        }
        // Records only participation and failed conversions, so the assertions below see their
        // order.
        val events = mutableListOf<String>()
        nativeAd.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {}
            override fun onClicked(nativeAd: NativeAd) {}
            override fun onRewardRequested(nativeAd: NativeAd) {}
            override fun onRewarded(nativeAd: NativeAd, rewardResult: BuzzRewardResult?) {}
            override fun onParticipated(nativeAd: NativeAd) { events += "participated" }
        })
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // The override records each failed conversion the view reports.
        val adView = object : NativeAdViewInternal(controller.get()) {
            override fun onConversionFailed() { events += "not converted" }
        }
        val media = BuzzMediaViewInternal(controller.get())
        val cta = DefaultBuzzCtaView(controller.get())
        // Media and CTA are added with the view binder's required media view, inside the ad view.
        adView.addView(LinearLayout(controller.get()).apply { addView(media, 300, 200); addView(cta) })
        controller.get().setContentView(adView)
        NativeAdViewBinder.Builder(adView, media).ctaView(cta).build().bind(nativeAd)
        // The user opens the landing page, which covers the app, and comes back to the app.
        val visitLanding = {
            cta.performClick()
            controller.get().window.decorView.visibility = View.INVISIBLE
            ShadowLooper.idleMainLooper()
            controller.get().window.decorView.visibility = View.VISIBLE
        }

        visitLanding()
        waitFor { events.isNotEmpty() }
        // With no reward on the server yet, the first return reports no conversion.
        assertEquals(listOf("not converted"), events)

        // The advertiser reports that the user joined, so the reward server pays the ad's reward.
        server.rewards += ("1001" to "action-user-$id") to (id to 100)
        // Without this wait, the second CTA click could fall inside the click guard's interval and
        // be dropped.
        Thread.sleep(MultipleClickGuard.DEFAULT_INTERVAL)
        visitLanding()
        waitFor { events.size > 1 }
        assertEquals(listOf("not converted", "participated"), events)
    }

    @Test
    fun anActionAdAsksForItsRewardStatus() {
        // A PARTICIPATED event carries a status_check_url, so the return asks the reward status.
        val participated = JSONObject().put("type", "PARTICIPATED").put("reward", JSONObject().put("status_check_url", "${server.url}/rewards/status?ad_id=12"))
        assertParticipatedOnceRewarded(12, JSONObject().put("events", JSONArray().put(participated)))
    }

    @Test
    fun anActionAdWithoutAParticipationEventAsksWhetherItConverted() {
        // With no events, only a conversion_check_url is present, so the return asks whether the
        // ad converted.
        assertParticipatedOnceRewarded(13, JSONObject().put("conversion_check_url", "${server.url}/conversions/check?ad_id=13"))
    }

    @Test
    fun aRewardedAdRefusesASecondPostbackAndAnotherClick() {
        BenefitServerTesting.login("twice-user")
        // Ad 11 has no unit setup here, so the click result from the server decides the reward
        // info; the cast fails if it is an error.
        val info = click(11) as VideoSdkCoviRewardInfo
        assertEquals("posted", postBack(info))

        // The second postback for the same session is refused, and so is a new click on the same
        // ad.
        assertEquals(RewardError.ErrorType.ALREADY_PARTICIPATED, (postBack(info) as RewardError).errorType)
        assertEquals(VideoClickError.ErrorType.ALREADY_PARTICIPATED, (click(11) as VideoClickError).errorType)
    }
}
