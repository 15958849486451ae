/*
 * Loads batches of native ads for one unit id through the SDK loader, with image types turned off
 * and the refresh flag taken from isFirstRequest.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.repository

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class NativeAdRepositoryImpl(
    unitId: String,
) : NativeAdRepository {

    /**
     * One loader is built per repository and reused for every load call.
     */
    private val adLoader = NativeAdLoader(unitId)

    override fun loadNativeAds(adCount: Int, isFirstRequest: Boolean): Single<List<NativeAd>> {
        val params = NativeAdLoaderParams.Builder()
            .count(adCount)
            .imageTypesEnabled(false)
            .refresh(isFirstRequest) // 최초 광고 로드시
            .build()

        // A load that takes longer than five seconds fails with a timeout error; the work runs on
        // the io scheduler and results arrive on the Android main thread, so subscribers can touch
        // views directly.
        return adLoader.loadAds(params)
            .timeout(LOAD_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        private const val LOAD_TIMEOUT_MILLIS = 5_000L
    }
}
