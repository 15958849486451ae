/*
 * Domain contract for loading ads: callers see only this interface, while AdRepositoryImpl does
 * the session and network work.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import io.reactivex.Single

interface AdRepository {
    /**
     * Up to [size] ads of the unit (as many as the server gives when null) whose creatives are of
     * the [supportedTypes].
     */
    fun fetchAds(unitId: String, size: Int?, supportedTypes: List<String>): Single<AdResult>
}
