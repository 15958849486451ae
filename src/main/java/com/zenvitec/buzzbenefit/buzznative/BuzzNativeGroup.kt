package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzbenefit.BuzzAdError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * A group of [BuzzNative].
 *
 * @property nativeCount Number of [BuzzNative]s that is loadable from [load] method.
 * @see [load]
 * @see [dispose]
 */
class BuzzNativeGroup(
    unitId: String,
) {
    /**
     * The pool is created on first use, so constructing a group does no ad work until load or a
     * native is bound.
     */
    private val pool: NativeAd2PoolInternal by lazy { NativeAd2PoolInternal(unitId) }

    private val disposables = CompositeDisposable()
    val natives: MutableList<BuzzNative> = mutableListOf()

    val nativeCount: Int
        get() = natives.size

    /**
     * Clears creatives that had been loaded.
     */
    fun dispose() {
        disposables.dispose()
        natives.forEach {
            it.dispose()
        }
    }

    /**
     * Loads ads as much as [requestAdCount].
     *
     * @property onSuccess returns the count of loaded creatives.
     * @see [BuzzNative]
     */
    fun load(
        requestAdCount: Int,
        onSuccess: (adCount: Int) -> Unit,
        onFailure: (error: BuzzAdError) -> Unit,
    ) {
        // Between 1 and 10 ads can be requested per load.
        if (requestAdCount !in 1..10) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }
        if (!BuzzAdBenefitBase.isInitialized()) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }

        // Natives from a previous load are disposed and removed, so only new ones remain in the
        // list and count toward nativeCount.
        natives.forEach { it.dispose() }
        natives.clear()

        val loadResult = pool.loadAds(requestAdCount)
        // Success and failure consumers; the subscription is kept so dispose() can release it.
        val observer = ConsumerSingleObserver<Int>(
            { adCount ->
                for (i in 0 until adCount) {
                    // Inserting at index i puts the new natives at the front in pool order; each
                    // keeps index i into the shared pool.
                    natives.add(i, BuzzNative(pool, i))
                }
                onSuccess.invoke(adCount)
            },
            {
                onFailure.invoke(BuzzAdError(it))
            },
        )
        loadResult.subscribe(observer)
        // Registered so dispose() can release the load subscription along with the natives.
        disposables.add(observer)
    }
}
