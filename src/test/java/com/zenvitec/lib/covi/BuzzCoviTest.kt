/*
 * Runs the video ad path end to end against a local Covi server. loadAd fetches an ad for a
 * placement, loadView builds a player view for the same ad id, and the returned controller drives
 * playback. Listeners record into plain fields and lists, and waitFor polls those while running
 * the main looper. The ad id ties loadAd to the later loadView calls, and the second view checks
 * that the ad's ended state carries over to a new view. Each test gets a freshly started server,
 * which tearDown stops after clearing the covi.server property.
 */
package com.zenvitec.lib.covi

import android.app.Application
import android.net.Uri
import android.view.View
import coviserver.CoviServerStub
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The video ad: loaded from the Covi server stand-in, then its player view plays, pauses and ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzCoviTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: CoviServerStub
    /**
     * The second value is sent as the request's pcode, so it must match the key the test fills in
     * server.ads.
     */
    private val config = BuzzCoviConfig(BuzzCoviConfig.AutoPlay.ENABLED, "P1", "travel")
    private val profile = BuzzCoviProfile("ad-user-1", BuzzCoviProfile.Gender.FEMALE, 31)

    @Before
    fun setUp() {
        server = CoviServerStub.start()
    }

    @After
    fun tearDown() {
        System.clearProperty("covi.server")
        server.stop()
    }

    /**
     * Up to 300 rounds of 50 ms looper time plus a 10 ms sleep, which is 15 s of looper time and
     * about 3 s of real time. On timeout it returns quietly and leaves the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10) // the HTTP call's and the player's own threads
        }
    }

    /**
     * Keeps whichever callback arrived. The tests wait until either field is set.
     */
    private class AdResult : BuzzCovi.BuzzCoviAdLoadListener {
        var ad: BuzzCoviVideoAd? = null
        var error: BuzzCoviVideoAdError? = null

        override fun onLoaded(videoAd: BuzzCoviVideoAd) {
            ad = videoAd
        }

        override fun onError(videoAdError: BuzzCoviVideoAdError) {
            error = videoAdError
        }
    }

    @Test
    fun loadedAdPlaysPausesAndEnds() {
        // Copies the bundled clip into the cache dir so that the ad's media can be given as a file
        // URI.
        val video = File(app.cacheDir, "ad.mp4").apply { writeBytes(BuzzCoviTest::class.java.getResourceAsStream("/covi/ad.mp4")!!.readBytes()) }
        // The queued JSON supplies the title, body, cta and logo that the loaded BuzzCoviVideoAd
        // is compared against, while auto-play comes from the config.
        server.ads["P1"] = mutableListOf(
            JSONObject().put("title", "Summer night parade").put("body", "Watch and earn").put("cta", "Book now")
                .put("logo", "https://ads.example/logo.png").put("mediaUrl", Uri.fromFile(video).toString()).put("duration", 1),
        )
        val buzzCovi = BuzzCovi()
        val result = AdResult()
        buzzCovi.loadAd("ad-7", config, profile, result)
        waitFor { result.ad != null || result.error != null }
        assertEquals(BuzzCoviVideoAd("Summer night parade", "Watch and earn", "Book now", "https://ads.example/logo.png", BuzzCoviConfig.AutoPlay.ENABLED), result.ad)
        // single() fails unless exactly one request reached the server.
        assertEquals("P1", server.requests.single()["pcode"])
        assertEquals("prod", server.requests.single()["type"])

        val events = mutableListOf<String>()
        var view: View? = null
        var controller: BuzzCoviVideoController? = null
        // Uses the same ad id "ad-7" as loadAd, so the view is built for the ad loaded above. The
        // trailing lambda fails the test with whatever it receives.
        buzzCovi.loadView(
            app, "ad-7", BuzzCoviConfig.AutoPlay.ENABLED,
            object : BuzzCovi.BuzzCoviViewLoadListener {
                override fun onLoaded(videoView: View, videoController: BuzzCoviVideoController) {
                    view = videoView
                    controller = videoController
                }

                override fun onError(videoAdError: BuzzCoviVideoViewError) = throw AssertionError(videoAdError.toString())
            },
            object : BuzzCoviVideoAdEventListener {
                override fun onVideoStarted(wasVideoEnded: Boolean) { events += "started" }
                override fun onResume() { events += "resume" }
                override fun onPause() { events += "pause" }
                override fun onLanding() { events += "landing" }
                override fun onReplay() { events += "replay" }
                override fun onVideoEnded() { events += "ended" }
                override fun onError() { events += "error" }
            },
        ) { throw AssertionError(it) }
        waitFor { controller != null }
        assertNotNull(view)

        // shown on screen with auto-play on: it plays once the player is ready
        controller!!.onVisibilityChanged(true)
        waitFor { "started" in events }
        // Pausing only after "started" has been seen fixes the event order: started, pause, then
        // resume once play() is called, then ended.
        controller!!.pause()
        waitFor { "pause" in events }
        controller!!.play()
        waitFor { "ended" in events }
        // Comparing the exact list also shows that no error, landing or replay event fired.
        assertEquals(listOf("started", "pause", "resume", "ended"), events)

        // a new view of the same ad keeps it played to the end: it does not start again on its own
        var again: BuzzCoviVideoController? = null
        buzzCovi.loadView(
            app, "ad-7", BuzzCoviConfig.AutoPlay.ENABLED,
            object : BuzzCovi.BuzzCoviViewLoadListener {
                override fun onLoaded(videoView: View, videoController: BuzzCoviVideoController) {
                    again = videoController
                }

                override fun onError(videoAdError: BuzzCoviVideoViewError) = throw AssertionError(videoAdError.toString())
            },
            object : BuzzCoviVideoAdEventListener {
                override fun onVideoStarted(wasVideoEnded: Boolean) { events += "started again" }
                override fun onResume() {}
                override fun onPause() {}
                override fun onLanding() {}
                override fun onReplay() {}
                override fun onVideoEnded() {}
                override fun onError() {}
            },
        ) { throw AssertionError(it) }
        waitFor { again != null }
        // Applied before the view is reported visible, which is the order this check uses.
        again!!.applyPersistentVideoStatus()
        again!!.onVisibilityChanged(true)
        // A fixed 20 rounds (1 s of looper time, about 200 ms real) are used instead of waitFor,
        // because here the event has to stay absent and there is no condition to wait for.
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }
        assertFalse("started again" in events)
    }

    @Test
    fun placementWithoutAdReportsNoFill() {
        val result = AdResult()
        // copy changes only the placement code. This test's server has nothing queued under
        // "EMPTY".
        BuzzCovi().loadAd("ad-8", config.copy(pcode = "EMPTY"), profile, result)
        waitFor { result.ad != null || result.error != null }
        assertEquals(BuzzCoviVideoAdError.ErrorType.NOFILL, result.error!!.type)
        assertTrue(result.error!!.message!!.startsWith("E100"))
    }
}
