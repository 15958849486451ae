/*
 * Sends results from native plugin code back to the page in a WebView by loading a javascript: URL
 * that calls Window.Callback.emit with a callback name and a Gson-serialized BaseRes. Subclasses
 * share the context, webView and gson set at construction. loadUrl queues the call at once, while
 * postLoadUrl queues it after a delay.
 */
package com.samsung.everland.iam.bridge.plugin

import android.text.TextUtils
import android.webkit.WebView
import com.google.gson.Gson
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.view.BasePluginActivity

open class BasePlugin(webView: WebView) {

    @JvmField
    var context: BasePluginActivity
    var webView: WebView
    var gson: Gson

    /**
     * The cast requires the WebView to be created with a BasePluginActivity context. Otherwise
     * construction throws ClassCastException.
     */
    init {
        this.context = webView.context as BasePluginActivity
        this.webView = webView
        this.gson = Gson()
    }

    /**
     * callback 함수를 loadUrl 이 아닌 post({...}) 안에서 처리
     */
    fun loadUrl(callback: String, response: BaseRes?) {
        val jsonResponse = gson.toJson(response)
        val script = "javascript:Window.Callback.emit('${escapeJsString(callback)}', '${
            replaceSpeicalCharacter(
                jsonResponse
            )
        }')"
        // View.post runs the load on the view's UI thread, whatever thread the caller is on.
        webView.post {
            webView.loadUrl(
                "javascript:Window.Callback.emit('${escapeJsString(callback)}', '${
                    replaceSpeicalCharacter(gson.toJson(response))
                }')"
            )
        }
    }

    private fun escapeJsString(str: String): String {
        val sb = StringBuilder(str.length)
        for (c in str) {
            if ((c in 'a'..'z') || (c in 'A'..'Z') || (c in '0'..'9') || c == '_' || c == '.' || c == '$') {
                sb.append(c)
            } else {
                sb.append("\\u").append("%04x".format(c.code))
            }
        }
        return sb.toString()
    }

    private fun replaceSpeicalCharacter(str: String?): String {
        // A null or empty input yields "", so emit receives an empty string argument.
        return if (TextUtils.isEmpty(str)) "" else str!!
            .replace("\\\\", "\\\\u005c", false)
            .replace("\\n", "\\\\n", false)
            .replace("\\t", "\\\\t", false)
            .replace("\\b", "\\\\b", false)
            .replace("\\r", "\\\\r", false)
            .replace("\\f", "\\\\f", false)
            .replace("\\'", "\\\\'", false)
            .replace("\\\"", "\\\\\"", false)
            .replace("%", "\\\\u0025", false)
    }

    fun postLoadUrl(callback: String, response: BaseRes?, delay: Int) {
        // The delay is in milliseconds.
        webView.postDelayed({
            webView.loadUrl(
                "javascript:Window.Callback.emit('${escapeJsString(callback)}', '" +
                    replaceSpeicalCharacter(gson.toJson(response) + "')")
            )
        }, delay.toLong())
    }
}
