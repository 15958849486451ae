/*
 * Resolves the VideoSdkCoviRewardInfo for a clicked ad. It builds a click URL from the creative's
 * raw URL, the ad's extra and payload, the app package and the user identity, then returns the
 * locally stored info if it is valid. When the local load fails or the cached info is invalid, it
 * requests the click through VideoEventDispatcher, rejects invalid remote info, saves the valid
 * result under the ad id and emits it. Because both steps use the same repository, a successful
 * fetch becomes the cache for the next call.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.content.Context
import android.text.TextUtils

import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidRemoteVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository

import io.reactivex.Single

import org.json.JSONObject

/**
 * VideoSdk 광고클릭시 필요한 클릭Url 및 정보를 AD의 Click API와 통신하며 얻어내는 usecase입니다.
 */
class RequestClickAndFetchVideoSdkRewardInfoUseCase(
    private val context: Context,
    private val videoEventDispatcher: VideoEventDispatcher,
    private val authManager: AuthManager,
    private val videoRewardInfoLocalRepository: VideoRewardInfoLocalRepository<VideoSdkCoviRewardInfo>,
) {
    fun execute(nativeAd: NativeAd, creativeVideoSdk: CreativeVideoSdkCovi): Single<VideoSdkCoviRewardInfo> {
        val adId = nativeAd.id
        val rawClickUrl: String = creativeVideoSdk.clickUrl

        // A missing extra serializes as an empty JSON object and a missing payload as an empty
        // string, so the builder always gets non-null values.
        val extra = nativeAd.ad.extra ?: emptyMap()
        val extraString = JSONObject(extra).toString()
        val payload = nativeAd.ad.payload ?: ""

        // An empty raw URL fails at once, before the cache is consulted, even if valid info is
        // stored.
        return if (TextUtils.isEmpty(rawClickUrl)) {
            Single.error(IllegalStateException("Raw click url is empty"))
        } else {
            val userProfile = authManager.userProfile
            val userId = userProfile.userId
            val userDeviceId = userProfile.userDeviceId

            val clickUrl = ClickUrlBuilder(rawClickUrl)
                .campaignExtra(extraString)
                .campaignPayload(payload)
                .packageName(context.packageName)
                .unitDeviceToken(userId)
                .deviceId(userDeviceId)
                .build()

            // 로컬에 유효한 정보가 없으면 AD의 Click API로부터 새로 가져옵니다.
            videoRewardInfoLocalRepository.load(adId.toInt())
                .doOnSuccess { cachedRewardInfo ->
                    if (!cachedRewardInfo.isValid) {
                        // Throwing here turns an invalid cached value into an error, which the
                        // fallback below routes to the remote fetch.
                        throw InvalidCachedVideoRewardInfoException(cachedRewardInfo)
                    }
                }
                .map {
                    it
                }
                .onErrorResumeNext {
                    // Every upstream error, whether a missing entry, an invalid cache or a
                    // repository failure, falls back to the remote request.
                    fetchVideoSdkCoviRewardInfoFromRemote(clickUrl, adId.toLong())
                }
        }
    }

    private fun fetchVideoRewardInfoFromRemote(videoRequest: VideoRequest): Single<VideoRewardInfo> {
        // Adapts the listener callback into a Single, with a VideoClickError becoming the error.
        return Single.create<VideoRewardInfo> { emitter ->
            videoEventDispatcher.requestClick(videoRequest, object : VideoRequest.Listener {
                override fun onSuccess(videoRewardInfo: VideoRewardInfo) {
                    emitter.onSuccess(videoRewardInfo)
                }

                override fun onFailure(videoClickError: VideoClickError) {
                    emitter.onError(videoClickError)
                }
            })
        }
    }

    private fun fetchVideoSdkCoviRewardInfoFromRemote(clickUrl: String, adId: Long): Single<VideoSdkCoviRewardInfo> {
        return Single.create<VideoRequest> { emitter ->
            emitter.onSuccess(VideoRequest(clickUrl))
        }
            .flatMap { videoRequest -> fetchVideoRewardInfoFromRemote(videoRequest) }
            .map { videoRewardInfo ->
                if (!videoRewardInfo.isValid) {
                    // Invalid remote info is surfaced as an error and is not saved, so it will not
                    // be served from the cache later.
                    throw InvalidRemoteVideoRewardInfoException(videoRewardInfo)
                }
                videoRewardInfo
            }
            .flatMap { videoRewardInfo ->
                videoRewardInfoLocalRepository.save(adId.toInt(), videoRewardInfo as VideoSdkCoviRewardInfo)
                    .toSingleDefault(videoRewardInfo)
            }
            .map { it as VideoSdkCoviRewardInfo }
    }

    companion object
}
