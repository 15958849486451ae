/*
 * Fetches the configuration and then the user's rewards, and publishes them merged into one view
 * state through LiveData. loadReward runs the configuration fetch on an io thread, chains the
 * rewards fetch for the same user id and pairs the two results. It then switches to the main
 * thread to turn the configuration plugins into flags. The subscription is kept in a composite
 * disposable that is disposed when the view model is cleared.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import io.reactivex.schedulers.Schedulers

internal class MyRewardsViewModel(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    private val userId: String
) : ViewModel() {

    data class ViewState(
        val isPointEnabled: Boolean,
        val isExternalPointEnabled: Boolean,
        val externalPointLandingUrl: String,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
        val myRewards: MyRewards,
        val brandColorTheme: BrandColorTheme
    )

    private val viewStateLiveData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    private val disposables = CompositeDisposable()

    fun loadReward() {
        // Config is fetched first, then combined with the user's rewards
        val rewardsSingle = fetchBuzzBoosterConfig().subscribeOn(Schedulers.io()).flatMap { buzzBoosterConfig: BuzzBoosterConfig ->
            fetchMyRewards(userId).map { myRewards -> myRewards to buzzBoosterConfig }
        }.observeOn(AndroidSchedulers.mainThread())
        // The error handler is empty, so a failed fetch leaves viewState as it was, or unset.
        val observer = rewardsSingle.subscribe({ (myRewards, buzzBoosterConfig): Pair<MyRewards, BuzzBoosterConfig> ->
                val isPointEnabled = buzzBoosterConfig.plugins.point
                val externalPoint = buzzBoosterConfig.plugins.externalPoint
                val isExternalPointEnabled = externalPoint is ExternalPointPlugin.Enabled
                // Any external point plugin that is not Enabled gives an empty landing URL rather
                // than null.
                val externalPointLandingUrl =
                    (externalPoint as? ExternalPointPlugin.Enabled)?.landingUrl
                        ?: ""
                val isGifticonEnabled = buzzBoosterConfig.plugins.isGifticonEnabled
                val isCouponEnabled = buzzBoosterConfig.plugins.isCouponEnabled
                val isTicketEnabled = buzzBoosterConfig.plugins.isTicketEnabled
                val brandColorTheme = buzzBoosterConfig.brandColorTheme
                // postValue schedules the update, and if several values are posted before it runs,
                // only the last is delivered.
                viewStateLiveData.postValue(
                    ViewState(
                        isPointEnabled = isPointEnabled, isExternalPointEnabled = isExternalPointEnabled, externalPointLandingUrl = externalPointLandingUrl, isGifticonEnabled = isGifticonEnabled, isCouponEnabled = isCouponEnabled, isTicketEnabled = isTicketEnabled, myRewards = myRewards, brandColorTheme = brandColorTheme
                    )
                )
            }, {})
        // Each call starts a new fetch and adds its subscription; earlier ones run until they
        // finish or the view model is cleared.
        disposables.add(observer)
    }

    override fun onCleared() {
        // Disposing before super stops any fetch still in flight, so its callback cannot post into
        // a cleared view model.
        disposables.dispose()

        super.onCleared()
    }

    companion object
}
