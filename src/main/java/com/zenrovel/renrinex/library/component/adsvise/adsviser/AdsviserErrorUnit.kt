package com.zenrovel.renrinex.library.component.adsvise.adsviser

import com.igaworks.ssp.SSPErrorCode

/**
 * Why a loader failed. of(...) makes the error that a loader reports, with the network it tried.
 */
enum class AdsviserErrorUnit(val code: Int, val message: String) {
    BLOCKED(1001, "blocked"),
    INVALID_HOUSE_AD(1002, "invalid house ad"),
    EXCEPTION_LOADER_IS_NULL(1003, "loader is null"),
    ;

    /**
     * networkUnit records which network the failing loader tried.
     */
    data class Error(val code: Int, val message: String, val networkUnit: AdsviserNetworkUnit)

    companion object {
        fun of(errorUnit: AdsviserErrorUnit, networkUnit: AdsviserNetworkUnit): Error =
            Error(errorUnit.code, errorUnit.message, networkUnit)

        /**
         * A null SSP error gives code -1 and the message unknown.
         */
        fun of(error: SSPErrorCode?, networkUnit: AdsviserNetworkUnit): Error =
            Error(error?.errorCode ?: -1, error?.errorMessage ?: "unknown", networkUnit)
    }
}
