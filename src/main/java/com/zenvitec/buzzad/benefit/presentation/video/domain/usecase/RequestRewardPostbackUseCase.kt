/*
 * Wraps the dispatcher's reward postback callback as a Completable that completes on a successful
 * response and errors with the RewardError otherwise.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.text.TextUtils

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest

import io.reactivex.Completable

import retrofit2.Response

/**
 * 리워드 Postback url을 호출하기 위한 usecase 입니다.
 */
class RequestRewardPostbackUseCase(private val videoEventDispatcher: VideoEventDispatcher) {
    fun requestRewardPostback(postbackUrl: String, sessionId: String): Completable {
        // An empty postback URL fails immediately without calling the dispatcher.
        if(TextUtils.isEmpty(postbackUrl)) {
            return Completable.error(IllegalStateException("Postback url is empty"))
        }
        // Nothing is sent until the Completable is subscribed, and each subscription sends another
        // postback.
        return Completable.create { emitter ->
            videoEventDispatcher.requestRewardPostback(postbackUrl, sessionId, object : VideoPostbackRequest.Listener {
                // Any Response delivered to onSuccess completes, without its status code being
                // checked here.
                override fun onSuccess(response: Response<Void>) {
                    emitter.onComplete()
                }

                override fun onFailure(error: RewardError) {
                    emitter.onError(error)
                }
            })
        }
    }
}
