/*
 * Feeds data messages to FirebaseMessageService and checks, through PushPlugin, what the page is
 * told about the stored notices. setUp initialises Database and PrefsHolder, stores M-1 as the
 * signed-in member, and gives a set-up BasePluginActivity a WebView for answers. Storing happens
 * off the test thread, so the test polls the notice counts on a worker thread until they match,
 * then polls the WebView for each callback name before asserting. Notices are filtered by member,
 * park type and notification type, and counted as unread until readNotification marks them.
 */
package com.samsung.everland.iam.service

import android.app.Application
import android.webkit.WebView
import app.support2.PrefsHolder
import com.google.firebase.messaging.RemoteMessage
import com.samsung.everland.iam.bridge.plugin.PushPlugin
import com.samsung.everland.iam.data.local.Database
import com.samsung.everland.iam.view.BasePluginActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date

/** A push for the signed-in member is stored as a notice and the page lists, counts and reads it through PushPlugin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNoticeTest {
    private lateinit var webView: WebView

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // what IAMApplication.onCreate sets up
        Database.init(app)
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        // M-1 is the member whose notices are listed; a push for any other memberUid, such as M-2
        // below, is not.
        PrefsHolder.prefs!!.edit().putString("MEMBERSHIP_UID", "M-1").commit()
        val activity = Robolectric.buildActivity(BasePluginActivity::class.java).setup().get()
        webView = WebView(activity)
        activity.setContentView(webView)
    }

    private fun receive(vararg data: Pair<String, String>) {
        // A fresh service is set up for each message, and onMessageReceived is called directly
        // with only a data map.
        val service = Robolectric.setupService(FirebaseMessageService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("everland@fcm").setData(mapOf(*data)).build())
    }

    private fun answer(expectedCallback: String): String {
        // Up to 100 tries 50 ms apart, about 5 seconds, idling the main looper each time; matching
        // the name inside quotes keeps a wait for 'cbUnread' from accepting the answer to
        // 'cbUnread2'.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val url = shadowOf(webView).lastLoadedUrl
            if (url != null && url.contains("'$expectedCallback'")) return url
            Thread.sleep(50)
        }
        // The failure message carries the last URL seen, which shows which callback did answer.
        throw AssertionError("no answer for $expectedCallback: " + shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pushForTheMemberIsListedCountedAndRead() {
        // Times use the yyyy-MM-dd HH:mm:ss pattern in the device's local time.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        receive("id" to "7", "title" to "Parade", "body" to "Starts at 3", "parkType" to "EL", "notiType" to "EVENT",
            "memberUid" to "M-1", "time" to now)
        receive("id" to "8", "title" to "Not mine", "memberUid" to "M-2", "time" to now)
        // a push with a time a minute ahead and one without a time: the one with the later time is listed first
        val later = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + 60_000))
        receive("id" to "9", "title" to "Timed", "parkType" to "CB", "memberUid" to "M-1", "time" to later)
        receive("id" to "10", "title" to "Untimed", "parkType" to "CB", "memberUid" to "M-1")

        // the service stores the notice on a background coroutine
        val worker = java.util.concurrent.Executors.newSingleThreadExecutor()
        for (i in 0 until 100) {
            if (worker.submit<Int> { Database.getInstance().getNoticeDao().count("M-1", "EL") }.get() == 1 &&
                worker.submit<Int> { Database.getInstance().getNoticeDao().count("M-1", "CB") }.get() == 2) break
            Thread.sleep(50)
        }
        val plugin = PushPlugin(webView)
        plugin.getNotifications("cbList", "EL", "ALL", null, null)
        val listed = answer("cbList")
        assertTrue(listed, listed.contains("Parade") && listed.contains("Starts at 3") && !listed.contains("Not mine"))
        // one type without paging lists that type only
        plugin.getNotifications("cbNotices", "EL", "NOTICE", null, null)
        val notices = answer("cbNotices")
        // The only EL notice is an EVENT, so asking for NOTICE alone gives an empty pushList.
        assertTrue(notices, notices.contains("\"pushList\":[]"))
        plugin.getNotifications("cbCb", "CB", "ALL", null, null)
        val cb = answer("cbCb")
        // indexOf is case-sensitive, so Timed is not found inside Untimed; a missing Timed gives
        // -1 and fails the range check.
        assertTrue(cb, cb.indexOf("Timed") in 0 until cb.indexOf("Untimed"))

        plugin.getUnreadNotiCount("cbUnread", "EL", "ALL")
        assertTrue(answer("cbUnread").contains("\"unreadCount\":1"))
        // Id 7 is the EL notice, so reading it takes the unread count from 1 to 0.
        plugin.readNotification("cbRead", "7")
        answer("cbRead")
        plugin.getUnreadNotiCount("cbUnread2", "EL", "ALL")
        assertTrue(answer("cbUnread2").contains("\"unreadCount\":0"))
        plugin.getNotiTotalCount("cbTotal", "EL", "EVENT")
        assertTrue(answer("cbTotal").contains("\"totalCount\":1"))
    }

    @Test
    fun countWithoutResortTypeIsForEverland() {
        val plugin = PushPlugin(webView)
        // A null park type still answers code 200 with a totalCount.
        plugin.getNotiTotalCount("cbTotal", null, "ALL")
        val total = answer("cbTotal")
        assertTrue(total, total.contains("\"code\":200") && total.contains("\"totalCount\""))
    }

    @Test
    fun withoutSignedInMemberThePageGetsFail() {
        // With no member stored the plugin answers code 500 even though a page number and size are
        // given.
        PrefsHolder.prefs!!.edit().remove("MEMBERSHIP_UID").commit()
        PushPlugin(webView).getNotifications("cbList", "EL", "ALL", "1", "10")
        assertTrue(answer("cbList").contains("\"code\":500"))
    }
}
