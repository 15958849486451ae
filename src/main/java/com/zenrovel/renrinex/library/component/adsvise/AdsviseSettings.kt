/*
 * Holds the SSP setup that the ad components share: a lazily created logger, SSP initialisation
 * and the check that tells a blocked app from a no-fill.
 */
package com.zenrovel.renrinex.library.component.adsvise

import android.content.Context
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.SdkInitListener
import com.zenrovel.renrinex.library.pixel.Pixelog

internal object AdsviseSettings {
    val pixel: Pixelog by lazy { Pixelog("Library:Component:Adsvise") }

    /**
     * Initialises the SSP once per app key, then runs the block on the SSP's answer.
     */
    fun initSSP(context: Context, appKey: String, block: () -> Unit) {
        // When the SSP is already initialised, the block runs at once on the calling thread;
        // otherwise it runs from the SDK's init listener. The app key reaches the SDK only through
        // init, so a key given after initialisation is not used.
        if (AdPopcornSSP.isInitialized(context)) {
            block()
        } else {
            AdPopcornSSP.init(context, appKey, SdkInitListener { block() })
        }
    }

    /**
     * The SSP refuses a blocked app or placement with its own code; other errors are plain no-fills.
     */
    fun verifyBlocked(error: SSPErrorCode?): Boolean = error?.errorCode == SSPErrorCode.BLOCKED_APP
}
