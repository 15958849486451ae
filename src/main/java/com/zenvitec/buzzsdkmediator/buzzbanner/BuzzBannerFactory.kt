/*
 * Chooses the wrapper implementation at runtime and logs which: the delegating one when the
 * library classes load, otherwise one that does nothing.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import com.zenvitec.lib.BuzzLog

internal class BuzzBannerFactory {
    companion object {
        const val TAG = "BuzzBannerFactory"

        fun create(): BuzzBannerWrapper {
            return if (BuzzBannerWrapper.isIntegrated()) {
                BuzzLog.d(TAG, "BuzzBanner is integrated.")
                IntegratedBuzzBanner()
            } else {
                BuzzLog.d(TAG, "BuzzBanner is NOT integrated.")
                UnintegratedBuzzBanner()
            }
        }
    }
}
