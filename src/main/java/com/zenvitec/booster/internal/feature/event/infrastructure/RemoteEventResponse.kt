/*
 * Outcome of one send: accepted, rejected for good, or failed; only Failure lacks the event.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event

sealed class RemoteEventResponse {
    class Success(val event: Event) : RemoteEventResponse()
    class DoNotRetry(val event: Event) : RemoteEventResponse()
    class Failure(val throwable: Throwable) : RemoteEventResponse()
}
