/*
 * Maps HTTP status codes and caught throwables to RewardError types, so CampaignEventDispatcher
 * and other callers share one classification.
 */
package com.zenvitec.buzzad.benefit.core.ad.reward

import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Turns a failed reward call into a RewardError: by its HTTP status, or by the kind of failure.
 */
class RewardErrorFactory {
    fun createWithStatusCode(statusCode: Int): RewardError = RewardError(
        when (statusCode) {
            // Checked before the 4xx range, so 409 becomes ALREADY_PARTICIPATED, while 404 gives
            // REQUEST_ERROR and 302 gives UNKNOWN_ERROR.
            409 -> RewardError.ErrorType.ALREADY_PARTICIPATED
            in 400..499 -> RewardError.ErrorType.REQUEST_ERROR
            in 500..599 -> RewardError.ErrorType.UNKNOWN_SERVER_ERROR
            else -> RewardError.ErrorType.UNKNOWN_ERROR
        },
    )

    /**
     * SocketTimeoutException is an IOException, so its case must come before the IOException case;
     * a RewardError that is passed in is returned as it is.
     */
    fun createWithThrowable(throwable: Throwable): RewardError = when (throwable) {
        is RewardError -> throwable
        is HttpException -> createWithStatusCode(throwable.code())
        is SocketTimeoutException -> RewardError(RewardError.ErrorType.NETWORK_TIMEOUT)
        is IOException -> RewardError(RewardError.ErrorType.UNKNOWN_NETWORK_ERROR)
        else -> RewardError(RewardError.ErrorType.UNKNOWN_ERROR)
    }
}
