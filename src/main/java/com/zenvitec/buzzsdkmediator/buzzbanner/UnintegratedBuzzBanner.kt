/*
 * Implements the wrapper for when the library is absent. Queries report nothing, with null configs
 * and sizes and false flags, and setters and init are ignored, so callers can use the same
 * interface without checking for the library first.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

internal class UnintegratedBuzzBanner : BuzzBannerWrapper {
    override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig? {
        return null
    }

    override fun hasDefaultBuzzBannerConfig(): Boolean {
        return false
    }

    override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize? = null

    override fun isIntegrated(): Boolean {
        return false
    }

    override fun init(
        appId: String,
        appSecret: String,
        context: Context,
    ) {
        // do nothing
    }

    override val isInitialized: Boolean
        get() = false

    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        // do nothing
    }

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        // do nothing
    }
}
