/*
 * Holds process-wide state that banners and interstitials share, and wraps the ad-unit request
 * they both make. BannerAdView.setAppKeySetting writes appKeySetting. InterstitialAdLoader reads
 * it and fails with NOT_INITIALIZED while it is null.
 */
package com.zenrovel.renrinex.unit.adcash

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.adunit.ResAdsUnit
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.business.data.interact.service.advertising.AdvertisingInteractor
import com.zenrovel.renrinex.domain.basement.block.BlockSessionType
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig
import com.zenrovel.renrinex.library.pixel.Pixelog

/**
 * The ad-cash unit's session: the keys that the last banner was given (the interstitial loader has
 * none of its own) and the ad-unit call that both make for a placement.
 */
internal object AdcashSettings {
    val pixel: Pixelog by lazy { Pixelog("Unit:Adcash") }

    /**
     * Volatile, so a value written on one thread is seen by reads on another.
     */
    @Volatile
    var appKeySetting: AppKeySetting? = null

    /**
     * Adapts the host's keys to the block config that the advertising interactor expects. The
     * token and metadata are empty, and clearing a session only calls back at once.
     */
    private class BlockConfig(private val setting: AppKeySetting) : IBlockConfig {
        override val appId: String get() = setting.appId
        override val appSecret: String get() = setting.appSecret
        override val blockSessionType: BlockSessionType get() = BlockSessionType.ADCASH
        override val accessToken: String get() = ""
        override val metaData: String get() = ""
        override fun clearBlockSession(callback: () -> Unit) = callback()
    }

    /**
     * Gives the placement's ad units, or the error to report.
     */
    fun retrieveAdUnits(
        context: Context,
        setting: AppKeySetting,
        placementId: String,
        response: (List<ResAdsUnit.AdUnit>?, AdError?) -> Unit,
    ) {
        // A new interactor is built for every request. A Failure becomes AdError(status, message).
        // When the message is empty, the failure's error text is used instead, so the listener
        // always gets some text from the service.
        AdvertisingInteractor.ADUnit(context, BlockConfig(setting)).retrieveADUnit(placementId) { result ->
            when (result) {
                is InteractDataResult.Success -> response(result.contract.adUnits, null)
                is InteractDataResult.Failure -> response(null, AdError(result.status, result.message.ifEmpty { result.error }))
            }
        }
    }
}
