/*
 * Lets a page subscribe to hardware key presses through the host. addKeyEventListener registers a
 * listener that sends each reported key code to the JavaScript callback. removeKeyEventListener
 * drops that listener and returns a JSON status synchronously.
 */
package com.samsung.everland.iam.bridge.plugin

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.bridge.vo.KeyEventRes

class KeyEventPlugin(webView: WebView) : BasePlugin(webView) {

    @JavascriptInterface
    fun addKeyEventListener(callback: String?, keyCodes: IntArray?) {
        try {
            // A null keyCodes array throws here. It is answered with 500 and the exception message
            // through postLoadUrl with a delay argument of 100, instead of an immediate loadUrl.
            context.addKeyEventListener(keyCodes!!, object : KeyEventListener {
                override fun onKeyEvent(keycode: Int) {
                    callback?.let {
                        loadUrl(
                            it,
                            KeyEventRes(200, "success", keycode)
                        )
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                postLoadUrl(
                    it,
                    BaseRes(500, e.message),
                    100
                )
            }
        }
    }

    @JavascriptInterface
    fun removeKeyEventListener(): String =
        try {
            context.removeKeyEventListener()

            Gson().toJson(BaseRes(200, "success"))
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().toJson(BaseRes(500, e.message))
        }

    /**
     * Implemented inline in addKeyEventListener; the host calls onKeyEvent once per key press it
     * forwards.
     */
    interface KeyEventListener {
        fun onKeyEvent(keycode: Int)
    }
}
