/*
 * Only declares the Listener of a postback: success gets the bodiless response, and failure gets a
 * RewardError.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import retrofit2.Response

/**
 * A video reward's postback.
 */
class VideoPostbackRequest {
    interface Listener {
        fun onSuccess(response: Response<Void>)

        fun onFailure(error: RewardError)
    }
}
