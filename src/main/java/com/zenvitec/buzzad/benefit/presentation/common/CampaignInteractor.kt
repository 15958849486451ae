package com.zenvitec.buzzad.benefit.presentation.common

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.ImpressionUrlBuilder
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * What a view does with its ad's campaign: reports the impression, opens the landing page on a click,
 * and asks for the reward.
 */
class CampaignInteractor(
    private val context: Context,
    private val biSessionProvider: BiSessionProvider?,
    private val dispatcher: CampaignEventDispatcher,
    private val launcher: LauncherInternal,
) {
    fun impress(nativeAd: NativeAd) {
        nativeAd.ad.impressionUrls.orEmpty().forEach { url ->
            dispatcher.requestImpression(ImpressionUrlBuilder.Builder(url).biSessionProvider(biSessionProvider).build())
        }
    }

    /** Opens the ad's click url, through which the ad server records the click and leads to the landing page. */
    fun click(nativeAd: NativeAd, listener: LauncherInternal.LauncherEventListener?) {
        val clickUrl = nativeAd.ad.creative?.clickUrl ?: return
        launcher.launch(context, LaunchInfo(Uri.parse(clickUrl), nativeAd.unitId, nativeAd.ad, biSessionProvider), listener)
    }

    fun requestReward(nativeAd: NativeAd, listener: EventRequestListener) {
        dispatcher.requestReward(nativeAd.id, nativeAd.unitId, nativeAd.reward, listener)
    }
}
