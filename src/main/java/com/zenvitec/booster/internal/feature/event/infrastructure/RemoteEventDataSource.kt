/*
 * Declares remote sending of one event, answered with a typed response, or of a batch, answered
 * with the events.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.event.domain.Event

internal interface RemoteEventDataSource {
    fun insertEvent(event: Event): Single<RemoteEventResponse>
    fun insertEvents(events: List<Event>): Single<List<Event>>
}
