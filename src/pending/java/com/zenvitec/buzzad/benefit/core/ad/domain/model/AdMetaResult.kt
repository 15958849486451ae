package com.zenvitec.buzzad.benefit.core.ad.domain.model

import w9.b_2

/**
 * isModifiedIfa is nullable, so the field may be missing from the response.
 */
internal data class AdMetaResult(@b_2("total_reward") val totalReward: Int,
                                 @b_2("is_modified_ifa") val isModifiedIfa: Boolean?)
