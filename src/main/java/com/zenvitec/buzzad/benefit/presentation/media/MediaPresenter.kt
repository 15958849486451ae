package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

/**
 * Handles a click on the ad's media: the landing page opens, and once it did, an ad with a reward
 * left to earn asks the ad server for it; a granted reward counts as the user's participation.
 */
class MediaPresenter(
    private val mediaContractView: MediaContract.View,
    private val nativeAd: NativeAd,
    private val campaignInteractor: CampaignInteractor,
    private val authManager: AuthManager,
    private val packageName: String,
    private val rewardEventListener: RewardEventListener?,
    private val conversionEventListener: ConversionTracker.OnConversionEventListener?,
    private val biSessionProvider: BiSessionProvider?,
) : MediaContract.Presenter {
    private var rewardRequested = false

    override fun onBind() {
        mediaContractView.getMediaView().setCreative(nativeAd.ad.creative)
    }

    override fun onClicked(landingRequired: Boolean) {
        rewardEventListener?.onClicked()
        if (!landingRequired) return
        campaignInteractor.click(nativeAd, object : LauncherInternal.LauncherEventListener {
            override fun onLandingSucceeded(launcher: LauncherInternal, launchInfo: LaunchInfo) = requestReward()

            override fun onOtherAppLaunched(launcher: LauncherInternal, launchInfo: LaunchInfo) = requestReward()

            override fun onLandingFailed(launcher: LauncherInternal, launchInfo: LaunchInfo, status: LauncherInternal.Status) {
                rewardEventListener?.onFailure(BuzzRewardResult.BROWSER_NOT_LAUNCHED)
            }
        })
    }

    private fun requestReward() {
        if (nativeAd.reward <= 0 || nativeAd.isRewarded || nativeAd.isParticipated || rewardRequested) return
        rewardRequested = true
        campaignInteractor.requestReward(nativeAd, object : EventRequestListener {
            override fun onSuccess() {
                rewardRequested = false
                nativeAd.markAsRewarded()
                rewardEventListener?.onSuccess()
                conversionEventListener?.onConversionEvent(ConversionTracker.ConversionEvent.Success)
            }

            override fun onFailure(rewardError: RewardError) {
                rewardRequested = false
                rewardEventListener?.onFailure(BuzzRewardResult.getNativeAdRewardResultFromException(rewardError))
                conversionEventListener?.onConversionEvent(ConversionTracker.ConversionEvent.Failure)
            }
        })
        rewardEventListener?.onRequested()
    }
}
