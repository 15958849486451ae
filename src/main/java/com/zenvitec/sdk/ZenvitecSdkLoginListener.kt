/*
 * Login outcome: success, or failure with one of three error types.
 */
package com.zenvitec.sdk

/**
 * Result of [ZenvitecSdk.login].
 */
interface ZenvitecSdkLoginListener {
    fun onSuccess()

    fun onFailure(errorType: ErrorType)

    enum class ErrorType {
        NOT_INITIALIZED,
        INVALID_USER_ID,
        AUTH_TOKEN_REFRESH_FAILED,
    }
}
