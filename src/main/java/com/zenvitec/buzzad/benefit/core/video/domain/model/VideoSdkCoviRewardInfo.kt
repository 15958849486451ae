/*
 * Both values come from the click response. isValid fails if either is null or empty, so a
 * postback URL with a null session id is invalid.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

/**
 * A Covi video's reward: where its postback goes and the session it names.
 */
data class VideoSdkCoviRewardInfo(
    val postbackUrl: String?,
    val sessionId: String?,
) : VideoRewardInfo {
    override val isValid: Boolean
        get() = !postbackUrl.isNullOrEmpty() && !sessionId.isNullOrEmpty()
}
