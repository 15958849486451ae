/*
 * Forwards priority-content requests to the data source and reshapes only the failures. Retrofit
 * HTTP errors become ApiException, while any other error reaches subscribers as it came.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import io.reactivex.Single
import retrofit2.HttpException
import com.zenvitec.buzzad.benefit.core.network.ApiException

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository

internal class PriorityContentRepositoryImpl (
    private val dataSource: PriorityContentDataSource
) : PriorityContentRepository {

    /**
     * A status of 500 or higher maps to SERVER_ERROR, and anything lower, such as 404, maps to
     * CLIENT_ERROR. The exception carries the HTTP status message, not the response body.
     */
    override fun requestPriorityContent(
        feedUnitId: String?,
        cursor: String?,
        entryType: String,
        clickEvent: String?
    ): Single<PriorityContentResponse> {
        // Passes every argument through unchanged, nulls included; an HTTP error status becomes
        // the ApiException of its kind.
        return dataSource.requestPriorityContent(
            feedUnitId,
            cursor,
            entryType,
            clickEvent
        ).onErrorResumeNext { e: Throwable ->
            Single.error(
                if (e !is HttpException) e
                else ApiException(if (e.code() >= 500) ApiException.ErrorType.SERVER_ERROR else ApiException.ErrorType.CLIENT_ERROR, e.message()),
            )
        }
    }
}
