/*
 * One inject per target type, a native ad view or the AlmeLinService, each filled by
 * NativeComponentProviderImpl.
 */
package com.zenvitec.buzzad.benefit.presentation.di

import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal

/**
 * Injects a unit's native ad views.
 */
interface NativeComponent {
    fun inject(nativeAdViewInternal: NativeAdViewInternal)

    fun inject(almeLinService: AlmeLinService)
}
