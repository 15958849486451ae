/*
 * Carries one ErrorType, and the exception message is that type's name, such as NETWORK_TIMEOUT;
 * Java callers also get a no-argument constructor that gives UNKNOWN_ERROR.
 */
package com.zenvitec.buzzad.benefit.core.ad.reward

/**
 * Why a reward request failed.
 */
class RewardError @JvmOverloads constructor(
    val errorType: ErrorType = ErrorType.UNKNOWN_ERROR,
) : Exception(errorType.name) {
    enum class ErrorType {
        UNKNOWN_ERROR,
        UNKNOWN_NETWORK_ERROR,
        ALREADY_PARTICIPATED,
        REQUEST_ERROR,
        UNKNOWN_SERVER_ERROR,
        NETWORK_TIMEOUT,
        NETWORK_TIMEOUT_IN_POWER_SAVE_MODE,
        UNKNOWN_CLIENT_ERROR,
    }
}
