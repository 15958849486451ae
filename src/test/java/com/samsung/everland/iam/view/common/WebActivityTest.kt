/*
 * Checks that WebViewPlugin starts WebActivity with the page's URL and title, and that WebActivity
 * loads a page with no stored login. The first test takes the intent that the calling activity
 * started and rebuilds WebActivity from it, so both ends of the hand-off are covered.
 */
package com.samsung.everland.iam.view.common

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import app.support2.PrefsHolder
import com.samsung.everland.iam.R
import com.samsung.everland.iam.bridge.plugin.WebViewPlugin
import com.samsung.everland.iam.view.BasePluginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The page opens a page of its own in WebActivity (WebViewPlugin), with its title bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pageOpensInTheAppsWebScreen() {
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        val main = Robolectric.buildActivity(BasePluginActivity::class.java).setup().get()
        // openWebView starts the screen and answers synchronously with a JSON string that contains
        // 200.
        assertTrue(WebViewPlugin(WebView(main)).openWebView("https://www.themepark.example/login", "Sign in").contains("200"))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)

        // The captured intent is passed on unchanged, so the url and title extras reach
        // WebActivity exactly as the plugin set them.
        val web = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)!!
        assertEquals("https://www.themepark.example/login", shadowOf(webView).lastLoadedUrl)
        assertEquals("Sign in", web.findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun pageLoadsForAVisitorWithoutCookies() {
        PrefsHolder.prefs = app.getSharedPreferences(app.packageName, 0)
        // Only the url extra is given, with no title.
        val intent = Intent(app, WebActivity::class.java).putExtra("url", "https://www.themepark.example/e")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)!!
        // Reporting progress 100 by hand completes the load; afterwards pendingFlag is set and
        // wasLoggedIn stays false, since this test stores no cookies.
        webView.webChromeClient!!.onProgressChanged(webView, 100)
        assertTrue(web.pendingFlag)
        assertFalse(web.wasLoggedIn)
    }
}
