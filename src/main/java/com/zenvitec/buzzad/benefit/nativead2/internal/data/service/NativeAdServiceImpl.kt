/*
 * Keeps the pool of loaded native ads and hands them out by adKey. loadAds clears all state,
 * fetches a batch, and fills a queue plus one spare next ad. getNativeAd takes an ad from the
 * queue the first time a key is seen and returns that same ad for the key afterward.
 * refreshNativeAd replaces a key's ad with a newly loaded one.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.service

import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

internal class NativeAdServiceImpl(
    private val nativeAdRepository: NativeAdRepository,
    private val nativeRemoteConfig: RemoteConfigRepository,
) : NativeAdService {

    /**
     * Spare ad kept beyond the requested count; stays null if the load returned too few ads.
     */
    private var nextNativeAd: NativeAd? = null
    /**
     * Ads already handed out, one per adKey; a key keeps its ad until refresh, loadAds or dispose.
     */
    private val adsByKey = hashMapOf<Int, NativeAd>()
    /**
     * Loaded ads not yet given to any key, taken in load order.
     */
    private val adQueue = ArrayDeque<NativeAd>()

    /**
     * Empties the queue and the key map but leaves nextNativeAd as it is.
     */
    internal fun dispose() {
        adQueue.clear()
        adsByKey.clear()
    }

    override fun peekNextNativeAd(): NativeAd? {
        return nextNativeAd
    }

    override fun loadAds(requestAdCount: Int): Single<Int> {
        // State is cleared before the load starts, so a failed load leaves no old ads behind.
        adsByKey.clear()
        adQueue.clear()
        nextNativeAd = null

        // With auto-refresh on, two extra ads are requested, otherwise one; for example,
        // requestAdCount 3 asks for 5 or 4. Only the first extra ad is kept as nextNativeAd.
        return nativeRemoteConfig.isAutoRefreshEnabled()
            .flatMap { autoRefreshEnabled ->
                nativeAdRepository.loadNativeAds(
                    adCount = requestAdCount + if (autoRefreshEnabled) 2 else 1,
                    isFirstRequest = true,
                ).map { nativeAds ->
                    // The requested ads are handed out by adKey; the one after them is kept as the next ad
                    adQueue.addAll(nativeAds.take(requestAdCount))
                    nextNativeAd = nativeAds.getOrNull(requestAdCount)
                    // The queued count is lower than requested if the loader returned fewer ads.
                    adQueue.size
                }
            }
    }

    override fun getNativeAd(adKey: Int): Single<NativeAd> {
        when {
            // A key seen before gets the same ad again without taking from the queue.
            adsByKey.containsKey(adKey) -> {
                return Single.just(adsByKey[adKey])
            }

            // Nothing handed out and nothing queued means loadAds has not filled the pool yet.
            adsByKey.size == 0 && adQueue.size == 0 -> {
                BuzzLog.e(LOG_TAG, "광고를 최초 할당받기 전 화면에 연결할 수 없습니다.")
                return Single.error(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            }

            // Every loaded ad has been taken, so a new key beyond the loaded count fails; for
            // example, after 3 ads load, the fourth distinct key gets CLIENT_ERROR.
            adQueue.isEmpty() -> {
                BuzzLog.e(LOG_TAG, "최초에 할당 받은 광고의 갯수보다 더 많은 갯수의 adKey를 사용할 수 없습니다.")
                return Single.error(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            }

            else -> {
                adsByKey[adKey] = adQueue.removeFirst()
                return Single.just(adsByKey[adKey])
            }
        }
    }

    /**
     * Leaves the queue and nextNativeAd alone; an empty result fails with CLIENT_ERROR and keeps
     * the key's old ad in place.
     */
    override fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return nativeAdRepository.loadNativeAds(
            adCount = 1,
            isFirstRequest = false,
        ).flatMap { nativeAds ->
            val nativeAd = nativeAds.firstOrNull()
                ?: return@flatMap Single.error<NativeAd>(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            adsByKey[adKey] = nativeAd
            Single.just(nativeAd)
        }
    }

    companion object {
        private const val LOG_TAG = "NativeAdServiceImpl"
    }
}
