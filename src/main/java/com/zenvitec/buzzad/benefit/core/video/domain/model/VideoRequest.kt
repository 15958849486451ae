/*
 * Holds the click URL that VideoEventDispatcher.requestClick calls, and the Listener it answers.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

/**
 * A click on a video ad, sent to its click URL.
 */
class VideoRequest(val clickUrl: String) {
    interface Listener {
        fun onSuccess(videoRewardInfo: VideoRewardInfo)

        fun onFailure(videoClickError: VideoClickError)
    }
}
