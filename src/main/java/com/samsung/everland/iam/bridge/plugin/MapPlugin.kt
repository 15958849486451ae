/*
 * Starts an external app from an intent: URI supplied by the page and returns a JSON status
 * synchronously. The parsed intent is stripped of any explicit component, selector and URI-grant
 * flags, and marked browsable, so it can only reach activities that accept browsable implicit
 * intents.
 */
package com.samsung.everland.iam.bridge.plugin

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.samsung.everland.iam.bridge.vo.BaseRes

class MapPlugin(webView: WebView) : BasePlugin(webView) {

    @JavascriptInterface
    fun callNaverMap(url: String?): String =
        try {
            url?.let {
                val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                // Keep the page from targeting a specific component
                intent.component = null
                intent.selector = null
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clears the four grant flags by ANDing with the inverse of their union, leaving
                // every other parsed flag unchanged.
                intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                context.startActivity(intent)
                Gson().toJson(BaseRes(200, "success"))
            } ?: Gson().toJson(BaseRes(500, "fail"))
        } catch (e: Exception) {
            // Any parse or start failure, including no matching activity, returns 500.
            e.toString()
            Gson().toJson(BaseRes(500, "fail"))
        }
}
