/*
 * Gson model of an ad meta result: total reward and an optional modified-ifa flag.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

internal data class AdMetaResult(@SerializedName("total_reward") val totalReward: Int,
                                 @SerializedName("is_modified_ifa") val isModifiedIfa: Boolean?)
