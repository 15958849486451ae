package com.zenvitec.booster.internal.feature.event.infrastructure

import Ia.B_2
import Ia.b_2
import Ia.j
import Ra.i_2
import Ta.h_2
import Wa.g_2
import com.zenvitec.booster.internal.feature.event.domain.Event

internal class LocalEventDataSource(private val eventDatabase: EventDatabase) {

    fun insertEvents(events: Collection<Event>): b_2 {
        return eventDatabase.eventDao().insertEvent(
            events.map { it.toLocalDto() }
        )
    }

    fun deleteEvents(events: Collection<Event>): b_2 {
        return eventDatabase.eventDao().deleteEvents(events.map { it.id })
    }

    /**
     * The fetched event is deleted before it is returned, so a caller that fails afterwards loses
     * it.
     */
    fun fetchEvent(): j<Event> {
        val localEvent = eventDatabase.eventDao().fetchEvent()
        // The fetched event is removed from the local store
        val removedEvent = h_2(
            localEvent,
            { localDto: EventLocalDto ->
                i_2(eventDatabase.eventDao().deleteEvents(listOf(localDto.id)), { localDto }, 0, null)
            },
            0
        )
        return h_2(removedEvent, { localDto: EventLocalDto -> localDto.toEvent() }, 1)
    }

    fun fetchEvents(): B_2<List<Event>> {
        // At most 300 events are read in one call.
        val localEvents = eventDatabase.eventDao().fetchEvents(MAX_EVENTS_COUNT)
        return g_2(
            localEvents,
            { events: List<EventLocalDto> -> events.map { it.toEvent() } },
            0
        )
    }

    fun fetchEventCount(): B_2<Int> {
        return eventDatabase.eventDao().fetchEventCount()
    }

    fun deleteExpired(): b_2 {
        // Rows older than 86400000 ms, one day, before now are removed; for example at now =
        // 100000000 the cutoff is 13600000.
        val expiredTime = System.currentTimeMillis() - EXPIRED_TIME_MILLISECONDS
        return eventDatabase.eventDao().deleteUntil(expiredTime)
    }

    companion object {
        const val MAX_EVENTS_COUNT = 300
        const val EXPIRED_TIME_MILLISECONDS = 86400000
    }
}
