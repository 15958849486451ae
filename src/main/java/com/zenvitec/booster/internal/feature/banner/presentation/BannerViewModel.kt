/*
 * Holds the banner screen's state: construction starts loading the config and then the banners,
 * and the outcome is exposed as Loaded or Error through read-only LiveData. The two handler
 * classes write mutableViewState directly, which is why it is internal rather than private. It
 * also tracks the position of the banner being shown, starting at 0, and disposes every pending
 * load when the ViewModel is cleared.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class BannerViewModel(
    private val fetchBanners: FetchBanners,
    private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ViewModel() {

    sealed class BannerViewState {
        object Loading : BannerViewState()
        data class Loaded(
            val banners: List<Banner> = emptyList(),
            val autoSwipeIntervalMillis: Long,
        ) : BannerViewState()

        data class Error(@StringRes val messageResId: Int) : BannerViewState()
    }

    var listener: BannerFragmentListener? = null

    private val compositeDisposable = CompositeDisposable()

    internal val mutableViewState = MutableLiveData<BannerViewState>()

    val viewState: LiveData<BannerViewState>
        get() = mutableViewState

    private val currentShownBannerPositionState = MutableLiveData(0)

    val currentShownBannerPosition: LiveData<Int>
        get() = currentShownBannerPositionState

    init {
        loadBanners()
    }

    fun loadBanners() {
        // The banner request starts only after the config arrives; a failure in either call goes
        // to the error handler, so no partial result is posted. No observeOn is applied, so both
        // handlers run on an io thread.
        fetchBuzzBoosterConfig().subscribeOn(Schedulers.io())
            .flatMap { buzzBoosterConfig ->
                fetchBanners(userId).subscribeOn(Schedulers.io())
                    .map { banners -> Pair(banners, buzzBoosterConfig) }
            }
            .subscribe(BannerLoadedHandler(this)::invoke, BannerLoadErrorHandler(this)::invoke)
            .let { compositeDisposable.add(it) }
    }

    fun onBannerShown(position: Int) {
        currentShownBannerPositionState.postValue(position)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
