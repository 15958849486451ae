/*
 * Keeps the token in PrefsHolder under one fixed key, so a read returns the last token saved, or
 * null if none was ever saved. Also holds the slide animation for closing web screens.
 */
package util

import android.app.Activity
import android.content.Context
import app.support2.PrefsHolder

/**
 * The member's API access token, as the page hands it over (AppPlugin.setToken, WebActivity) and the
 * API calls send it (QRBarcodeViewModel, the alarm and geofence tasks).
 */
object NetworkUtils {
    private const val KEY_ACCESS_TOKEN = "APP_TK"

    @JvmStatic
    fun saveToken(context: Context, token: String) {
        PrefsHolder.putString(KEY_ACCESS_TOKEN, token)
    }

    @JvmStatic
    fun getAccessToken(context: Context): String? = PrefsHolder.getString(KEY_ACCESS_TOKEN, null)

    /** A web screen closes sliding out the way it came in. */
    @JvmStatic
    fun finishTransition(activity: Activity) {
        // Must run right after finish() to apply to that close: slide_in_left brings the screen
        // below back in, and slide_out_right moves this one out.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }
}
