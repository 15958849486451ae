/*
 * Error codes reported for WebView failures, with lookups by code or name that fall back to
 * UNKNOWN (-1).
 */
package com.zenvitec.buzzad.benefit.feed.web

enum class WebViewError(val errorCode: Int) {
    INVALID_URL(1000), // Url is invalid
    RENDER_PROCESS_CRASH(2000), // WebView render process crashed.
    RENDER_PROCESS_KILLED_BY_SYSTEM(2001), // WebView render process was killed by system
    RENDER_PROCESS_GONE(2002),
    UNKNOWN(-1);

    companion object {
        /**
         * Both lookup maps are built once, on first use, from all entries.
         */
        private val errorCodeMap: Map<Int, WebViewError> by lazy {
            values().associateBy { it.errorCode }
        }

        private val errorNameMap: Map<String, WebViewError> by lazy {
            values().associateBy { it.name }
        }

        fun fromErrorCode(errorCode: Int): WebViewError = errorCodeMap[errorCode] ?: UNKNOWN

        /**
         * Name lookup uppercases the input, so render_process_gone matches RENDER_PROCESS_GONE.
         */
        fun fromErrorName(errorName: String): WebViewError = errorNameMap[errorName.uppercase()] ?: UNKNOWN
    }
}
