/*
 * Exercises the bridge object that the main screen's web view exposes to its page under the name
 * AppPlugin, calling its methods directly as page script would. Each test builds MainActivity
 * fully, takes the registered plugin from the web view, and reads the plugin's reply as the last
 * javascript: URL the web view loaded, after idling the main looper so that posted replies run.
 * Screens the plugin opens are followed through Robolectric's started-activity records, and their
 * results are fed back into MainActivity. waitFor polls for work that finishes on other threads.
 */
package com.samsung.everland.iam.bridge.plugin

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support2.AlarmHelper
import app.support2.PrefsHolder
import com.eltetec.offerwall.core.RequestQueueFactory
import com.eltetec.offerwall.core.RequestQueueHolder
import com.eltetec.offerwall.core.ShadowAdvertisingIdClient
import com.eltetec.offerwall.stub.OfferwallServer
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.firebase.FirebaseApp
import com.samsung.everland.android.mobileApp.view.login.MemberLoginScreensTest
import com.samsung.everland.iam.view.offerwall.ZenvitecOfferwallActivity
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.sdk.ZenvitecSdk
import com.samsung.everland.iam.R
import com.samsung.everland.iam.view.common.QRBarcodeActivity
import com.samsung.everland.iam.view.login.FacebookLoginActivity
import com.samsung.everland.iam.view.main.MainActivity
import com.samsung.everland.iam.view.widget.DSSWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import parkserver.GraphServer
import util.NetworkUtils
import java.util.concurrent.TimeUnit

/** AppPlugin's actions as the main page calls them, and what the page is answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class],
    instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class AppPluginTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var webView: DSSWebView
    private lateinit var plugin: AppPlugin

    @Before
    fun setUp() {
        // Preferences are pointed at the app's private file (mode 0) before anything else, so the
        // values the plugin stores and the values the assertions read through PrefsHolder come
        // from one store.
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        FirebaseApp.initializeApp(app)
        // FirebaseApp is initialized before this. setup() takes the screen through create, start,
        // resume and visible, so the web view and its registered interface exist when the next
        // lines read them.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        webView = activity.findViewById(R.id.webView)!!
        // The object under test is the exact one registered with the web view under the name
        // AppPlugin, not a new instance.
        plugin = shadowOf(webView).getJavascriptInterface("AppPlugin") as AppPlugin
    }

    /**
     * Idles the main looper first so that a reply the plugin posted is loaded before the URL is
     * read; repeated calls return the same URL until another load happens.
     */
    private fun lastAnswer(): String {
        ShadowLooper.idleMainLooper()
        return shadowOf(webView).lastLoadedUrl
    }

    @Test
    fun versionMemberAndTitleBar() {
        plugin.getVersion("cbVer")
        // The version reply must be a javascript: call emitting to the callback 'cbVer' and must
        // mention 1.0.0.
        assertTrue(lastAnswer(), lastAnswer().startsWith("javascript:Window.Callback.emit('cbVer'") && lastAnswer().contains("1.0.0"))

        // setToken answers synchronously with a JSON string: 200 when a token is given and 500
        // when it is null. The success case stores the member id under MEMBERSHIP_UID and the
        // token where NetworkUtils reads it, and logout clears both.
        assertEquals("{\"code\":200,\"message\":\"success\"}", plugin.setToken("tk-1", "M-1"))
        assertEquals("M-1", PrefsHolder.getString("MEMBERSHIP_UID", null))
        assertEquals("tk-1", NetworkUtils.getAccessToken(app))
        assertEquals("{\"code\":500,\"message\":\"fail\"}", plugin.setToken(null, "M-1"))
        plugin.logout()
        assertEquals(null, PrefsHolder.getString("MEMBERSHIP_UID", null))
        assertEquals(null, NetworkUtils.getAccessToken(app))

        // Title changes take effect only after the looper runs, hence the idle before each
        // visibility check; showing makes the toolbar visible with the given text and hiding sets
        // it to GONE.
        plugin.showWebViewTitle("cbTitle", "Tickets", null)
        ShadowLooper.idleMainLooper()
        val bar = activity.findViewById<View>(R.id.toolbarLayout)!!
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("Tickets", activity.findViewById<TextView>(R.id.title_text)!!.text.toString())
        plugin.hideWebViewTitle("cbTitle")
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, bar.visibility)

        // 1: camera
        assertTrue(plugin.checkPermissionSync("1").contains("false"))
        // Before the grant the sync check reports false; after CAMERA is granted, the same call
        // reports true.
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        assertTrue(plugin.checkPermissionSync("1").contains("true"))
    }

    @Test
    @Config(shadows = [MemberLoginScreensTest.ShadowGraphConnection::class], instrumentedPackages = ["com.facebook"])
    fun scanAndFacebookScreensAnswerThePage() {
        // The scan opens QRBarcodeActivity for a result and passes the type 1001 through. The
        // result intent built below carries the callback name back, so the plugin answers 'cbScan'
        // with code 200 and the scanned value 2001.
        plugin.callQRBarcodeScan("cbScan", "1001", "M-1", "EL")
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QRBarcodeActivity::class.java.name, scan.intent.component!!.className)
        assertEquals("1001", scan.intent.getStringExtra("SCAN_SCREEN_TYPE_TICKET_QR"))
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("INTENT_EXTRA_SCAN_CALLBACK", "cbScan").putExtra("INTENT_EXTRA_SCAN_RESULT", 2001))
        assertTrue(lastAnswer(), lastAnswer().contains("cbScan") && lastAnswer().contains("\"code\":200") && lastAnswer().contains("2001"))

        plugin.callQRBarcodeScan("cbScan", "1001", "M-1", "EL")
        val again = shadowOf(activity).nextStartedActivityForResult
        // A cancelled scan answers the same callback with code 300 instead of 200.
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_CANCELED, Intent().putExtra("INTENT_EXTRA_SCAN_CALLBACK", "cbScan"))
        assertTrue(lastAnswer(), lastAnswer().contains("\"code\":300"))

        plugin.callFBLogin("cbFb")
        val fb = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookLoginActivity::class.java.name, fb.intent.component!!.className)
        // The Facebook SDK is configured only after the login screen's intent exists but before
        // that screen is built. Any current token is cleared so that the screen has to open a
        // login dialog.
        FacebookSdk.setApplicationId("1001")
        FacebookSdk.setClientToken("client-token")
        FacebookSdk.sdkInitialize(app)
        AccessToken.setCurrentAccessToken(null)
        // use closes the graph server when the block ends, whether or not the assertions inside
        // pass.
        GraphServer.start().use { graph ->
            val login = Robolectric.buildActivity(FacebookLoginActivity::class.java, fb.intent).setup().get()
            // the screen taps its login button itself: one login dialog opens, for the read permissions
            val dialog = waitFor { shadowOf(login).nextStartedActivityForResult?.intent }
            // nextStartedActivityForResult removes the entry it returns, so null here means only
            // one dialog was started.
            assertEquals(null, shadowOf(login).nextStartedActivityForResult)
            val request = dialog.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
            assertTrue(request.permissions.containsAll(listOf("public_profile", "email", "user_birthday", "user_gender")))
            // The token is the string graph.signIn returns for id f3003 and name Kim, and the
            // final answer must contain both values.
            val token = AccessToken(graph.signIn("f3003", "Kim"), "1001", "f3003", request.permissions, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
            shadowOf(login).receiveResult(dialog, Activity.RESULT_OK,
                Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
            // Waits up to 200 × 25 ms, about five seconds, for the login screen to finish, idling
            // the looper each round. Its result code and intent are then handed to MainActivity as
            // if the screen had returned.
            repeat(200) { if (!login.isFinishing) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
            shadowOf(activity).receiveResult(fb.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        }
        assertTrue(lastAnswer(), lastAnswer().contains("cbFb") && lastAnswer().contains("Kim") && lastAnswer().contains("f3003"))
    }

    @Test
    fun enteringTheParkSchedulesTheStepAlarmAndLeavingCancelsIt() {
        // without step access there is nothing to count
        plugin.setEnterYn("cbEnter", "Y", "P1", "EL", "M-1")
        // With ACTIVITY_RECOGNITION not yet granted, no alarm is scheduled.
        assertFalse(AlarmHelper.isAlarmScheduled(activity))
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        plugin.setEnterYn("cbEnter", "Y", "P1", "EL", "M-1")
        assertTrue(lastAnswer(), lastAnswer().contains("cbEnter") && lastAnswer().contains("\"code\":200"))
        // Entering with Y stores the ticket id under ENTER_PTICKET_ID, answers code 200 and
        // schedules the alarm.
        assertEquals("P1", PrefsHolder.getString("ENTER_PTICKET_ID", null))
        assertTrue(AlarmHelper.isAlarmScheduled(activity))

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single() fails if more than one alarm is registered, so this checks there is exactly
        // one, repeating every 600000 ms.
        assertEquals(600000L, alarms.scheduledAlarms.single().interval)

        // N cancels the alarm once the looper runs, leaving none scheduled.
        plugin.setEnterYn("cbEnter", "N", null, "EL", "M-1")
        ShadowLooper.idleMainLooper()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(AlarmHelper.isAlarmScheduled(activity))

        // a second visit schedules it again
        plugin.setEnterYn("cbEnter", "Y", "P2", "EL", "M-1")
        // single() again proves the second Y leaves exactly one alarm, not an old one plus a new
        // one.
        assertEquals(600000L, alarms.scheduledAlarms.single().interval)
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about ten seconds, idling the main looper before
     * each check so posted work can produce the value. Because repeat is inline, the first
     * non-null value returns from waitFor itself. A timeout fails the test with an AssertionError.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Collects every view of the given type depth-first, in child order, and returns a matching
     * view without searching inside it. CheckBox is a Button subclass, so a dialog's checkbox
     * appears in the list of Buttons in its tree position.
     */
    private fun <V : View> View.all(type: Class<V>): List<V> = if (type.isInstance(this)) listOf(type.cast(this)) else
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList()

    @Test
    fun hoitOfferwallAsksANewUserForConsentThenChecksIn() {
        // the offerwall SDK's request queue talks to its stand-in
        val server = OfferwallServer()
        // Reflection replaces the SDK's static request queue (hence set on null) with one built
        // against the local OfferwallServer, which records each request name.
        RequestQueueHolder::class.java.getDeclaredField("requestQueue").apply { isAccessible = true }
            .set(null, RequestQueueFactory.createQueue(app, server))
        plugin.callHoitOfferwall("user-1", "premium")
        // The plugin starts the offerwall screen, which is then built from that same intent.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(EltetecDefaultActivity::class.java.name, next.component!!.className)
        val wall = Robolectric.buildActivity(EltetecDefaultActivity::class.java, next).setup().get()

        // the consent dialog: its box checked, OK (its last button) sends agree.pin and the list loads
        val consent = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window!!.decorView.all(Button::class.java).takeIf { it.size > 2 } }
        (consent.first() as CheckBox).isChecked = true
        consent.last().performClick()
        // the app's publisher key has the simple tab, which opens on the check-in banner
        val content = wall.findViewById<View>(android.R.id.content)!!
        // A RecyclerView creates item views only when laid out, so each poll measures and lays out
        // every one at 1000 × 3000 px until the check-in button exists.
        val checkIn = waitFor {
            content.all(RecyclerView::class.java).forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1000, 3000)
            }
            content.findViewById<View>(com.eltetec.offerwall.R.id.eltetec_event_button)
        }
        // The first two requests must be init.pin then agree.pin, in that order.
        assertEquals(listOf("init.pin", "agree.pin"), server.requests.take(2))
        // Idles the main looper for one second of clock time before the tap, so delayed
        // main-thread work runs first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        checkIn.performClick()
        // Success shows as this exact toast text, and the check-in request must have reached the
        // server.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "10 P earned by checking in" } }
        assertTrue(server.requests.contains("check_in_v3.pin"))
    }

    @Test
    fun zenvitecOfferwallSignsInThenOpensTheHubOrTheLuckyBox() {
        // Only the access matters: the value is discarded, so reading the property just makes its
        // setup run before the SDK starts.
        BenefitServerTesting.server
        // as IAMApplication sets it up (the engagement SDK may start only once in the process, and the benefit
        // SDK keeps its first setup: the app id is the one that the benefit SDK's tests use)
        ZenvitecSdk.disableBuzzBooster()
        ZenvitecSdk.initialize(app, BuzzBenefitConfig.Builder("1001").build())

        // Checks the application's started activities first and then MainActivity's, as the screen
        // may be started from either context.
        fun nextScreen() = waitFor { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
        // The OFFERWALL type opens the offerwall screen and leaves the SDK logged in as the given
        // member.
        plugin.callZenvitecOfferwall("member-1", 1990, "MALE", "OFFERWALL")
        assertEquals(ZenvitecOfferwallActivity::class.java.name, nextScreen().component!!.className)
        assertTrue(ZenvitecSdk.isLoggedIn())

        // With the member already logged in, the LUCKY type opens the benefit hub screen instead.
        plugin.callZenvitecOfferwall("member-1", 1990, "MALE", "LUCKY")
        assertEquals(BuzzBenefitHubActivity::class.java.name, nextScreen().component!!.className)
    }
}
