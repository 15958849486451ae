/*
 * Only declares the Listener told of the play-time call's raw response or its failure.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

import retrofit2.Response

/**
 * A report of how long a video ad played.
 */
class VideoPlayTimeRequest {
    interface Listener {
        fun onSuccess(response: Response<*>)

        fun onFailure()
    }
}
