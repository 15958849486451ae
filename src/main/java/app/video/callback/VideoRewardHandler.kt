/*
 * Forwards the reward info of a finished video request unchanged to the listener's onSuccess.
 */
package app.video.callback

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

internal class VideoRewardHandler(
    private val listener: VideoRequest.Listener
) : (VideoRewardInfo) -> Unit {
    override fun invoke(videoRewardInfo: VideoRewardInfo) =
        listener.onSuccess(videoRewardInfo)
}
