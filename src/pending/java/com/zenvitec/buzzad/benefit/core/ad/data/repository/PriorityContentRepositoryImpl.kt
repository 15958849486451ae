package com.zenvitec.buzzad.benefit.core.ad.data.repository

import io.reactivex.Single

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository

class PriorityContentRepositoryImpl (
    private val dataSource: PriorityContentDataSource
) : PriorityContentRepository {

    override fun requestPriorityContent(
        feedUnitId: String?,
        cursor: String?,
        entryType: String,
        clickEvent: String?
    ): Single<PriorityContentResponse> {
        // Passes every argument through unchanged, nulls included, and returns the data source's
        // result as is.
        return dataSource.requestPriorityContent(
            feedUnitId,
            cursor,
            entryType,
            clickEvent
        )
    }
}
