/*
 * Defines the mediator's facade over the banner library: reading the default config and size,
 * initialization and age verifier setup. IntegratedBuzzBanner and UnintegratedBuzzBanner implement
 * it. BannerSize mirrors the library's sizes with converters in both directions. The companion
 * isIntegrated probes for the library at runtime, and both the factory and the view wrapper use it
 * to choose their path.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier
import com.zenvitec.lib.BuzzLog

interface BuzzBannerWrapper {
    fun getDefaultBuzzBannerConfig(): BuzzBannerConfig?

    fun getDefaultBuzzBannerSize(): BannerSize?

    val isInitialized: Boolean

    fun hasDefaultBuzzBannerConfig(): Boolean

    fun isIntegrated(): Boolean

    fun init(
        appId: String,
        appSecret: String,
        context: Context,
    )

    fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig)

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier)

    enum class BannerSize {
        W320XH50,
        W320XH100,
        DYNAMIC,

        ;

        companion object {
            fun convertToBuzzBannerModuleSize(bannerSize: BannerSize): BuzzBanner.BannerSize =
                when (bannerSize) {
                    W320XH50 -> BuzzBanner.BannerSize.W320XH50
                    W320XH100 -> BuzzBanner.BannerSize.W320XH100
                    DYNAMIC -> BuzzBanner.BannerSize.DYNAMIC
                }

            /**
             * Takes a nullable library size; null or any unmatched value falls back to W320XH50,
             * so the result is never null.
             */
            fun convertToBuzzSdkMediatorSize(bannerAdSize: BuzzBanner.BannerSize?): BannerSize =
                when (bannerAdSize) {
                    BuzzBanner.BannerSize.W320XH50 -> W320XH50
                    BuzzBanner.BannerSize.W320XH100 -> W320XH100
                    BuzzBanner.BannerSize.DYNAMIC -> DYNAMIC
                    else -> W320XH50
                }
        }
    }

    companion object {
        /**
         * Referencing and loading both library classes fails when the library is absent; catching
         * Throwable lets linkage errors such as NoClassDefFoundError return false as well.
         */
        fun isIntegrated(): Boolean {
            return try {
                Class.forName(BuzzBanner::class.java.name)
                Class.forName(com.zenvitec.buzzbanner.BuzzBannerConfig::class.java.name)
                true
            } catch (e: Throwable) {
                BuzzLog.d("BuzzBannerWrapper", "BuzzBanner is NOT integrated.")
                false
            }
        }
    }
}
