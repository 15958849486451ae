/*
 * Maps each send response to the pipeline's next step. Accepted and rejected events are deleted
 * from the local store; Success then emits the event, while DoNotRetry fails with a rejection
 * error only after the deletion. Failure is thrown directly, so the event stays stored and the
 * repository's retry resubscribes.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.event.domain.Event

internal class ResponseDeleteHandler(private val repository: EventRepositoryImpl) : (RemoteEventResponse) -> Single<Event> {

    override fun invoke(response: RemoteEventResponse): Single<Event> {
        return when (response) {
            is RemoteEventResponse.Success -> {
                val deletion = repository.localDataSource.deleteEvents(listOf(response.event))
                deletion.toSingle { response.event }
            }
            is RemoteEventResponse.DoNotRetry -> {
                val deletion = repository.localDataSource.deleteEvents(listOf(response.event))
                val rejection = Single.error<Event>(Exception("Rejected by server: ${response.event}"))
                deletion.andThen(rejection)
            }
            is RemoteEventResponse.Failure -> throw response.throwable
        }
    }
}
