/*
 * Lets the page read, write, remove and clear string entries in the shared preferences held by
 * PrefsHolder. Each call reports a PrefRes to the given callback through loadUrl. Without a
 * callback a call returns at once and touches nothing. A null key or an uninitialized prefs object
 * gives code 500, and any exception is printed and also reported as 500.
 */
package com.samsung.everland.iam.bridge.plugin

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.content.edit
import com.samsung.everland.iam.bridge.vo.PrefRes
import app.support2.PrefsHolder

class PrefPlugin(webView: WebView) : BasePlugin(webView) {
    @JavascriptInterface
    fun getPreference(callback: String?, key: String?) {
        callback ?: return

        try {
            key ?: return loadUrl(callback, PrefRes(500, "fail", null))

            val prefs = PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")
            // A missing key returns the default given here rather than null, so the page cannot
            // tell a missing entry from one stored with that value.
            val value = prefs.getString(key, "")

            loadUrl(callback, PrefRes(200, "success", value))
        } catch (e: Exception) {
            e.printStackTrace()
            loadUrl(callback, PrefRes(500, "fail", null))
        }
    }

    @JavascriptInterface
    fun setPreference(callback: String?, key: String?, value: String?) {
        callback ?: return

        try {
            key ?: return loadUrl(callback, PrefRes(500, "fail", null))

            // edit returns Unit once the change is applied, so the elvis throw runs only when
            // prefs is null. The KTX edit uses apply by default, so success is reported before the
            // write reaches disk.
            PrefsHolder.prefs?.edit {
                // A null value is allowed; SharedPreferences treats putString with null the same
                // as removing the key.
                putString(key, value)
            } ?: throw RuntimeException("Prefs not initialized")

            loadUrl(callback, PrefRes(200, "success", null))
        } catch (e: Exception) {
            e.printStackTrace()
            loadUrl(callback, PrefRes(500, "fail", null))
        }
    }

    @JavascriptInterface
    fun removePreference(callback: String?, key: String?) {
        callback ?: return

        try {
            key ?: return loadUrl(callback, PrefRes(500, "fail", null))

            PrefsHolder.prefs?.edit {
                remove(key)
            } ?: throw RuntimeException("Prefs not initialized")

            loadUrl(callback, PrefRes(200, "success", null))
        } catch (e: Exception) {
            e.printStackTrace()
            loadUrl(callback, PrefRes(500, "fail", null))
        }
    }

    @JavascriptInterface
    fun clearPreference(callback: String?) {
        callback ?: return

        try {
            PrefsHolder.prefs?.edit {
                clear()
            } ?: throw RuntimeException("Prefs not initialized")

            loadUrl(callback, PrefRes(200, "success", null))
        } catch (e: Exception) {
            e.printStackTrace()
            loadUrl(callback, PrefRes(500, "fail", null))
        }
    }
}
