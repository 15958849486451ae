/*
 * Only status 200 counts as success, so other 2xx codes such as 204 still fail; every other code
 * is turned into an error by the dispatcher's reward error factory.
 */
package app.video.callback

import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import retrofit2.Response

internal class VideoPostbackResponseHandler(
    private val listener: VideoPostbackRequest.Listener,
    private val dispatcher: VideoEventDispatcher
) : (Response<Void>) -> Unit {
    override fun invoke(response: Response<Void>) = when (response.code()) {
        200 -> listener.onSuccess(response)
        else -> listener.onFailure(dispatcher.rewardErrorFactory.createWithStatusCode(response.code()))
    }
}
