/*
 * Loads gifticons together with the brand color theme and exposes the outcome as one LiveData view
 * state. fetch and publish each post Loading, then zip their request with a theme request, so a
 * Loaded state always carries both a list and a theme. If either request fails, they post Error
 * instead. Subscriptions are collected and cleared in onCleared.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class GifticonViewModel(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
) : ViewModel() {

    /**
     * Loading and Error carry no data; Loaded pairs the list with the theme the adapter needs for
     * styling.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(
            val gifticons: List<Gifticon>,
            val brandColorTheme: BrandColorTheme,
        ) : ViewState()
        object Error : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val compositeDisposable = CompositeDisposable()

    fun fetch() {
        _viewState.postValue(ViewState.Loading)
        // zip waits for both Singles and fails as soon as either fails, so one error posts a
        // single Error state.
        Single.zip(
            fetchGifticons.invoke(userId),
            fetchBrandColorTheme.invoke(),
            BiFunction { gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme -> Pair(gifticons, brandColorTheme) },
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (gifticons, brandColorTheme) ->
                    _viewState.postValue(ViewState.Loaded(gifticons, brandColorTheme))
                },
                { _viewState.postValue(ViewState.Error) },
            ).also { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        // Disposes pending requests so their callbacks no longer post states after the ViewModel
        // is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun publish(gifticonId: String) {
        _viewState.postValue(ViewState.Loading)
        // The list publishGifticon emits is shown as the new Loaded list, with no separate fetch
        // afterward.
        Single.zip(
            publishGifticon.invoke(userId, gifticonId),
            fetchBrandColorTheme.invoke(),
            BiFunction { gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme -> Pair(gifticons, brandColorTheme) },
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (gifticons, brandColorTheme) ->
                    _viewState.postValue(ViewState.Loaded(gifticons, brandColorTheme))
                },
                { _viewState.postValue(ViewState.Error) },
            ).also { compositeDisposable.add(it) }
    }
}
