/*
 * Any play-time failure reaches the listener as a bare onFailure, and the throwable is discarded.
 */
package app.video.callback

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest

internal class VideoPlayTimeFailureHandler(
    private val listener: VideoPlayTimeRequest.Listener
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = listener.onFailure()
}
