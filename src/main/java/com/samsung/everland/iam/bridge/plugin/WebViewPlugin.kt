/*
 * Lets the page open a URL in the app's separate web screen. The outcome comes back at once as a
 * JSON string, not through a callback.
 */
package com.samsung.everland.iam.bridge.plugin

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.view.common.WebActivity

/**
 * Opens a page in the app's own web screen (WebActivity) with its title bar.
 */
class WebViewPlugin(webView: WebView) : BasePlugin(webView) {

    @JavascriptInterface
    fun openWebView(url: String?, title: String?): String =
        try {
            // A null url becomes an exception so that it lands in the 500 reply. A null title is
            // passed on as it is.
            url ?: throw IllegalArgumentException("url")
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("url", url).putExtra("title", title))
            Gson().toJson(BaseRes(200, "success"))
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().toJson(BaseRes(500, "fail"))
        }
}
