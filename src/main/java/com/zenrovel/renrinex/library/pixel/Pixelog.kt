/*
 * Formats SDK log lines as "[label] source: message" and writes them to logcat under
 * PixelSettings.SourceName.
 */
package com.zenrovel.renrinex.library.pixel

import android.util.Log

/**
 * The SDK's logger: writes to logcat under the SDK's tag when the host allows it (PixelSettings).
 */
class Pixelog(private val developLabel: String) {

    /**
     * The message lambda runs only when PixelSettings.allowLog is true, so a costly string is
     * never built while logging is off.
     */
    fun info(throwable: Throwable? = null, sourceName: String, message: () -> String) {
        if (PixelSettings.allowLog) Log.i(PixelSettings.SourceName, "[$developLabel] $sourceName: ${message()}", throwable)
    }

    fun error(throwable: Throwable? = null, sourceName: String, message: () -> String) {
        if (PixelSettings.allowLog) Log.e(PixelSettings.SourceName, "[$developLabel] $sourceName: ${message()}", throwable)
    }

    companion object {
        /**
         * Logs even when allowLog is false, and leaves out the instance label.
         */
        fun print(sourceName: String, message: () -> String) {
            Log.i(PixelSettings.SourceName, "$sourceName: ${message()}")
        }
    }
}
