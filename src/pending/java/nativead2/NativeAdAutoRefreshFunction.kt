/*
 * Maps the auto-refresh flag to the value that drives the next refresh step. When the flag is off,
 * the model and pool are left untouched. When it is on, the model is marked as requested and the
 * pool refreshes the ad at this position.
 */
package nativead2

import Ia.B_2
import Ia.j
import Ia.k_2
import Va.x1_2
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

internal class NativeAdAutoRefreshFunction(
    private val model: NativeAd2ViewModel,
    private val pool: NativeAd2PoolInternal,
    private val position: Int,
) : Function1<Boolean, j> {
    override fun invoke(isAutoRefreshEnabled: Boolean): j {
        return if (!isAutoRefreshEnabled) {
            // Emitter body of a source that completes without emitting anything.
            val completeOnSubscribe = { emitter: k_2<*> -> emitter.onComplete() }
            Ta.c_2()
        } else {
            // This runs before the pool call, so the model is notified ahead of the refresh it
            // triggers.
            model.onRequested()
            val nativeAdSingle: B_2<NativeAd> = pool.refreshNativeAd(position)
            x1_2(2, nativeAdSingle)
        }
    }
}
