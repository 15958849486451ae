/*
 * Reports a failed postback by letting the dispatcher's reward error factory build an error from
 * the throwable, then handing that error to onFailure.
 */
package app.video.callback

import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest

internal class VideoPostbackFailureHandler(
    private val listener: VideoPostbackRequest.Listener,
    private val dispatcher: VideoEventDispatcher
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) =
        listener.onFailure(dispatcher.rewardErrorFactory.createWithThrowable(e))
}
