/*
 * Contract for saving and fetching VAST ads by video ad key as RxJava Single and Completable.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import io.reactivex.Completable
import io.reactivex.Single

import ad.vast.VastAd

internal interface VastAdRepository {
    fun load(videoAdKey: String): Single<VastAd>

    fun save(videoAdKey: String, vastAd: VastAd): Completable
}
