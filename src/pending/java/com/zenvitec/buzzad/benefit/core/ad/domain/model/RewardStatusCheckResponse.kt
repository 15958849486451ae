package com.zenvitec.buzzad.benefit.core.ad.domain.model

import w9.b_2

data class RewardStatusCheckResponse(
    @b_2("reward_status") val result: RewardStatus
) {
    /**
     * Each constant maps from the lowercase snake_case string named in its annotation.
     */
    enum class RewardStatus {
        @b_2("receivable")
        RECEIVABLE,
        @b_2("not_requested")
        NOT_REQUESTED,
        @b_2("already_received")
        ALREADY_RECEIVED,
        @b_2("exhausted")
        EXHAUSTED,
        @b_2("invalid")
        INVALID,
        @b_2("pending")
        PENDING,
        @b_2("success")
        SUCCESS,
        @b_2("fail")
        FAIL,
        @b_2("not_issued")
        NOT_ISSUED
    }
}
