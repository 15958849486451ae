/*
 * Loads the entry points for one user off the main thread and exposes the outcome as a read-only
 * LiveData of view states. A load posts Loading, then either Loaded with the list or Error with a
 * string resource. Every subscription goes into one CompositeDisposable, which is disposed when
 * the view model is cleared.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import io.reactivex.schedulers.Schedulers

internal class ListEntryPointViewModel(
    private val fetchListEntryPoints: FetchListEntryPoints,
    private val userId: String
) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val mutableViewState = MutableLiveData<CampaignViewState>()
    val viewState: LiveData<CampaignViewState>
        get() = mutableViewState

    fun loadCampaigns() {
        // postValue hands the value to the main thread later, so if Loading and the result are
        // both posted before that runs, observers see only the result.
        mutableViewState.postValue(CampaignViewState.Loading)
        val disposable = fetchListEntryPoints(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listEntryPoints ->
                mutableViewState.postValue(
                    if (listEntryPoints.isEmpty()) {
                        // An empty result is shown as an error with its own message, not as an
                        // empty Loaded list.
                        CampaignViewState.Error(R.string.bst_empty_campaign_message)
                    } else {
                        CampaignViewState.Loaded(
                            listEntryPoints
                        )
                    }
                )
            }, { error ->
                mutableViewState.postValue(CampaignViewState.Error(R.string.bst_fail_to_load_campaigns))
            })
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    sealed class CampaignViewState {
        object Loading : CampaignViewState()
        data class Loaded(
            val listEntryPoints: List<ListEntryPoint> = emptyList()
        ) : CampaignViewState()

        data class Error(@StringRes val messageResId: Int) :
            CampaignViewState()
    }
}
