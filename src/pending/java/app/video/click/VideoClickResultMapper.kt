/*
 * Turns a Retrofit video-click response into a Wa.b_2 built around a VideoClickSubscription, while
 * subscribe delivers the outcome to an emitter. A 200 status with a body goes to handleSuccess,
 * which emits an error through b when the data source judges the payload an error. Otherwise it
 * emits, through a, reward info built from the request type. Any other status, or a missing body,
 * becomes an HttpException error.
 */
package app.video.click

import Wa.a_2
import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import retrofit2.HttpException
import retrofit2.Response

class VideoClickResultMapper(
    val dataSource: VideoDataSourceRetrofit,
    val request: VideoRequest,
) : (Response<VideoClickResponse>) -> Any {
    override fun invoke(response: Response<VideoClickResponse>): Any =
        Wa.b_2(0, VideoClickSubscription(response, dataSource, 0, request))

    companion object {
        @JvmStatic
        fun subscribe(
            response: Response<VideoClickResponse>,
            dataSource: VideoDataSourceRetrofit,
            request: VideoRequest,
            emitter: a_2,
        ) {
            val payload = response.body()

            // A 200 with a null body takes the failure path, as does any other status such as 204.
            if (response.code() == 200 && payload != null) {
                handleSuccess(payload, dataSource, request, emitter)
            } else {
                handleFailure(response, dataSource, emitter)
            }
        }

        private fun handleSuccess(
            payload: VideoClickResponse,
            dataSource: VideoDataSourceRetrofit,
            request: VideoRequest,
            emitter: a_2,
        ) {
            if (VideoDataSourceRetrofit.`_access$isError`(dataSource, payload)) {
                emitter.b(VideoDataSourceRetrofit.`_access$toError`(dataSource, payload))
            } else {
                emitter.a(VideoDataSourceRetrofit.`_access$toVideoRewardInfo`(dataSource, request.type, payload))
            }
        }

        private fun handleFailure(
            response: Response<VideoClickResponse>,
            dataSource: VideoDataSourceRetrofit,
            emitter: a_2,
        ) {
            // The whole response is wrapped in HttpException so the data source can convert it
            // into an error value.
            emitter.b(VideoDataSourceRetrofit.`_access$toError_2`(dataSource, HttpException(response)))
        }
    }
}
