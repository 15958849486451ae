package com.zenvitec.booster.internal.feature.event.infrastructure

import io.reactivex.Single
import retrofit2.HttpException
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
        // A 4xx response is final for this event and is mapped to DoNotRetry; any other failure
        // (no connection, timeout, 5xx) is mapped to Failure, so the event stays stored.
        return response.onErrorReturn { throwable: Throwable ->
            if (throwable is HttpException && throwable.code() in 400..499) RemoteEventResponse.DoNotRetry(event) else RemoteEventResponse.Failure(throwable)
        }
    }

    override fun insertEvents(events: List<Event>): Single<List<Event>> {
        val request = buzzBoosterApi.sendEvents(buzzUuid, events.toBody(), appKey)
        // The input list is returned unchanged once the batch request completes.
        return request.toSingle { events }
    }
}
