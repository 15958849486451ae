/*
 * IOException carrying an error category, so callers can branch on errorType while it travels
 * through I/O error paths.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

import java.io.IOException

class VideoClickError(val errorType: ErrorType) : IOException() {
    enum class ErrorType {
        UNKNOWN_NETWORK_ERROR,
        ALREADY_PARTICIPATED,
        REQUEST_ERROR,
        UNKNOWN_SERVER_ERROR,
        UNKNOWN_ERROR
    }
}
