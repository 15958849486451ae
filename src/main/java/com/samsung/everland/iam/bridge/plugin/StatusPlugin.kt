/*
 * Lets the page follow lifecycle events. addStatusListener installs a listener in
 * context.statusListener that forwards each event to the page's callback as a StatusRes with a
 * numeric code, and removeStatusListener sets it to null. Only one listener is held, so a later
 * add replaces the earlier callback.
 */
package com.samsung.everland.iam.bridge.plugin

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.bridge.vo.StatusRes

class StatusPlugin(webView: WebView) : BasePlugin(webView) {
    private val NAME = "StatusPlugin"

    @JavascriptInterface
    fun addStatusListener(callback: String?) {
        try {
            context.statusListener = object : StatusListener {
                override fun onResume() {
                    // Codes by event: onResume 0, onPause 1, onStop 2, onDestroy 3,
                    // onConfigurationChanged 4; the page can match on the number or the name.
                    loadUrl(callback!!, StatusRes(200, "success", 0, "onResume"))
                }

                override fun onPause() {
                    loadUrl(callback!!, StatusRes(200, "success", 1, "onPause"))
                }

                override fun onStop() {
                    loadUrl(callback!!, StatusRes(200, "success", 2, "onStop"))
                }

                override fun onDestroy() {
                    loadUrl(callback!!, StatusRes(200, "success", 3, "onDestroy"))
                }

                override fun onConfigurationChanged() {
                    loadUrl(callback!!, StatusRes(200, "success", 4, "onConfigurationChanged"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the exception message is sent through postLoadUrl instead of loadUrl.
            postLoadUrl(callback!!, BaseRes(500, e.message), 100)
        }
    }

    @JavascriptInterface
    fun removeStatusListener(): String {
        return try {
            context.statusListener = null
            Gson().toJson(BaseRes(200, "success"))
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().toJson(BaseRes(500, e.message))
        }
    }

    /**
     * Each method, when called on the installed listener, sends exactly one message to the page.
     */
    interface StatusListener {
        fun onResume()
        fun onPause()
        fun onStop()
        fun onDestroy()
        fun onConfigurationChanged()
    }
}
