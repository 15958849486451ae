/*
 * Runs a video ad through the whole stack. The benefit test server returns a VIDEO_SDK_COVI
 * creative whose pcode names an ad seeded on the covi stub, the native ad load fills the title and
 * media from that stub, and binding to a media view plays a local MP4 file. The first test checks
 * the order of video and reward events and the reward the server records. The second checks that a
 * pcode the stub cannot fill makes the whole load fail. Each test instance starts its own covi
 * stub, which tearDown stops after clearing the covi.server system property.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.app.Activity
import android.app.Application
import android.net.Uri
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.nativead.BuzzAdNative
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRequest
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import coviserver.CoviServerStub
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** A video ad loaded for a unit is filled from Covi, bound to its view and plays in the media view to its end once shown; its reward is then fetched by the click and posted back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoSdkCoviMediaViewComponentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is created, so each test gets a fresh stub with its own ads
     * map.
     */
    private val covi = CoviServerStub.start()
    private val server = BenefitServerTesting.server

    @After
    fun tearDown() {
        // Cleared so the system property does not carry over into later tests running in the same
        // JVM.
        System.clearProperty("covi.server")
        covi.stop()
    }

    /**
     * Polls done up to 300 times. Each miss advances the main looper by 50 ms of clock time and
     * then sleeps 10 ms of real time so background work can progress. If done never holds, it
     * returns without failing, and the caller's next assertion reports the problem.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    @Test
    fun videoPlayedToItsEndGetsItsRewardPostedBack() {
        // Copies the bundled test video into the cache dir so the covi ad can point at it with a
        // file URI.
        val video = File(app.cacheDir, "ad.mp4").apply { writeBytes(VideoSdkCoviMediaViewComponentTest::class.java.getResourceAsStream("/covi/ad.mp4")!!.readBytes()) }
        covi.ads["P7"] = mutableListOf(
            JSONObject().put("title", "Parade").put("body", "Watch and earn").put("cta", "Book").put("logo", "https://ads.example/l.png")
                .put("mediaUrl", Uri.fromFile(video).toString()).put("duration", 1),
        )
        LoadAdIdUseCase.adId = "ad-user-7"
        BenefitServerTesting.login("video-user")
        // The creative's click URL is built from the test server's own url, so the click the
        // reward depends on goes to that server.
        val creativeJson = JSONObject().put("type", "VIDEO_SDK_COVI").put("pcode", "P7").put("category", "travel").put("autoplay", 0)
            .put("click_url", "${server.url}/video/click?ad_id=7")
        server.ads["unit-video"] = mutableListOf(JSONObject().put("id", 7).put("reward", 50).put("revenue_type", "cpv").put("creative", creativeJson))
        var nativeAd: NativeAd? = null
        BuzzAdNative("unit-video").loadAd(NativeAdRequest.Builder().build(), object : BuzzAdNative.AdLoadListener {
            override fun onAdLoaded(ad: NativeAd) { nativeAd = ad }
            override fun onLoadFailed(error: BuzzAdError) = throw error
        })
        // If the load never completes, the !! on the next line fails the test.
        waitFor { nativeAd != null }
        assertEquals("Parade", nativeAd!!.title)

        val events = mutableListOf<String>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adView = NativeAdViewInternal(activity)
        val mediaView = BuzzMediaViewInternal(activity)
        // The media view must sit inside the ad view given to the binder, and both are attached to
        // the activity before binding.
        adView.addView(mediaView)
        activity.setContentView(adView)
        mediaView.setVideoEventListener(object : VideoEventListener {
            override fun onError(status: VideoErrorStatus, message: String?) { events += "error" }
            override fun onLanding() {}
            override fun onPause() {}
            override fun onReplay() {}
            override fun onResume() {}
            override fun onVideoEnded() { events += "ended" }
            override fun onVideoStarted() { events += "started" }
        })
        nativeAd!!.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {}
            override fun onClicked(nativeAd: NativeAd) {}
            override fun onRewardRequested(nativeAd: NativeAd) { events += "reward requested" }
            override fun onRewarded(nativeAd: NativeAd, rewardResult: BuzzRewardResult?) {}
            override fun onParticipated(nativeAd: NativeAd) {}
        })
        // Binding is the only step that starts playback and the reward request; nothing else in
        // the test triggers them.
        NativeAdViewBinder.Builder(adView, mediaView).build().bind(nativeAd!!)

        // The test waits on the server's reward log rather than on events, because the posted
        // reward is the last step checked.
        waitFor { server.rewards.any { it.first.second == "video-user" } }
        // The reward is requested between the start and the end of playback, not after the video
        // ends.
        assertEquals(listOf("started", "reward requested", "ended"), events)
        // One reward for this user: app id 1001, and ad 7 paid 50.
        assertEquals(listOf(("1001" to "video-user") to (7 to 50)), server.rewards.filter { it.first.second == "video-user" })
    }

    @Test
    fun aUnitWhoseOnlyVideoCoviCannotFillFailsTheLoad() {
        LoadAdIdUseCase.adId = "ad-user-8"
        BenefitServerTesting.login("video-nofill-user")
        // EMPTY is a pcode with no ads seeded on the covi stub, so the stub has nothing to fill it
        // with.
        val creativeJson = JSONObject().put("type", "VIDEO_SDK_COVI").put("pcode", "EMPTY").put("category", "travel").put("autoplay", 0)
        server.ads["unit-video-nofill"] = mutableListOf(JSONObject().put("id", 8).put("reward", 50).put("revenue_type", "cpv").put("creative", creativeJson))
        var failure: BuzzAdError? = null
        BuzzAdNative("unit-video-nofill").loadAd(NativeAdRequest.Builder().build(), object : BuzzAdNative.AdLoadListener {
            // A successful load fails the test and reports the loaded ad's title.
            override fun onAdLoaded(ad: NativeAd) = throw AssertionError(ad.title)
            override fun onLoadFailed(error: BuzzAdError) { failure = error }
        })
        waitFor { failure != null }
        // The unit holds only this video, so when it cannot be filled nothing is left, and the
        // load reports EMPTY_RESPONSE.
        assertEquals(BuzzAdError.Type.EMPTY_RESPONSE, failure!!.type)
    }
}
