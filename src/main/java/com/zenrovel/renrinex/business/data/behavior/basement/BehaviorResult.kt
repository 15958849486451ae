/*
 * Success-or-failure result of a data-layer call, with helpers that build each case. The failure
 * helper copies an executor Failure field by field.
 */
package com.zenrovel.renrinex.business.data.behavior.basement

sealed class BehaviorResult<out T> {
    data class Success<out T>(val contract: T) : BehaviorResult<T>()
    data class Failure<out T>(
        val statusCode: Int,
        val errorCode: String,
        val message: String,
    ) : BehaviorResult<T>()

    companion object {
        fun <T> postSuccess(data: T): BehaviorResult<T> = Success(data)

        /**
         * Returns BehaviorResult<Nothing>, which the out variance lets stand for any
         * BehaviorResult<T>.
         */
        fun postFailure(failure: BehaviorExecutor.Failure): BehaviorResult<Nothing> =
            Failure(failure.statusCode, failure.errorCode, failure.message)
    }
}
