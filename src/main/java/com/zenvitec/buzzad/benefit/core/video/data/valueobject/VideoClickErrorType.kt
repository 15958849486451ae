/*
 * Maps numeric server error codes to known click error types.
 */
package com.zenvitec.buzzad.benefit.core.video.data.valueobject

import com.zenvitec.lib.BuzzLog
import java.util.NoSuchElementException

internal enum class VideoClickErrorType(val code: Int) {

    ALREADY_PARTICIPATED(9020),

    UNKNOWN(-100);

    companion object {

        /**
         * Linear search over values(); 9020 gives ALREADY_PARTICIPATED, -100 gives UNKNOWN
         * silently, and null or an unlisted code such as 500 logs an error, then returns UNKNOWN.
         */
        fun fromCode(code: Int?): VideoClickErrorType {
            try {
                return values().first { it.code == code }
            } catch (e: NoSuchElementException) {
                BuzzLog.e(TAG, "Unknown Server Error Code: $code")
            }
            return UNKNOWN
        }

        private const val TAG = "VideoClickErrorType"
    }
}
