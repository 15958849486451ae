/*
 * Drives the splash screen against a local IamServer. It covers the wallet-support and version
 * checks, the splash video, the notification guide and the hand-off to MainActivity. setUp starts
 * the server, sets up PrefsHolder and initialises Firebase before any activity is built, and each
 * test then waits on the main looper for the network answers. The second test depends on
 * OPTIONAL_APP_VERSION being stored by its first launch before its second launch runs, so the
 * order of its steps matters.
 */
package com.samsung.everland.iam.view.intro

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.support2.PrefsHolder
import com.google.android.exoplayer2.Player
import com.google.firebase.FirebaseApp
import com.samsung.everland.iam.R
import com.samsung.everland.iam.bridge.vo.PushWithCodeRes
import com.samsung.everland.iam.view.main.MainActivity
import iamserver.IamServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The splash: wallet support and version check against the park API stand-in, then main with the deep link and the push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: IamServer

    @Before
    fun setUp() {
        server = IamServer.start()
        // The wallet flag and the skipped app version are both written to this store.
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        // what FirebaseInitProvider does at a device's start, from the google_* values
        assertNotNull(FirebaseApp.initializeApp(app))
    }

    @After
    fun tearDown() = server.close()

    /**
     * Up to 200 rounds of 25 ms, draining the main looper each time; on timeout it gives up
     * silently.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun splashOpensMainWithTheDeepLinkAndThePush() {
        // The deep link and the notification extras are the values that must come through into
        // MainActivity's intent.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("everlanddeeplink://open?page=P1&code=C1"))
            .putExtra("INTENT_EXTRA_NOTIFICATION_ID", 7)
            .putExtra("INTENT_EXTRA_NOTIFICATION_PARK_TYPE", "EL")
            .putExtra("INTENT_EXTRA_NOTIFICATION_TYPE", "EVENT")
            .putExtra("INTENT_EXTRA_NOTIFICATION_LINK_URL", "https://www.themepark.example/e")
        val activity = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        // Both network steps must be done first: the update check has finished and the wallet flag
        // is stored.
        waitFor { activity.isUpdateChecked && PrefsHolder.prefs!!.contains("sampaySupport") }
        assertTrue(PrefsHolder.prefs!!.getBoolean("sampaySupport", false))

        // the end of the splash (raw/everland_splash, one second) shows the notification guide; its button asks and moves on
        repeat(100) {
            // Advances the looper 100 ms at a time, for at most 100 rounds, while the guide
            // content is still hidden; the sleep gives the player's thread time to run.
            if (activity.binding.content.visibility != View.VISIBLE) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20) // the player's own thread
            }
        }
        // The guide appears only after playback has ended, and no activity has been started yet.
        assertEquals(Player.STATE_ENDED, activity.player!!.playbackState)
        assertEquals(View.VISIBLE, activity.binding.content.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.binding.action.performClick()
        // The guide's button asks for the notification permission; answering with -1,
        // PERMISSION_DENIED, under request code 1001 still moves on.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        activity.onRequestPermissionsResult(1001, arrayOf("android.permission.POST_NOTIFICATIONS"), intArrayOf(-1))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The deep link Uri is passed on under the scheme key with its query intact.
        assertEquals("P1", (next.getParcelableExtra<Uri>("scheme"))!!.getQueryParameter("page"))
        // The notification extras are packed into a PushWithCodeRes that carries the link URL.
        val push = next.getParcelableExtra<PushWithCodeRes>("INTENT_EXTRA_NOTIFICATION_WITH_CODE")!!
        assertEquals("https://www.themepark.example/e", push.linkUrl)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newerVersionAsksForTheUpdate() {
        // A server version above the app's own brings up the optional update dialog.
        server.appVersion = "9.0.0"
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val optional = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.dialog_update_body_optional),
            optional.findViewById<TextView>(R.id.dialog_message)!!.text.toString())
        // "don't show again" keeps this version from asking at the next start, and the intro goes on
        optional.findViewById<View>(R.id.dialog_negative_button)!!.performClick()
        // The negative button stores 9.0.0 as the version not to ask about again and marks the
        // update check as done.
        assertTrue(activity.isUpdateChecked)
        assertEquals("9.0.0", PrefsHolder.getString("OPTIONAL_APP_VERSION", null))

        // Forcing the update brings up the mandatory dialog, even though 9.0.0 is already stored
        // as skipped.
        server.forceUpdate = true
        val forced = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Waits for a new dialog, not the optional one that is still recorded as the latest.
        waitFor { ShadowDialog.getLatestDialog() !== optional && ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.dialog_update_body_mandatory),
            dialog.findViewById<TextView>(R.id.dialog_message)!!.text.toString())
        // OK opens the market details link for the app's package, then finishes the activity
        // without marking the update checked.
        dialog.findViewById<View>(R.id.dialog_ok_button)!!.performClick()
        assertEquals("market://details?id=com.samsung.everland.android.mobileApp",
            shadowOf(forced).nextStartedActivity.data.toString())
        assertTrue(forced.isFinishing && !forced.isUpdateChecked)
    }
}
