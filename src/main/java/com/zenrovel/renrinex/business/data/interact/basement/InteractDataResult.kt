/*
 * Holds the outcome of a data-layer call: Success wraps a payload, and Failure holds a status
 * code, an error code and a message. Companion factories build each case.
 */
package com.zenrovel.renrinex.business.data.interact.basement

sealed class InteractDataResult<out T> {
    data class Success<out T>(val contract: T) : InteractDataResult<T>()
    data class Failure<out T>(
        val status: Int,
        val error: String,
        val message: String
    ) : InteractDataResult<T>()

    companion object {
        fun <T> postSuccess(success: T): Success<T> = Success(success)
        fun <T> postFailure(status: Int, error: String, message: String): Failure<T> {
            return Failure<T>(status, error, message)
        }
    }
}
