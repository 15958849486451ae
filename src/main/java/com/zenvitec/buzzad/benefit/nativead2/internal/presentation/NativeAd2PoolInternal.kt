/*
 * Wires the native ad pool together for one unit id: a single service instance, shared by the ad
 * use cases, holds the loaded ads, and one view model per adKey handles binding and listeners.
 * loadAds must finish before getNativeAd can hand out ads, and it also records the requested
 * count. bind, unbind and the listener calls create a key's view model on first use, so any of
 * them can come first. dispose tears down every view model and empties the service's queue and key
 * map.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.application.GetNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.IsAutoRefreshEnabledOnUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.LoadAdsUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.PeekNextNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.RefreshNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import io.reactivex.Single

class NativeAd2PoolInternal(
    unitId: String,
) {
    /**
     * One view model per adKey, created lazily; dispose calls dispose on each but does not remove
     * the entries.
     */
    private val viewModels = hashMapOf<Int, NativeAd2ViewModel>()

    // Services
    private val remoteConfigRepository = NativeRemoteConfig()
    /**
     * The same remote config instance feeds both the service and the auto-refresh use case, so
     * both read one source.
     */
    private val nativeAdService = NativeAdServiceImpl(
        NativeAdRepositoryImpl(unitId),
        remoteConfigRepository,
    )

    // Use Cases
    private val loadAdsUseCase = LoadAdsUseCase(nativeAdService)
    private val getNativeAdUseCase = GetNativeAdUseCase(nativeAdService)
    private val peekNextNativeAdUseCase = PeekNextNativeAdUseCase(nativeAdService)
    private val isAutoRefreshEnabledOnUseCase = IsAutoRefreshEnabledOnUseCase(remoteConfigRepository)
    private val refreshNativeAdUseCase = RefreshNativeAdUseCase(nativeAdService)

    /**
     * Count from the most recent loadAds call; stays 0 until loadAds is called, and is recorded
     * even if that load later fails.
     */
    private var lastRequestAdCount: Int = 0

    internal fun dispose() {
        viewModels.map { (_, nativeAdComponentsViewModel) ->
            nativeAdComponentsViewModel.dispose()
        }
        nativeAdService.dispose()
    }

    internal fun loadAds(requestAdCount: Int): Single<Int> {
        // Recorded before the load is subscribed, so getLastRequestAdCount reflects the request
        // and not how many ads actually arrived.
        lastRequestAdCount = requestAdCount
        return loadAdsUseCase(adCount = requestAdCount)
    }

    internal fun getNativeAd(adKey: Int): Single<NativeAd> {
        return getNativeAdUseCase(adKey = adKey)
    }

    internal fun peekNextNativeAd(): NativeAd? {
        return peekNextNativeAdUseCase()
    }

    internal fun isAutoRefreshEnabled(): Single<Boolean> {
        return isAutoRefreshEnabledOnUseCase()
    }

    internal fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return refreshNativeAdUseCase(adKey = adKey)
    }

    internal fun bind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        // The pool passes itself in, giving the key's view model access to this pool when binding.
        getOrCreateNativeAdComponentsViewModel(key = adKey).run {
            bind(
                pool = this@NativeAd2PoolInternal,
                adKey = adKey,
                nativeAd2ViewComponents = nativeAd2ViewComponents,
            )
        }
    }

    internal fun unbind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        // Unbinding a key never seen before still creates an empty view model for it.
        getOrCreateNativeAdComponentsViewModel(key = adKey).unbindView(nativeAd2ViewComponents)
    }

    private fun getOrCreateNativeAdComponentsViewModel(key: Int): NativeAd2ViewModel {
        // Membership is checked first, so the non-null assertion below cannot fail.
        return if (key in viewModels) {
            viewModels[key]!!
        } else {
            val nativeAdComponentsViewModel = NativeAd2ViewModel()
            viewModels[key] = nativeAdComponentsViewModel
            nativeAdComponentsViewModel
        }
    }

    internal fun getLastRequestAdCount(): Int {
        return lastRequestAdCount
    }

    /**
     * Listeners can be added before bind; they attach to the same view model that bind later uses
     * for this key.
     */
    internal fun addNativeAd2EventListener(adKey: Int, listener: BuzzNativeAdEventsListener) {
        getOrCreateNativeAdComponentsViewModel(adKey).addNativeAd2EventListener(listener)
    }

    internal fun removeNativeAd2EventListener(adKey: Int, listener: BuzzNativeAdEventsListener) {
        getOrCreateNativeAdComponentsViewModel(adKey).removeNativeAd2EventListener(listener)
    }

    internal fun addNativeAd2StateChangedListener(adKey: Int, listener: BuzzNativeRefreshEventsListener) {
        getOrCreateNativeAdComponentsViewModel(adKey).addNativeAd2StateChangedListener(listener)
    }

    internal fun removeNativeAd2StateChangedListener(adKey: Int, listener: BuzzNativeRefreshEventsListener) {
        getOrCreateNativeAdComponentsViewModel(adKey).removeNativeAd2StateChangedListener(listener)
    }

    companion object {
        /**
         * Bounds on the ad count; nothing in this class checks requestAdCount against them.
         */
        internal const val MIN_AD_COUNT = 1
        internal const val MAX_AD_COUNT = 10
    }
}
