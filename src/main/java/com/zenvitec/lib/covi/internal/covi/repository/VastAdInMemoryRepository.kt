/*
 * Holds VAST ads in a process-wide map keyed by video ad key and exposes them through RxJava
 * types.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

import ad.vast.VastAd

internal object VastAdInMemoryRepository : VastAdRepository {
    private val vastAds = hashMapOf<String, VastAd>()

    /**
     * The lookup runs on each subscription, not when load is called. An unknown key ends the
     * Single with an IllegalStateException.
     */
    override fun load(videoAdKey: String): Single<VastAd> {
        return Single.create { emitter -> findVastAd(videoAdKey, emitter) }
    }

    private fun findVastAd(videoAdKey: String, emitter: SingleEmitter<VastAd>) {
        val videoAd = vastAds[videoAdKey]
        if (videoAd == null) {
            emitter.onError(IllegalStateException("VastAd with videoAdKey($videoAdKey) is not found"))
        } else {
            emitter.onSuccess(videoAd)
        }
    }

    /**
     * The ad is stored only when the returned Completable is subscribed, and it replaces any
     * existing entry for the key.
     */
    override fun save(videoAdKey: String, vastAd: VastAd): Completable {
        return Completable.create { emitter -> storeVastAd(videoAdKey, vastAd, emitter) }
    }

    private fun storeVastAd(videoAdKey: String, vastAd: VastAd, emitter: CompletableEmitter) {
        vastAds[videoAdKey] = vastAd
        emitter.onComplete()
    }
}
