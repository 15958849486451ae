package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinContent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope

class AlmeLinViewModel(
    private val nativeType: NativeType,
) {
    fun onNativeAdClicked(nativeAd: NativeAd, feedUnitId: String?, lifecycleScope: CoroutineScope?) {}

    fun onOverlayClick(nativeAd: NativeAd, feedUnitId: String) {}

    suspend fun updateOverlayState(nativeAd: NativeAd, nextNativeAd: NativeAd?, feedUnitId: String?, isNativeAdVisible: Boolean): Boolean = false

    suspend fun updateParticipatedOverlayState(nativeAd: NativeAd, nextNativeAd: NativeAd?, feedUnitId: String?, isNativeAdVisible: Boolean): Boolean = false

    companion object {
        var almeLinContent: AlmeLinContent? = null

        fun almeLinRemoteConfigEnabled(nativeType: NativeType, nativeAdId: String?, feedUnitId: String?): Boolean = false
    }
}
