/*
 * Launches MainActivity under Robolectric with the extras IntroActivity would pass and checks what
 * reaches the DSSWebView: the start page load, the lifecycle emit on resume, the user agent mark
 * and twelve JavaScript interfaces. No page really loads under Robolectric, so the test calls the
 * chrome client's onProgressChanged itself to set off the deep link and push hand-over, and sends
 * a local broadcast for the push event. The second test feeds URLs to the main and popup
 * WebViewClients through a hand-built WebResourceRequest and reads the returned boolean, the
 * evaluated script and the started activities.
 */
package com.samsung.everland.iam.view.main

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.samsung.everland.iam.R
import com.samsung.everland.iam.bridge.vo.PushWithCodeRes
import com.samsung.everland.iam.view.widget.DSSWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The main screen as IntroActivity opens it, under the manifest's IAMApplication. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun mainPageLoadsWithTheBridgeAndHearsPushes() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("scheme", Uri.parse("everlanddeeplink://open?page=P1&code=C1&parkType=EL"))
            .putExtra("INTENT_EXTRA_NOTIFICATION_WITH_CODE", PushWithCodeRes("EL", "EVENT", "https://www.themepark.example/e"))
        // Only create runs here, so the first assertion sees the load made during onCreate, before
        // any lifecycle emit.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        val activity = controller.get()
        val webView = activity.findViewById<DSSWebView>(R.id.webView)!!
        val shadow = shadowOf(webView)
        assertEquals("https://www.themepark.example", shadow.lastLoadedUrl)

        controller.start().resume()
        ShadowLooper.idleMainLooper()
        // The lifeCycle emit with '0' is loaded as a javascript: URL, while later answers go
        // through evaluateJavascript and are read from lastEvaluatedJavascript.
        assertEquals("javascript:Window.Callback.emit('lifeCycle', '0')", shadow.lastLoadedUrl)
        // The leading space shows the mark is appended to the existing user agent.
        assertTrue(webView.settings.userAgentString.contains(" EverlandHybrid LangCode="))
        for (plugin in listOf("AppPlugin", "DevicePlugin", "KeyEventPlugin", "PrefPlugin", "StatusPlugin", "ToastPlugin",
            "WalletPlugin", "MapPlugin", "LanguagePlugin", "WebViewPlugin", "PushPlugin", "MediaPlugin")) {
            assertTrue(plugin, shadow.getJavascriptInterface(plugin) != null)
        }

        // the first full load hands the page the deep link and the push that opened the app
        webView.webChromeClient!!.onProgressChanged(webView, 100)
        ShadowLooper.idleMainLooper()
        assertTrue(shadow.lastEvaluatedJavascript, shadow.lastEvaluatedJavascript.contains("pushWithCode"))

        // An intent with only this action and no extras gives appPushEvent an empty string
        // argument.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("ACTION_APP_PUSH_EVENT"))
        ShadowLooper.idleMainLooper()
        assertEquals("Window.Callback.emit('appPushEvent', '')", shadow.lastEvaluatedJavascript)
    }

    /**
     * Builds a main-frame GET request with a user gesture and no headers; the returned boolean is
     * true when the client took the URL itself and false when the WebView should load it.
     */
    private fun follow(client: WebViewClient, view: WebView, url: String) = client.shouldOverrideUrlLoading(view, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun linksToOtherAppsOpenThemInsteadOfLoading() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).create().get()
        val webView = activity.findViewById<DSSWebView>(R.id.webView)!!

        // KakaoTalk not installed: the page opens the link's fallback address, an apostrophe and all
        assertTrue(follow(webView.webViewClient, webView, "intent:#Intent;action=com.kakao.talk.intent.action.CAPRI_LOGGED_IN_ACTIVITY;" +
            "S.browser_fallback_url=https%3A%2F%2Fm.example%2Fkakao%3Fname%3DO'Neil;end"))
        // The percent-encoded fallback is decoded, its slashes escaped as \/ and the whole placed
        // in double quotes, so the apostrophe needs no escaping.
        assertEquals("window.open(\"https:\\/\\/m.example\\/kakao?name=O'Neil\")", shadowOf(webView).lastEvaluatedJavascript)

        // a popup hands an app link to the app and does not load it itself
        val popupClient = webView.getPopupWebViewClient()
        assertTrue(follow(popupClient, webView, "intent://scan/#Intent;scheme=zxing;package=com.google.zxing.client.android;end"))
        // The intent URI is parsed and started as an activity whose data is rebuilt from its
        // scheme and path.
        assertEquals("zxing://scan/", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(follow(popupClient, webView, "market://details?id=com.kakao.talk"))
        assertEquals("market://details?id=com.kakao.talk", shadowOf(app).nextStartedActivity.dataString)
        // An ordinary https address returns false, so the popup loads it itself.
        assertFalse(follow(popupClient, webView, "https://www.themepark.example/popup"))

        // no store app installed: store links, and the store fallback of an app link, are handled without a crash
        shadowOf(app).checkActivities(true)
        // Both clients must still return true for a store address and for an app link whose
        // package is missing.
        for (client in listOf(webView.webViewClient, popupClient)) {
            for (url in listOf("https://play.google.com/store/apps/details?id=com.kakao.talk",
                "intent://scan/#Intent;scheme=zxing;package=com.google.zxing.client.android;end")) assertTrue(url, follow(client, webView, url))
        }
    }
}
