/*
 * Stores, reads, counts and removes queued events through the DAO, and treats events older than
 * three days as stale. Reads and counts cover only recent events, while stale ones are counted and
 * deleted separately in batches of MAX_EVENTS_COUNT.
 */
package com.zenvitec.bi.internal.data.source.event.local

import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import kotlin.time.Duration.Companion.days

internal class EventsLocalDataSourceImpl(
    private val dao: EventsDao,
    private val eventFilter: EventFilter
) : EventsLocalDataSource {
    companion object {
        const val TAG: String = "EventsLocalDataSource"
        /**
         * Caps both a single read and a single stale-delete batch at 300 rows, and eventQueryLimit
         * exposes this value.
         */
        const val MAX_EVENTS_COUNT = 300
    }

    override suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity> {
        // Only the collection that filterOut returns is inserted, and rows with the same id are
        // replaced.
        dao.insertEvent(eventFilter.filterOut(events))
        // Return the events as given, before filtering
        return events
    }

    override suspend fun getEvents(): Collection<EventEntity> {
        // For example, at 1,000,000,000 ms, going back three days (259,200,000 ms) gives a cutoff
        // of 740,800,000, and the oldest 300 events at or after it are returned.
        return dao.getEvents(System.currentTimeMillis() - 3.days.inWholeMilliseconds, MAX_EVENTS_COUNT)
    }

    override suspend fun deleteEvents(events: Collection<EventEntity>) {
        val eventIdSet = events.map { it.id }
        dao.deleteEvents(eventIdSet)
    }

    override suspend fun getEventsCount(): Int {
        return dao.getEventsCount(System.currentTimeMillis() - 3.days.inWholeMilliseconds)
    }

    override suspend fun getStaleEventsCount(): Int {
        return dao.getStaleEventsCount(System.currentTimeMillis() - 3.days.inWholeMilliseconds)
    }

    override suspend fun deleteStaleEvents() {
        dao.deleteStaleEvents(System.currentTimeMillis() - 3.days.inWholeMilliseconds, eventQueryLimit)
    }

    override val eventQueryLimit: Int
        get() = MAX_EVENTS_COUNT
}
