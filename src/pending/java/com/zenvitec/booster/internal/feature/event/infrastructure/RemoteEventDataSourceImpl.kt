package com.zenvitec.booster.internal.feature.event.infrastructure

import Ia.B_2
import Ra.i_2
import Wa.g_2
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BuzzUUID

internal class RemoteEventDataSourceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    @BuzzUUID private val buzzUuid: String
): RemoteEventDataSource {
    override fun insertEvent(event: Event): B_2<RemoteEventResponse> {
        val request = buzzBoosterApi.sendEvent(buzzUuid, event.toBody(), appKey)
        val response = i_2(request, { RemoteEventResponse.Success(event) as RemoteEventResponse }, 0, null)
        // Any failure of the single-event request is mapped to DoNotRetry, so send errors never
        // reach the retry path as errors.
        return g_2(response, { _: Throwable -> RemoteEventResponse.DoNotRetry(event) as RemoteEventResponse }, 2)
    }

    override fun insertEvents(events: List<Event>): B_2<List<Event>> {
        val request = buzzBoosterApi.sendEvents(buzzUuid, events.toBody(), appKey)
        // The input list is returned unchanged once the batch request completes.
        return i_2(request, { events }, 0, null)
    }
}
