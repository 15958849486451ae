/*
 * Fills the session placeholder in an impression URL with the URL-encoded BI session id. The
 * Builder takes the URL and an optional provider, and build returns the final string, while the
 * outer class only holds constants.
 */
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.lib.BuzzLog

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ImpressionUrlBuilder {
    class Builder constructor(val url: String) {
        private var sessionProvider: BiSessionProvider? = null

        fun biSessionProvider(biSessionProvider: BiSessionProvider?) = apply {
            sessionProvider = biSessionProvider
        }

        // Replaces the session id placeholder in the url with the encoded BI session id
        fun build(): String {
            // With no provider or an empty id, the URL comes back untouched, placeholder included.
            if (sessionProvider?.biSessionId.isNullOrEmpty()) {
                return url
            }
            val sessionId = sessionProvider?.biSessionId ?: KEY_SESSION_ID
            val encodedSessionId = try {
                URLEncoder.encode(sessionId, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                BuzzLog.e(TAG, "Failed to encode url $sessionId", e)
                // Falling back to the placeholder itself makes the replace below leave the URL
                // unchanged.
                KEY_SESSION_ID
            }
            // Replaces every match, ignoring case, so "a?s=__SESSION_ID__" with id "x y" becomes
            // "a?s=x+y".
            return url.replace(KEY_SESSION_ID, encodedSessionId, true)
        }
    }

    companion object {
        const val TAG = "ImpressionUrlBuilder"
        const val KEY_SESSION_ID = "__session_id__"
    }
}
