/*
 * Data type that reports why a video ad failed, with a category, an optional message and an
 * optional cause.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoAdError(
    val type: ErrorType,
    val message: String?,
    val cause: Throwable?,
) {
    enum class ErrorType {
        NOFILL,
        INVALID_PARAMETER,
        TIMEOUT,
        UNKNOWN,
    }
}
