/*
 * Delivers one stored refresh error to every refresh listener on the model when run, so it can be
 * posted for deferred execution.
 */
package nativead2

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError

/**
 * The listener list is read at run time, so listeners added after construction also receive the
 * error.
 */
internal class NativeAdRefreshFailureNotifier(
    private val model: NativeAd2ViewModel,
    private val error: BuzzAdError,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Both kinds notify the refresh listeners of the failure.
        when (kind) {
            0 -> model.buzzNativeRefreshEventsListeners.forEach {
                it.onFailure(error)
            }
            else -> model.buzzNativeRefreshEventsListeners.forEach {
                it.onFailure(error)
            }
        }
    }
}
