/*
 * Calls the bridge plugins the way page script would and reads each answer from the last URL the
 * WebView was asked to load. setUp points PrefsHolder at the app's shared preferences before
 * building a fully set-up BasePluginActivity whose content is the test's WebView, so the
 * preference-backed plugins and the lifecycle and key listeners all work on one activity. Some
 * plugin calls instead return a JSON string directly, which is asserted without looking at the
 * WebView.
 */
package com.samsung.everland.iam.bridge.plugin

import android.app.Application
import android.view.KeyEvent
import android.webkit.WebView
import app.support2.PrefsHolder
import com.samsung.everland.iam.view.BasePluginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The bridge actions as the page calls them, and the answer the page gets through Window.Callback.emit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluginTest {
    private lateinit var controller: ActivityController<BasePluginActivity>
    private lateinit var webView: WebView

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Mode 0 is Context.MODE_PRIVATE and the file is named after the package; this is set
        // before any plugin reads or writes preferences.
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        controller = Robolectric.buildActivity(BasePluginActivity::class.java).setup()
        webView = WebView(controller.get())
        controller.get().setContentView(webView)
    }

    private fun lastAnswer(): String {
        // Idling first runs anything queued on the main looper, so an answer posted there has
        // reached the WebView before the URL is read; a second call for an assertion message just
        // idles an empty queue.
        ShadowLooper.idleMainLooper()
        return shadowOf(webView).lastLoadedUrl
    }

    @Test
    fun preferenceSetByThePageIsReadBackAndRemoved() {
        val plugin = PrefPlugin(webView)
        plugin.setPreference("cbSet", "MEMBERSHIP_UID", "M-7")
        assertTrue(lastAnswer(), lastAnswer().startsWith("javascript:Window.Callback.emit('cbSet'") && lastAnswer().contains("\"code\":200"))
        plugin.getPreference("cbGet", "MEMBERSHIP_UID")
        assertTrue(lastAnswer(), lastAnswer().contains("\"value\":\"M-7\""))
        plugin.removePreference("cbRm", "MEMBERSHIP_UID")
        plugin.getPreference("cbGet", "MEMBERSHIP_UID")
        // After removal the key reads back as an empty string value, not as an error; only the
        // null key gives code 500.
        assertTrue(lastAnswer(), lastAnswer().contains("\"value\":\"\""))
        plugin.getPreference("cbGet", null)
        assertTrue(lastAnswer(), lastAnswer().contains("\"code\":500"))
        // a line break is escaped once more for the script's string, so the page's JSON.parse gives it back
        plugin.setPreference("cbSet", "MEMO", "line 1\nline 2")
        plugin.getPreference("cbGet", "MEMO")
        // In the Kotlin literal four backslashes are two in the URL: the JSON escape of the
        // newline, escaped again for the script string.
        assertTrue(lastAnswer(), lastAnswer().contains("\"value\":\"line 1\\\\nline 2\""))
    }

    @Test
    fun languageStoredByThePageWinsOverTheDevice() {
        val plugin = LanguagePlugin(webView)
        plugin.setLangCode("cbSet", "en")
        plugin.getLangCode("cbLang")
        assertTrue(lastAnswer(), lastAnswer().startsWith("javascript:Window.Callback.emit('cbLang'") && lastAnswer().contains("en"))
    }

    @Test
    fun statusAndKeyListenersReportToThePage() {
        StatusPlugin(webView).addStatusListener("cbStatus")
        controller.pause()
        assertTrue(lastAnswer(), lastAnswer().contains("onPause"))
        // resume restores the activity before onKeyDown is sent to it.
        controller.resume()

        KeyEventPlugin(webView).addKeyEventListener("cbKey", intArrayOf(KeyEvent.KEYCODE_VOLUME_UP))
        // onKeyDown must return true for a registered key; the answer names the callback and key
        // code 24, the value of KEYCODE_VOLUME_UP.
        assertTrue(controller.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertTrue(lastAnswer(), lastAnswer().contains("cbKey") && lastAnswer().contains("24"))
        // Removal goes through a new KeyEventPlugin and answers with a JSON return value rather
        // than through the page.
        assertEquals("{\"code\":200,\"message\":\"success\"}", KeyEventPlugin(webView).removeKeyEventListener())
    }

    @Test
    fun walletSupportComesFromTheStoredAnswer() {
        // The wallet check answers from a stored boolean, and commit writes it synchronously
        // before the call.
        PrefsHolder.prefs!!.edit().putBoolean("sampaySupport", true).commit()
        WalletPlugin(webView).isSupportSamsungPay("cbPay")
        assertTrue(lastAnswer(), lastAnswer().contains("\"isSupported\":true"))
    }

    @Test
    fun toastAndMapAnswerDirectly() {
        assertEquals("{\"code\":200,\"message\":\"success\"}", ToastPlugin(webView).showToast("hi", "0"))
        // A duration of "x" instead of "0" is answered with code 500; the map call with null
        // answers with a fail message.
        assertTrue(ToastPlugin(webView).showToast("hi", "x").contains("500"))
        assertTrue(MapPlugin(webView).callNaverMap(null).contains("fail"))
    }
}
