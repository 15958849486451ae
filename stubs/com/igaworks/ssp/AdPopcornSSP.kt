// Stand-in for IGAWorks' AdPopcorn SSP SDK (com.igaworks.ssp), which no registry serves: the
// members that the ad SDK in com/zenrovel calls, written from those calls. It serves no ads of its
// own and reaches no network: init only remembers the app key.
package com.igaworks.ssp

import android.content.Context
import android.os.Handler
import android.os.Looper

fun interface SdkInitListener {
    fun onInitializationFinished()
}

object AdPopcornSSP {
    private val appKeys = mutableSetOf<String>()

    fun isInitialized(context: Context): Boolean = appKeys.isNotEmpty()

    fun init(context: Context, appKey: String, listener: SdkInitListener) {
        appKeys.add(appKey)
        Handler(Looper.getMainLooper()).post { listener.onInitializationFinished() }
    }
}

class SSPErrorCode(val errorCode: Int, val errorMessage: String) {
    override fun toString(): String = "SSPErrorCode($errorCode, $errorMessage)"

    companion object {
        const val NO_AD = 5002
        const val BLOCKED_APP = 5003
        const val NOT_INITIALIZED = 5004
    }
}
