/*
 * Answers the page's question about wallet support through the JavaScript callback it names. The
 * flag comes from the app's shared preferences and defaults to false when it was never stored.
 */
package com.samsung.everland.iam.bridge.plugin

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.support2.PrefsHolder
import com.samsung.everland.iam.bridge.vo.SupportSamsungPayRes

/**
 * Tells the page whether the wallet is supported on this device, as the intro's wallet-support
 * request stored it under "sampaySupport".
 */
class WalletPlugin(webView: WebView) : BasePlugin(webView) {

    @JavascriptInterface
    fun isSupportSamsungPay(callback: String?) {
        // With no callback name there is nowhere to answer, so the call does nothing.
        callback ?: return
        try {
            val prefs = PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")
            loadUrl(callback, SupportSamsungPayRes(200, "success", prefs.getBoolean("sampaySupport", false)))
        } catch (e: Exception) {
            e.printStackTrace()
            loadUrl(callback, SupportSamsungPayRes(500, "fail", false))
        }
    }
}
