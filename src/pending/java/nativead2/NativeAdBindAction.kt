/*
 * Turns a received native ad into a bind call on the view model. The model, pool, slot position
 * and view components are captured at construction, so the caller supplies only the ad.
 */
package nativead2

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * The position selects the pool slot the ad belongs to and is passed through unchanged.
 */
internal class NativeAdBindAction(
    private val model: NativeAd2ViewModel,
    private val pool: NativeAd2PoolInternal,
    private val position: Int,
    private val components: NativeAd2ViewComponents,
    private val kind: Int,
) : Function1<NativeAd, Unit> {
    override fun invoke(nativeAd: NativeAd) {
        // Both kinds bind the received ad the same way.
        when (kind) {
            0 -> NativeAd2ViewModel.bindNativeAdRecursive(model, pool, position, nativeAd, components)
            else -> NativeAd2ViewModel.bindNativeAdRecursive(model, pool, position, nativeAd, components)
        }
    }
}
