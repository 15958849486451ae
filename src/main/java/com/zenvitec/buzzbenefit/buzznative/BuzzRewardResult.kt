package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError

enum class BuzzRewardResult {
    /**
     * Reward request has successfully completed.
     */
    SUCCESS,

    /**
     * Reward request has failed because the user already participated.
     */
    ALREADY_PARTICIPATED,

    /**
     * The creative has no reward.
     */
    MISSING_REWARD,

    /**
     * Participation was too short to be rewarded.
     */
    TOO_SHORT_TO_PARTICIPATE,

    /**
     * Reward request has failed because of a timeout.
     */
    CONNECTION_TIMEOUT,

    /**
     * Reward request has failed because of a timeout in power save mode.
     */
    CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE,

    /**
     * The browser could not be launched.
     */
    BROWSER_NOT_LAUNCHED,

    /**
     * Reward request has failed because of an unknown network error.
     */
    NETWORK_ERROR,

    /**
     * Reward request has failed because of an unknown server error.
     */
    SERVER_ERROR,

    /**
     * Reward request has failed because of an unknown client error.
     */
    CLIENT_ERROR,

    /**
     * Reward request has failed because of unknown exception.
     */
    UNKNOWN,

    ;

    companion object {
        fun getNativeAdRewardResultFromException(error: RewardError): BuzzRewardResult {
            // Every reward error type maps to a result. Both REQUEST_ERROR and
            // UNKNOWN_CLIENT_ERROR become CLIENT_ERROR, so callers cannot tell them apart.
            return when (error.errorType) {
                // SUCCESS, MISSING_REWARD, TOO_SHORT_TO_PARTICIPATE and BROWSER_NOT_LAUNCHED are
                // never returned from this mapping.
                RewardError.ErrorType.UNKNOWN_ERROR -> UNKNOWN
                RewardError.ErrorType.UNKNOWN_NETWORK_ERROR -> NETWORK_ERROR
                RewardError.ErrorType.ALREADY_PARTICIPATED -> ALREADY_PARTICIPATED
                RewardError.ErrorType.REQUEST_ERROR -> CLIENT_ERROR
                RewardError.ErrorType.UNKNOWN_SERVER_ERROR -> SERVER_ERROR
                RewardError.ErrorType.NETWORK_TIMEOUT -> CONNECTION_TIMEOUT
                RewardError.ErrorType.NETWORK_TIMEOUT_IN_POWER_SAVE_MODE -> CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE
                RewardError.ErrorType.UNKNOWN_CLIENT_ERROR -> CLIENT_ERROR
            }
        }
    }
}
