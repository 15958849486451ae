package com.zenvitec.booster.internal.feature.event.infrastructure

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BuzzUUID

internal class RemoteEventDataSourceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    @BuzzUUID private val buzzUuid: String
): RemoteEventDataSource {
    override fun insertEvent(event: Event): Single<RemoteEventResponse> {
        val request = buzzBoosterApi.sendEvent(buzzUuid, event.toBody(), appKey)
        val response = request.toSingle { RemoteEventResponse.Success(event) as RemoteEventResponse }
        // Any failure of the single-event request is mapped to DoNotRetry, so send errors never
        // reach the retry path as errors.
        return response.onErrorReturn { _: Throwable -> RemoteEventResponse.DoNotRetry(event) }
    }

    override fun insertEvents(events: List<Event>): Single<List<Event>> {
        val request = buzzBoosterApi.sendEvents(buzzUuid, events.toBody(), appKey)
        // The input list is returned unchanged once the batch request completes.
        return request.toSingle { events }
    }
}
