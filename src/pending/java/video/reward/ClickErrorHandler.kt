/*
 * Error callback for the click-and-fetch-reward request. It logs the throwable and sorts it into a
 * VideoError. It then maps that error with VideoErrorMapper and reports it to the component's
 * video event listener.
 */
package video.reward

import android.content.Context

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.video.data.mapper.VideoErrorMapper
import com.zenvitec.buzzad.benefit.presentation.video.data.model.NetworkType
import com.zenvitec.buzzad.benefit.presentation.video.data.model.VideoError
import com.zenvitec.lib.BuzzLog

class ClickErrorHandler(
    private val context: Context,
    private val component: VideoSdkCoviMediaViewComponent,
) : (error: Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.e(
            "VideoSdkMediaViewComponent",
            "requestClickAndFetchVideoRewardInfo() - onError",
            error,
        )
        // Order matters: an already-participated click error wins even when offline. Any other
        // error is classed by current connectivity, so a failure while connected keeps the
        // throwable and one while disconnected does not.
        val videoError = if (error is VideoClickError && error.errorType == VideoClickError.ErrorType.ALREADY_PARTICIPATED) {
                VideoError.AlreadyParticipated
            } else if (NetworkStatus(context).isConnected) {
                 VideoError.NetworkErrorOnConnected(
                    networkType = NetworkType.RequestClickAndFetchVideoItem,
                    error = error,
                )
            } else {
                VideoError.NetworkDisconnected(networkType = NetworkType.RequestClickAndFetchVideoItem)
            }

        // The message text is the same for every error kind; only the mapped error differs.
        component.videoEventListener.onError(
            VideoErrorMapper.transform(videoError),
            "Error occurred while playing video",
        )
    }

}
