/*
 * Declares the local event store: saving, reading, counting and deleting events, plus counting and
 * deleting stale ones, all suspending, with one shared query limit.
 */
package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventEntity

internal interface EventsLocalDataSource {

    suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity>

    suspend fun getEvents(): Collection<EventEntity>

    suspend fun deleteEvents(events: Collection<EventEntity>)

    suspend fun getEventsCount(): Int

    suspend fun getStaleEventsCount(): Int

    suspend fun deleteStaleEvents()

    val eventQueryLimit: Int
}
