/*
 * Chooses one of four CTA renderings from the ad's flags on each bind; a missing creative gives
 * empty CTA text.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzCtaView

/**
 * Draws the CTA view in the state of the ad's reward: done once participated or rewarded,
 * participating once clicked, else the reward to earn or just the call to action.
 */
class CtaPresenter(private val ctaView: BuzzCtaView) {
    fun bind(nativeAd: NativeAd) {
        val callToAction = nativeAd.ad.creative?.callToAction.orEmpty()
        // Order matters: a participated or rewarded ad shows done even if clicked. With reward 50,
        // a clicked ad shows participating and an unclicked one offers 50. With reward 0, an ad
        // that is neither participated nor rewarded gets the no-reward state.
        when {
            nativeAd.isParticipated || nativeAd.isRewarded -> ctaView.renderViewParticipatedState(callToAction)
            nativeAd.isClicked && nativeAd.reward > 0 -> ctaView.renderViewParticipatingState(callToAction)
            nativeAd.reward > 0 -> ctaView.renderViewRewardAvailableState(callToAction, nativeAd.reward)
            else -> ctaView.renderViewRewardNotAvailableState(callToAction)
        }
    }
}
