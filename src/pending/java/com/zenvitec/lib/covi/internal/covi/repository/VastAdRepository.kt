package com.zenvitec.lib.covi.internal.covi.repository

import rx.Completable
import rx.Single

import vast.VastAd

/**
 * Stores VAST ads by video ad key for later loading.
 */
internal interface VastAdRepository {
    fun load(videoAdKey: String): Single<VastAd>

    fun save(videoAdKey: String, vastAd: VastAd): Completable
}
