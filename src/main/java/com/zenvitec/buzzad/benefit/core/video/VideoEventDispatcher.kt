/*
 * Sends a video ad's click and its reward postback through VideoEventServiceApi. The click
 * response becomes reward info or a VideoClickError while still on the io thread. The handlers
 * then answer the listener on the main thread.
 */
package com.zenvitec.buzzad.benefit.core.video

import app.video.callback.VideoClickErrorHandler
import app.video.callback.VideoPostbackFailureHandler
import app.video.callback.VideoPostbackResponseHandler
import app.video.callback.VideoRewardHandler
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory
import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.data.valueobject.VideoClickErrorType
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Sends a video ad's click and reward postback to the addresses the ad server gave, off the main
 * thread, and answers the listeners on it.
 */
class VideoEventDispatcher(private val api: VideoEventServiceApi) {
    val rewardErrorFactory = RewardErrorFactory()

    /** The click answers with the reward info, or with a click error (a 200 may carry an error code). */
    fun requestClick(videoRequest: VideoRequest, listener: VideoRequest.Listener) {
        // An exception thrown inside map, such as the VideoClickError from toVideoRewardInfo, ends
        // the Single with an error, so it reaches VideoClickErrorHandler and not
        // VideoRewardHandler.
        api.requestClickOfVideoSdkCovi(videoRequest.clickUrl)
            .map { toVideoRewardInfo(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoRewardHandler(listener), VideoClickErrorHandler(listener))
    }

    /**
     * The session id from the click's reward info goes as a one-entry map under the key
     * session_id; the response or the failure reaches the postback handlers on the main thread.
     */
    fun requestRewardPostback(postbackUrl: String, sessionId: String, listener: VideoPostbackRequest.Listener) {
        api.postToUrlWithRequestBody(postbackUrl, mapOf("session_id" to sessionId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoPostbackResponseHandler(listener, this), VideoPostbackFailureHandler(listener, this))
    }

    private fun toVideoRewardInfo(response: Response<VideoClickResponse>): VideoSdkCoviRewardInfo {
        val payload = response.body()
        // Any code other than 200, or a 200 with no body, fails. A 404 gives REQUEST_ERROR, while
        // a 500 or a 204 with its empty body gives UNKNOWN_SERVER_ERROR.
        if (response.code() != 200 || payload == null) {
            throw VideoClickError(
                if (response.code() in 400..499) VideoClickError.ErrorType.REQUEST_ERROR else VideoClickError.ErrorType.UNKNOWN_SERVER_ERROR,
            )
        }
        // Any code in the body fails the click even with a 200; only the code that maps to
        // ALREADY_PARTICIPATED keeps its own meaning.
        if (payload.code != null) {
            throw VideoClickError(
                if (VideoClickErrorType.fromCode(payload.code) == VideoClickErrorType.ALREADY_PARTICIPATED) VideoClickError.ErrorType.ALREADY_PARTICIPATED
                else VideoClickError.ErrorType.UNKNOWN_SERVER_ERROR,
            )
        }
        // Either value may still be null or empty here; VideoSdkCoviRewardInfo.isValid is what
        // tells.
        return VideoSdkCoviRewardInfo(payload.postbackUrl, payload.sessionId)
    }
}
