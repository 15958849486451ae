/*
 * Holds the user's point for a screen by starting a fetch on creation, exposing the result as
 * read-only LiveData and cancelling the subscription when the view model is cleared. The fetch
 * runs on the computation scheduler and posts either a loaded state with the point or the no-point
 * state.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class PointViewModel(
    private val fetchPoint: FetchPoint,
    private val userId: String,
) : ViewModel() {
    sealed class ViewState {
        object NoPointViewState : ViewState()

        data class PointLoadedViewState(val point: Point) : ViewState()
    }

    private val disposables = CompositeDisposable()

    /**
     * Starts as NoPointViewState, so observers see the empty state before the first fetch
     * finishes.
     */
    private val viewStateLiveData = MutableLiveData<ViewState>(ViewState.NoPointViewState)
    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    init {
        loadViewState()
    }

    fun loadViewState() {
        val subscribe = fetchPoint
            .invoke(userId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { point ->
                    viewStateLiveData.postValue(ViewState.PointLoadedViewState(point))
                },
                {
                    // Errors are dropped and shown the same as having no point.
                    viewStateLiveData.postValue(ViewState.NoPointViewState)
                },
                {
                    // Completing without a value means there is no point to show
                    viewStateLiveData.postValue(ViewState.NoPointViewState)
                }
            )
        // Tracked so onCleared can cancel an in-flight fetch, and each loadViewState call adds
        // another subscription.
        disposables.add(subscribe)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
