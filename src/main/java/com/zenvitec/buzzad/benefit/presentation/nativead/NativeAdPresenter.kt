/*
 * A null ad turns both calls into no-ops. The once-only rule rests on the ad's own isImpressed and
 * isParticipated flags, not on the presenter, so presenters for the same NativeAd share it.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor

/**
 * Reports the ad's impression (to the ad server) and its participation to the ad's listeners, each once.
 */
class NativeAdPresenter(
    private val nativeAd: NativeAd?,
    private val campaignInteractor: CampaignInteractor,
) : NativeAdContract.Presenter {
    override fun onImpressed() {
        val nativeAd = nativeAd ?: return
        if (nativeAd.isImpressed) return
        // The flag is set before the server call and the callbacks, so a call made from inside
        // them returns early.
        nativeAd.isImpressed = true
        campaignInteractor.impress(nativeAd)
        nativeAd.nativeAdEventListeners.forEach { it.onImpressed(nativeAd) }
    }

    override fun onParticipated() {
        val nativeAd = nativeAd ?: return
        // A view hears the participation both from its own reward and from the ad data change it broadcasts
        if (nativeAd.isParticipated) return
        nativeAd.markAsParticipated()
        nativeAd.nativeAdEventListeners.forEach { it.onParticipated(nativeAd) }
    }
}
