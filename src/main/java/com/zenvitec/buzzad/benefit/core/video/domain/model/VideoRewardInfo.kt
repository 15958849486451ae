/*
 * Implemented by VideoSdkCoviRewardInfo, which VideoEventDispatcher builds from a click response.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

/**
 * What the click API hands back for a video ad's reward; only valid info is posted back.
 */
interface VideoRewardInfo {
    val isValid: Boolean
}
