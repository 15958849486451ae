/*
 * Loads a replacement ad into the same views when the ad view asks for one. It reads the pool's
 * auto refresh flag. If the flag is on, it refreshes the key and binds the result through the view
 * model. If it is off, it completes without an ad, which moves the view model to COMPLETE and
 * makes later attempts return early.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.lib.BuzzLog

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

class NextAdLoadingListener(
    private val viewModel: NativeAd2ViewModel,
    private val pool: NativeAd2PoolInternal,
    private val adKey: Int,
    private val viewComponents: NativeAd2ViewComponents,
): NativeAd2ViewEventListener{
    /**
     * Set on the first call and never reset, so each instance starts at most one load;
     * bindNativeAdRecursive creates a new instance for every ad.
     */
    private var loadingNextAd = false

    override fun tryLoadingNextAd() {
        if(viewModel.state == NativeAd2ViewModel.State.COMPLETE) {
            BuzzLog.d(
                "NativeAd2ViewModel",
                "[Native 2.0] tryLoadingNextAd() is ignored because state is COMPLETE",
            )
            return
        }

        if(loadingNextAd) return
        loadingNextAd = true

        // Added to the view model's composite so that its dispose cancels a load that is still in
        // progress.
        val singleDisposable = pool.isAutoRefreshEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapMaybe { isAutoRefreshEnabled ->
                if (isAutoRefreshEnabled) {
                    viewModel.onRequested()
                    pool.refreshNativeAd(adKey).toMaybe()
                } else {
                    Maybe.empty<NativeAd>()
                }
            }
            .subscribe(
                { nativeAd ->
                    viewModel.bindNativeAdRecursive(pool, adKey, nativeAd, viewComponents)
                },
                { throwable -> viewModel.onFailure(BuzzAdError.from(throwable)) },
                { viewModel.onComplete(null) },
            )
        viewModel.compositeDisposable.add(singleDisposable)
    }
}
