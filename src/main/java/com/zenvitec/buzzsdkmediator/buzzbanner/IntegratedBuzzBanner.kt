/*
 * Implements the wrapper by delegating to a single library BuzzBanner held for the wrapper's life,
 * converting configs and sizes between mediator and library types on the way in and out.
 * isIntegrated is hard-wired to true here, so the class should only be created once the library
 * classes load, as the factory does.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

internal class IntegratedBuzzBanner : BuzzBannerWrapper {
    private val buzzBanner = BuzzBanner()

    override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig? {
        return BuzzBannerConfig.map(buzzBanner.defaultBuzzBannerConfig)
    }

    override fun hasDefaultBuzzBannerConfig(): Boolean {
        return buzzBanner.defaultBuzzBannerConfig != null
    }

    override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize? {
        // A null default config yields null here rather than the converter's W320XH50 fallback.
        return if (buzzBanner.defaultBuzzBannerConfig != null) {
            BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(
                buzzBanner.defaultBuzzBannerConfig?.bannerSize,
            )
        } else {
            null
        }
    }

    override fun init(
        appId: String,
        appSecret: String,
        context: Context,
    ) {
        buzzBanner.init(appId, appSecret, context)
    }

    override val isInitialized: Boolean
        get() = buzzBanner.isInitialized

    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        buzzBanner.setDefaultBuzzBannerConfig(BuzzBannerConfig.map(buzzBannerConfig))
    }

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        buzzBanner.setBuzzBannerAgeVerifier(buzzBannerAgeVerifier)
    }

    override fun isIntegrated(): Boolean {
        return true
    }
}
