/*
 * Delivers every click failure to the listener as a VideoClickError: one is passed through as is,
 * and any other throwable is logged and replaced with UNKNOWN_ERROR.
 */
package app.video.callback

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.lib.BuzzLog

internal class VideoClickErrorHandler(
    private val listener: VideoRequest.Listener
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = when (e) {
        is VideoClickError -> listener.onFailure(e)
        else -> {
            BuzzLog.e("VideoEventDispatcher", e)
            listener.onFailure(VideoClickError(VideoClickError.ErrorType.UNKNOWN_ERROR))
        }
    }
}
