/*
 * Declares the one call that fetches priority content for an entry type. The feed unit, paging
 * cursor and click event are optional and stay null when unused.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse

/**
 * Data source for requesting priority content.
 */
internal interface PriorityContentDataSource {
    fun requestPriorityContent(feedUnitId: String? = null,
                               cursor: String? = null,
                               entryType: String,
                               clickEvent: String? = null): Single<PriorityContentResponse>
}
