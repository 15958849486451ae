/*
 * Loads one native ad through a pool that is either created on the first load from the unit id or
 * passed in, with its ad key, by the internal constructor. Listeners are held here and registered
 * on the pool under that key, so listeners set before the pool exists are attached when load
 * creates it. Load subscriptions are collected so that dispose can cancel them before it releases
 * the pool and detaches the listeners.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzbenefit.BuzzAdError
import io.reactivex.disposables.CompositeDisposable

public class BuzzNative {
    private var refreshEventsListener: BuzzNativeRefreshEventsListener? = null

    private var adEventsListener: BuzzNativeAdEventsListener? = null

    private var pool: NativeAd2PoolInternal? = null
    internal val adKey: Int
    private val disposables: CompositeDisposable = CompositeDisposable()

    public constructor(unitId: String) {
        this.unitId = unitId
        // Public instances always use key 1, so their listeners and bindings are registered under
        // that key in their own pool.
        this.adKey = 1
    }

    internal constructor(internalPool: NativeAd2PoolInternal, adKey: Int) {
        // The unit id is left empty because load reads it only when no pool exists, and this
        // constructor always supplies a pool.
        this.unitId = ""
        this.adKey = adKey
        this.pool = internalPool
    }

    private val unitId: String

    public fun setRefreshEventsListener(buzzNativeRefreshEventsListener: BuzzNativeRefreshEventsListener?) {
        refreshEventsListener?.let { pool?.removeNativeAd2StateChangedListener(adKey, it) }
        refreshEventsListener = buzzNativeRefreshEventsListener
        buzzNativeRefreshEventsListener?.let { pool?.addNativeAd2StateChangedListener(adKey, it) }
    }

    public fun setAdEventsListener(buzzNativeAdEventsListener: BuzzNativeAdEventsListener?) {
        adEventsListener?.let { pool?.removeNativeAd2EventListener(adKey, it) }
        adEventsListener = buzzNativeAdEventsListener
        buzzNativeAdEventsListener?.let { pool?.addNativeAd2EventListener(adKey, it) }
    }

    internal fun dispose() {
        disposables.dispose()
        pool?.dispose()
        setRefreshEventsListener(null)
        setAdEventsListener(null)
    }

    public fun load(
        onSuccess: (BuzzNativeAd) -> Unit,
        onFailure: (BuzzAdError) -> Unit,
    ) {
        // Fails at once with a client error when the base SDK is not initialized, and no pool is
        // created.
        if (BuzzAdBenefitBase.isInitialized().not()) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }
        if (pool == null) {
            pool = NativeAd2PoolInternal(unitId)
            refreshEventsListener?.let { pool?.addNativeAd2StateChangedListener(adKey, it) }
            adEventsListener?.let { pool?.addNativeAd2EventListener(adKey, it) }
        }

        // Requests one ad, passes the load result to getNativeAd and wraps the ad that comes back;
        // an error anywhere in the chain goes to onFailure.
        pool!!
            .loadAds(1)
            .flatMap {
                pool!!.getNativeAd(it)
            }
            .map { nativeAd ->
                BuzzNativeAd(nativeAd)
            }
            .subscribe({
                onSuccess(it)
            }, {
                onFailure(BuzzAdError(it))
            }).let {
                disposables.add(it)
            }
    }

    internal fun bindPool(
        adKey: Int,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        pool?.bind(adKey, nativeAd2ViewComponents)
    }

    internal fun unbindPool(
        adKey: Int,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        pool?.unbind(adKey, nativeAd2ViewComponents)
    }
}
