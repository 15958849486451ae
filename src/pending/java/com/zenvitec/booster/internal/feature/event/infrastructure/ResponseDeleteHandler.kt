package com.zenvitec.booster.internal.feature.event.infrastructure

import Ia.B_2
import Ra.i_2
import Wa.d_2
import com.zenvitec.booster.internal.feature.event.domain.Event

internal class ResponseDeleteHandler(private val repository: EventRepositoryImpl) : (RemoteEventResponse) -> B_2<Event> {

    /**
     * Success and rejection both delete the event locally; only failure leaves it stored.
     */
    override fun invoke(response: RemoteEventResponse): B_2<Event> {
        return when (response) {
            is RemoteEventResponse.Success -> {
                val deletion = repository.localDataSource.deleteEvents(listOf(response.event))
                i_2(deletion, { response.event }, 0, null)
            }
            is RemoteEventResponse.DoNotRetry -> {
                val deletion = repository.localDataSource.deleteEvents(listOf(response.event))
                val rejection = B_2.b(Exception("Rejected by server: ${response.event}"))
                // The deletion runs before the rejection error is emitted, so rejected events are
                // removed even though the stream errors and is then retried.
                d_2(0, rejection, deletion)
            }
            is RemoteEventResponse.Failure -> throw response.throwable
        }
    }
}
