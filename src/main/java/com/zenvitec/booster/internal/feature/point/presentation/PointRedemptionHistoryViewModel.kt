/*
 * Loads the point redemption history for one user page by page and exposes it as LiveData. Each
 * load fetches the point unit, one history page and the brand theme in parallel on the io
 * scheduler, then zips them together. The new page is appended to items, and a Loaded state
 * carrying everything loaded so far is posted. currentPage and isLoading are the shared paging
 * state: the page advances only after a success, and isLoading gates scroll-triggered loads. The
 * first page is requested from init.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import io.reactivex.schedulers.Schedulers

internal class PointRedemptionHistoryViewModel(
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchPointUnit: FetchPointUnit,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String
) : ViewModel() {

    /**
     * Written with postValue, which accepts calls from any thread.
     */
    internal val viewStateLiveData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    private val disposables = CompositeDisposable()
    /**
     * Page index passed to the history fetch, starting at 0; it advances only after a page loads
     * successfully.
     */
    var currentPage = 0
    /**
     * Accumulates every page loaded so far, and its size is the threshold base in
     * handleLastVisibleItem.
     */
    internal val items = arrayListOf<PointRedemptionHistoryItemViewState>()
    private var isLoading = false

    init {
        loadViewState()
    }

    fun handleLastVisibleItem(lastVisibleItemPosition: Int) {
        // Fires once the threshold is reached and no load is pending. With 20 items, it fires
        // when index 15 or later is the last fully visible one. items holds every loaded page,
        // so the threshold follows the whole list.
        if (!isLoading && lastVisibleItemPosition >= items.size - SPARE_COUNT) {
            loadViewState()
        }
    }

    /**
     * Posts Loading first, so the fragment's progress bar blocks scroll reports until the result
     * arrives.
     */
    fun loadViewState() {
        isLoading = true
        viewStateLiveData.postValue(ViewState.Loading)

        // zip emits only when all three requests succeed; an error from any one of them goes to
        // the error callback.
        val single =
            Single.zip(
                fetchPointUnit(userId)
                    .subscribeOn(Schedulers.io()),
                fetchPointRedemptionHistories(userId, currentPage)
                    .subscribeOn(Schedulers.io()),
                fetchBrandColorTheme()
                    .subscribeOn(Schedulers.io()),
                Function3 { pointUnit: String, pointRedemptionHistories: List<PointRedemptionHistory>, brandColorTheme: BrandColorTheme ->
                    Pair(Pair(pointRedemptionHistories, pointUnit), brandColorTheme)
                },
            )

        val disposable = single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Pairs every history entry with the same unit string, so each row can show its
                // unit.
                val pointRedemptionHistoryItems = it.first.first.map { pointRedemptionHistory ->
                    PointRedemptionHistoryItemViewState(
                        pointRedemptionHistory = pointRedemptionHistory,
                        pointUnit = it.first.second
                    )
                }
                items.addAll(pointRedemptionHistoryItems)
                // Loaded carries every item loaded so far.
                viewStateLiveData.postValue(
                    ViewState.Loaded(
                        items = items.toList(),
                        brandColorTheme = it.second
                    )
                )

                currentPage++
                isLoading = false
            },
            {
                // currentPage is left unchanged, so the next call requests the same page again.
                isLoading = false
                viewStateLiveData.postValue(ViewState.Error)
            })
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Cancels any fetch still running when the ViewModel is discarded.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Its equality is what the adapter's areContentsTheSame relies on.
     */
    data class PointRedemptionHistoryItemViewState(
        val pointRedemptionHistory: PointRedemptionHistory,
        val pointUnit: String,
    )

    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(
            val items: List<PointRedemptionHistoryItemViewState> = emptyList(),
            val brandColorTheme: BrandColorTheme,
        ) : ViewState()

        object Error : ViewState()
    }

    companion object {
        const val SPARE_COUNT = 5
    }
}
