/*
 * Holds view-model state: InProgress while work runs, Complete with a non-null result, or Error
 * with a status, error and message.
 */
package com.zenrovel.renrinex.business.data.interact.basement

import android.content.Context

sealed class InteractDataViewModelResult<out T> {
    /**
     * Because it is typed Nothing and covariant, this single object fits any
     * InteractDataViewModelResult<T>.
     */
    object InProgress : InteractDataViewModelResult<Nothing>()
    data class Complete<out T : Any>(val result: T) : InteractDataViewModelResult<T>()
    data class Error<out T>(
        val status: Int,
        val error: String,
        val message: String
    ) : InteractDataViewModelResult<T>()

    companion object {
        fun <T : Any> postComplete(result: T): Complete<T> {
            return Complete(result)
        }

        fun postInProgress(): InProgress {
            return InProgress
        }

        /**
         * Copies status, error and message unchanged. R is dropped, so the caller picks T.
         */
        fun <T, R> postError(error: InteractDataResult.Failure<R>): Error<T> {
            return Error(status = error.status, error = error.error, message = error.message)
        }

        /**
         * Builds an Error with status 0, a fixed error text and a fixed message string.
         */
        fun <T, R> postSessionError(context: Context, error: InteractDataResult.Failure<R>): Error<T> {
            return Error(
                status = 0,
                error = "session is not initialized",
                message = "\ub124\ud2b8\uc6cc\ud06c\uac00 \uc5f0\uacb0\ub418\uc5b4 \uc788\uc9c0 \uc54a\uac70\ub098 \uc77c\uc2dc\uc801\uc778 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.\\n\uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
            )
        }
    }
}
