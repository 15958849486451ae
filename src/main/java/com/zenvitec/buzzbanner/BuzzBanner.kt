/*
 * The keys, the init flag and the age verifier live in the companion object, so BuzzBannerAdLoader
 * reads them without an instance; calling init on any instance overwrites them. Only the default
 * config belongs to the instance.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import com.zenrovel.renrinex.unit.adcash.BannerAdSize

/**
 * The banner module: set up once with the app's keys at the ad service; its views and loaders read
 * those keys from here.
 */
class BuzzBanner {
    var defaultBuzzBannerConfig: BuzzBannerConfig? = null
        private set

    val isInitialized: Boolean
        get() = initialized

    fun init(appId: String, appSecret: String, context: Context) {
        Companion.appId = appId
        Companion.appSecret = appSecret
        initialized = true
    }

    fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig?) {
        defaultBuzzBannerConfig = buzzBannerConfig
    }

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        ageVerifier = buzzBannerAgeVerifier
    }

    enum class BannerSize {
        W320XH50,
        W320XH100,
        DYNAMIC,
        ;

        companion object {
            /**
             * A one-to-one mapping onto the banner library's sizes. The when is exhaustive, so
             * adding a size without a case fails to compile.
             */
            fun convertToZenrovelSize(bannerSize: BannerSize): BannerAdSize = when (bannerSize) {
                W320XH50 -> BannerAdSize.W320XH50
                W320XH100 -> BannerAdSize.W320XH100
                DYNAMIC -> BannerAdSize.DYNAMIC
            }
        }
    }

    companion object {
        /**
         * The setters are private to the class, so only init and setBuzzBannerAgeVerifier change
         * these values.
         */
        var appId: String? = null
            private set
        var appSecret: String? = null
            private set
        var initialized = false
            private set

        /** Until the app sets one, the user's age counts as not verified. */
        var ageVerifier: BuzzBannerAgeVerifier = object : BuzzBannerAgeVerifier {
            override fun isVerified(): Boolean = false
        }
            private set
    }
}
