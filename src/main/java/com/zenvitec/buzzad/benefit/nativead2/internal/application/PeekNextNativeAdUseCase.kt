/*
 * Returns the spare ad the service kept from its last load, with no network call, or null if there
 * is none.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

internal class PeekNextNativeAdUseCase(
    private val nativeAdService: NativeAdService,
) {
    operator fun invoke(): NativeAd? {
        return nativeAdService.peekNextNativeAd()
    }
}
