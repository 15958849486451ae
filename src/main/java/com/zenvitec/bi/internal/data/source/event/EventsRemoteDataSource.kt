/*
 * Sends one batch of events for one app id as a suspending network call.
 */
package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventDto

internal interface EventsRemoteDataSource {
    /**
     * Returns the events that were sent, or an empty collection when the upload failed.
     */
    suspend fun saveEvents(appId: String, events: Collection<EventDto>): Collection<EventDto>
}
