package com.zenvitec.booster.internal.feature.event.infrastructure

import Ia.B_2
import com.zenvitec.booster.internal.feature.event.domain.Event

/**
 * insertEvent reports per-event outcomes; insertEvents returns the sent list on success.
 */
internal interface RemoteEventDataSource {
    fun insertEvent(event: Event): B_2<RemoteEventResponse>
    fun insertEvents(events: List<Event>): B_2<List<Event>>
}
