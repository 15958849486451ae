/*
 * Gson model of a reward status check reply that maps the reward_status string onto RewardStatus.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class RewardStatusCheckResponse(
    @SerializedName("reward_status") val result: RewardStatus
) {
    /**
     * Each constant is matched by the lowercase snake_case string in its SerializedName, not by
     * its Kotlin name.
     */
    enum class RewardStatus {
        @SerializedName("receivable")
        RECEIVABLE,
        @SerializedName("not_requested")
        NOT_REQUESTED,
        @SerializedName("already_received")
        ALREADY_RECEIVED,
        @SerializedName("exhausted")
        EXHAUSTED,
        @SerializedName("invalid")
        INVALID,
        @SerializedName("pending")
        PENDING,
        @SerializedName("success")
        SUCCESS,
        @SerializedName("fail")
        FAIL,
        @SerializedName("not_issued")
        NOT_ISSUED
    }
}
