/*
 * Loads a campaign together with the app config and the stored page state, publishes them as one
 * ViewState on LiveData, and records page-visit events once per campaign. A load can start from a
 * campaign id, where the three fetches run in parallel. It can also start from a campaign type,
 * where the campaign comes first and its id drives the other two fetches. actionCampaign swaps in
 * new campaign details from a participate call, and userEnteredPage saves the entered flag under
 * campaignId. All subscriptions go into one CompositeDisposable, which is cleared in onCleared.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

internal class CampaignViewModel(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState
) : ViewModel() {
    /**
     * Empty until a load sets it; userEnteredPage writes the page state under whatever value this
     * holds at the time of the call.
     */
    var campaignId: String = ""
    private val disposables = CompositeDisposable()
    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState>
        get() = _viewState
    /**
     * The id of the last campaign that had visit events sent; trackVisitEvent compares against it
     * to skip repeats.
     */
    var visitedCampaignId: String? = null

    fun loadCampaign(campaignId: String) {
        this.campaignId = campaignId
        // postValue allows a call from any thread; the loading state also drops any previous
        // campaign pair and error flag.
        _viewState.postValue(ViewState(loading = true))
        // combines campaign, config and page state into ((config, campaign), pageState)
        val campaignSingle = Single.zip(
            fetchCampaign(campaignId = campaignId, userId = userId),
            fetchBuzzBoosterConfig().subscribeOn(Schedulers.io()),
            fetchCampaignPageState(campaignId = campaignId).subscribeOn(Schedulers.io()),
            Function3 { campaign: Campaign, buzzBoosterConfig: BuzzBoosterConfig, campaignPageState: CampaignPageState ->
                Pair(Pair(buzzBoosterConfig, campaign), campaignPageState)
            }
        )
        campaignSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // wasEnteredPage comes from the stored page state; CampaignResultView uses it
                    // to decide whether to show the pop-up.
                    _viewState.value = ViewState(
                        campaignConfigPair = it.first,
                        wasEnteredPage = it.second.isUserEntered
                    )
                    // it.first is the (config, campaign) pair, so second here is the campaign.
                    with(it.first) { trackVisitEvent(second) }
                }, {
                    // A failure in any of the three fetches fails the zip and ends up here.
                    _viewState.value = ViewState(error = true)
                }
            )
            .also { disposables.add(it) }
    }

    /**
     * This overload fetches page state with the loaded campaign's id and stores that id as
     * campaignId.
     */
    fun loadCampaign(campaignType: CampaignType) {
        _viewState.postValue(ViewState(loading = true))
        // combines campaign, config and page state into ((config, campaign), pageState)
        val campaignSingle = fetchCampaign(userId = userId, campaignType = campaignType)
            .flatMap { campaign: Campaign ->
                Single.zip(
                    fetchBuzzBoosterConfig().subscribeOn(Schedulers.io()),
                    fetchCampaignPageState(campaignId = campaign.id).subscribeOn(Schedulers.io()),
                    BiFunction { buzzBoosterConfig: BuzzBoosterConfig, campaignPageState: CampaignPageState ->
                        Pair(Pair(buzzBoosterConfig, campaign), campaignPageState)
                    }
                )
            }
        // Unlike the id overload, config and page state wait for the campaign, because the
        // page-state fetch needs its id; a failure anywhere in the chain reaches the error
        // handler.
        campaignSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    campaignId = it.first.second.id
                    _viewState.value = ViewState(
                        campaignConfigPair = it.first,
                        wasEnteredPage = it.second.isUserEntered
                    )
                    with(it.first) { trackVisitEvent(second) }
                }, {
                    _viewState.value = ViewState(error = true)
                }
            )
            .also { disposables.add(it) }
    }

    // page visit and page session start tracking, once per campaign
    fun trackVisitEvent(campaign: Campaign) {
        // Example: loading campaign A twice tracks it once. Loading A, then B, then A tracks three
        // times, because only the last id is kept.
        if (visitedCampaignId == campaign.id) return

        visitedCampaignId = campaign.id
        UserEventTracker.track(
            type = UserEventType.PAGE_VISIT,
            values = mapOf(
                UserEventValueKey.PAGE_NAME to campaign.details.type.name,
            )
        )
        // buzzBoosterPage reads the current view state, which a load result sets to this
        // campaign before calling this.
        UserEventTracker.trackPageSessionStart(
            page = buzzBoosterPage
        )
    }

    fun actionCampaign(url: String) {
        // Does nothing while no campaign pair is held, for example during loading or after an
        // error.
        viewState.value?.campaignConfigPair?.let { campaignConfigPair ->
            campaignActionService.participate(url, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Keeps the config and the campaign id but builds the campaign from the
                        // participate response. wasEnteredPage falls back to its default of true,
                        // so this state never triggers the pop-up.
                        _viewState.value = ViewState(
                            campaignConfigPair = Pair(
                                campaignConfigPair.first,
                                Campaign(campaignConfigPair.second.id, it)
                            )
                        )
                    },
                    {
                        // A failed participate call replaces the shown campaign with the error
                        // state.
                        _viewState.value = ViewState(error = true)
                    }
                )
                .also { disposables.add(it) }
        }
    }

    fun userEnteredPage() {
        // Marks the page as entered for the current campaignId, so a later load reads
        // isUserEntered as true and keeps the pop-up hidden.
        val campaignPageState = CampaignPageState(
            campaignId = campaignId,
            isUserEntered = true
        )
        updateCampaignPageState(campaignPageState)
    }

    override fun onCleared() {
        // Clearing disposes any running fetches, so their callbacks stop writing to LiveData once
        // the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Worked out from the current view state on every read. While loading or after an error there
     * is no campaign, so it returns Page.Unknown.
     */
    val buzzBoosterPage: Page
        get() = viewState.value?.campaignConfigPair?.second?.details?.type?.toPage() ?: Page.Unknown

    /**
     * One snapshot for the screen: a loading state, an error state, or a (config, campaign) pair.
     * wasEnteredPage defaults to true, so any state built without page info never shows the
     * pop-up.
     */
    data class ViewState(
        val campaignConfigPair: Pair<BuzzBoosterConfig, Campaign>? = null,
        val error: Boolean = false,
        val loading: Boolean = false,
        val wasEnteredPage: Boolean = true
    )
}
