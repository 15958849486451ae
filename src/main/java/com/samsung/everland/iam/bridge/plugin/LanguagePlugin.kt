/*
 * Reads and stores the app's language code for the page. getLangCode answers its callback with
 * IntentUtils.languageCode(), falling back to the Korean code with status 500 if that call throws.
 * setLangCode writes the given code to shared preferences under APP_SETTING_LANGCODE and then
 * reports the outcome to its callback.
 */
package com.samsung.everland.iam.bridge.plugin

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.content.edit
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.bridge.vo.LanguageRes
import java.util.Locale
import app.support2.IntentUtils
import app.support2.PrefsHolder

class LanguagePlugin(webView: WebView) : BasePlugin(webView) {

    @JavascriptInterface
    fun getLangCode(callback: String?) {
        // With a null callback nothing is computed or sent.
        callback?.let {
            try {
                loadUrl(
                    it, LanguageRes(
                        200,
                        "success",
                        IntentUtils.languageCode()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                loadUrl(
                    it, LanguageRes(
                        500,
                        "fail",
                        Locale.KOREAN.language
                    )
                )
            }
        }
    }

    @JavascriptInterface
    fun setLangCode(callback: String?, langCode: String?) {
        try {
            langCode?.let {
                // PrefsHolder.prefs must be set before this call; if it is not, the thrown
                // exception becomes a 500 response.
                val prefs = PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")
                // The core-ktx edit block applies the change asynchronously by default.
                prefs.edit {
                    putString("APP_SETTING_LANGCODE", langCode)
                }
                callback?.let { loadUrl(it, BaseRes(200, "success")) }
            } ?: callback?.let {
                loadUrl(
                    it,
                    BaseRes(500, "fail")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let { loadUrl(it, BaseRes(500, "fail")) }
        }
    }
}
