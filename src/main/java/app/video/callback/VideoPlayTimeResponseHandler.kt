/*
 * Passes a play-time response to onSuccess when Retrofit reports a 2xx status, and otherwise calls
 * onFailure with no error details.
 */
package app.video.callback

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest
import retrofit2.Response

internal class VideoPlayTimeResponseHandler(
    private val listener: VideoPlayTimeRequest.Listener
) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) = when {
        response.isSuccessful -> listener.onSuccess(response)
        else -> listener.onFailure()
    }
}
