/*
 * Maps the ad server's JSON to one ad with Gson and adds helpers over it. Constructor values and
 * rewardStatus come from the response. videoRewardInfo is @Transient, so Gson skips it and it is
 * set only in code. The helpers read through the nullable creative and events, treating a missing
 * list as empty or null.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

/**
 * An ad as the ad server gives it.
 */
open class Ad(
    @SerializedName("id") val id: Int,
    @SerializedName("reward") val reward: Int,
    @SerializedName("revenue_type") val revenueType: String?,
    @SerializedName("is_action_type_for_client") val isActionTypeForClient: Boolean,
    @SerializedName("creative") val creative: Creative? = null,
    @SerializedName("action_reward") val actionReward: Int = 0,
    @SerializedName("impression_urls") val impressionUrls: List<String>? = null,
    @SerializedName("product") val product: Product? = null,
    @SerializedName("extra") val extra: Map<String, Any>? = null,
    @SerializedName("payload") val payload: String? = null,
    @SerializedName("events") val events: List<Event>? = null,
    @SerializedName("conversion_check_url") val conversionCheckUrl: String? = null,
) {
    /** Where the user's reward for this ad stands, as the ad server answered. */
    @SerializedName("reward_status")
    var rewardStatus: RewardStatus? = null

    /** A video ad's reward info, once its click has fetched it. */
    @Transient
    var videoRewardInfo: VideoRewardInfo? = null

    /** Whether the ad's reward is earned by taking part in what it offers (a PARTICIPATED event). */
    fun isEventTypeParticipated(): Boolean = events.orEmpty().any { it.type == Event.Type.PARTICIPATED }

    /**
     * The first event of that type wins; the result is null when events is null or no event
     * matches.
     */
    fun getEventReward(type: Event.Type): Reward? = events?.firstOrNull { it.type == type }?.reward

    /**
     * These read through creative and are null while creative is null.
     */
    val title: String? get() = creative?.title
    val description: String? get() = creative?.description
    val iconUrl: String? get() = creative?.iconUrl

    /** A shopping ad (cost per sale), shown with its product's price. */
    fun isCps(): Boolean = revenueType.equals("cps", ignoreCase = true)

    /**
     * Gson matches reward_status by constant name, and an unknown name leaves rewardStatus null.
     */
    enum class RewardStatus {
        RECEIVABLE,
        RECEIVED,
    }
}
