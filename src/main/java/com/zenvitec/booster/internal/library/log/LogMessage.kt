/*
 * Builds the warning for SDK methods that are called before initialization.
 */
package com.zenvitec.booster.internal.library.log

internal object LogMessage {
    fun nullSDKInstance(): String {
        // If the stack has fewer than five frames, the name "unknown" is used instead.
        return "Method(" + (Thread.currentThread().stackTrace.getOrNull(4)?.methodName ?: "unknown") + ") not called. BuzzBooster SDK is not initialized"
    }
}
