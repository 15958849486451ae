package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

/**
 * An ad as the ad server gives it.
 */
open class Ad(
    @SerializedName("id") val id: Long,
    @SerializedName("reward") val reward: Int,
    @SerializedName("revenue_type") val revenueType: String?,
    @SerializedName("is_action_type_for_client") val isActionTypeForClient: Boolean,
    @SerializedName("creative") val creative: Creative? = null,
    @SerializedName("extra") val extra: Map<String, Any>? = null,
    @SerializedName("payload") val payload: String? = null,
) {
    /** A video ad's reward info, once its click has fetched it. */
    @Transient
    var videoRewardInfo: VideoRewardInfo? = null
}
