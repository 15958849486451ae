package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse

internal interface PriorityContentRepository {
    /**
     * Every argument but the entry type may be null; entry type and click event arrive as their
     * string payloads, not as model types.
     */
    fun requestPriorityContent(feedUnitId: String?, cursor: String?, entryType: String, clickEvent: String?): Single<PriorityContentResponse>
}
