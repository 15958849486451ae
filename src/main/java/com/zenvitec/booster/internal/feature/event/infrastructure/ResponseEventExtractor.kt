/*
 * Turns a send response into its event without touching the local store: Success yields the event,
 * while DoNotRetry and Failure are thrown as errors.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event

internal object ResponseEventExtractor : (RemoteEventResponse) -> Event {
    override fun invoke(response: RemoteEventResponse): Event {
        return when (response) {
            is RemoteEventResponse.Success -> response.event
            is RemoteEventResponse.DoNotRetry -> throw Exception("Rejected by server: ${response.event}")
            is RemoteEventResponse.Failure -> throw response.throwable
        }
    }
}
