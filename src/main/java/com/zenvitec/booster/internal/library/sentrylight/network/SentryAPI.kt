package com.zenvitec.booster.internal.library.sentrylight.network

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryStoreResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sentry's store endpoint, relative to the project's API path.
 */
internal interface SentryAPI {
    @POST("store/")
    fun sendEvent(@Body event: SentryEvent): Single<SentryStoreResponse>
}
