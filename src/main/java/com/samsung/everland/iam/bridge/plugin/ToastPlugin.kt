/*
 * Shows a native toast for the page and returns the outcome as JSON. The time string is parsed as
 * an integer and used as the toast duration; a non-numeric string throws and returns 500 with the
 * exception message.
 */
package com.samsung.everland.iam.bridge.plugin

import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import com.google.gson.Gson
import com.samsung.everland.iam.bridge.vo.BaseRes

class ToastPlugin(webView: WebView) : BasePlugin(webView) {
    @JavascriptInterface
    fun showToast(msg: String?, time: String): String {
        try {
            val duration = time.toInt()
            Toast.makeText(context, msg, duration).show()

            return Gson().toJson(BaseRes(200, "success"))
        } catch (e: Exception) {
            e.printStackTrace()
            return Gson().toJson(BaseRes(500, e.message))
        }
    }
}
