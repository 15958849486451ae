/*
 * Retrofit GET to priority_content; each map entry becomes a query parameter sent as given, since
 * encoded = true skips URL-encoding.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface PriorityContentApi {

    @GET("priority_content")
    fun requestPriorityContent(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any>): Single<PriorityContentResponse>
}
