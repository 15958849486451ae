/*
 * Stores and reads VideoRewardInfo on the ad object held in NativeAdPool, keyed by campaign id, so
 * a reward info lives only as long as its pooled ad does.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository

import io.reactivex.Completable
import io.reactivex.Single

class VideoRewardInfoNativeAdPoolRepository<T : VideoRewardInfo>(private val nativeAdPool: NativeAdPool) :
    VideoRewardInfoLocalRepository<T> {
    override fun save(campaignId: Int, videoRewardInfo: T): Completable {
        return Completable.create { emitter ->
            nativeAdPool.getNativeAd(campaignId)?.ad?.videoRewardInfo = videoRewardInfo
            emitter.onComplete()
        }
    }

    override fun load(campaignId: Int): Single<T> {
        return Single.create<T> { emitter ->
            // 풀에 있는 광고에 저장된 VideoRewardInfo 를 꺼내고, 없으면 에러로 끝냅니다.
            @Suppress("UNCHECKED_CAST")
            val videoRewardInfo = nativeAdPool.getNativeAd(campaignId)?.ad?.videoRewardInfo as? T
            if (videoRewardInfo != null) {
                emitter.onSuccess(videoRewardInfo)
            } else {
                // A missing ad or missing info ends in NoSuchElementException, which callers can
                // treat as a cache miss.
                emitter.onError(NoSuchElementException())
            }
        }
    }

    companion object
}
