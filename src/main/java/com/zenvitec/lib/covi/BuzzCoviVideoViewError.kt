/*
 * Data type that reports a video view failure; its category enum has only UNKNOWN.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoViewError(
    val type: ErrorType,
    val message: String?,
    val cause: Throwable?,
) {
    enum class ErrorType {
        UNKNOWN,
    }
}
