/*
 * Wraps the event database's DAO as Rx operations and converts between domain events and local
 * DTOs in both directions. Inserts and deletes take whole collections, and deletes go by event id;
 * fetchEvent removes the row it returns, while fetchEvents leaves rows in place.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Maybe
import com.zenvitec.booster.internal.feature.event.domain.Event

internal class LocalEventDataSource(private val eventDatabase: EventDatabase) {

    fun insertEvents(events: Collection<Event>): Completable {
        return eventDatabase.eventDao().insertEvent(
            events.map { it.toLocalDto() }
        )
    }

    fun deleteEvents(events: Collection<Event>): Completable {
        return eventDatabase.eventDao().deleteEvents(events.map { it.id })
    }

    /**
     * If no row exists, the Maybe completes empty and nothing is deleted; otherwise the row is
     * deleted before it is mapped and emitted.
     */
    fun fetchEvent(): Maybe<Event> {
        val localEvent = eventDatabase.eventDao().fetchEvent()
        // The fetched event is removed from the local store
        val removedEvent = localEvent.flatMap { localDto: EventLocalDto ->
            eventDatabase.eventDao().deleteEvents(listOf(localDto.id)).toSingle { localDto }.toMaybe()
        }
        return removedEvent.map { localDto: EventLocalDto -> localDto.toEvent() }
    }

    fun fetchEvents(): Single<List<Event>> {
        // Reads at most MAX_EVENTS_COUNT, that is 300 rows.
        val localEvents = eventDatabase.eventDao().fetchEvents(MAX_EVENTS_COUNT)
        return localEvents.map { events: List<EventLocalDto> -> events.map { it.toEvent() } }
    }

    fun fetchEventCount(): Single<Int> {
        return eventDatabase.eventDao().fetchEventCount()
    }

    fun deleteExpired(): Completable {
        // For example, at a current time of 90,000,000 ms the cutoff is 90,000,000 − 86,400,000 =
        // 3,600,000 ms, a window of 24 hours, and deleteUntil receives that cutoff.
        val expiredTime = System.currentTimeMillis() - EXPIRED_TIME_MILLISECONDS
        return eventDatabase.eventDao().deleteUntil(expiredTime)
    }

    companion object {
        const val MAX_EVENTS_COUNT = 300
        const val EXPIRED_TIME_MILLISECONDS = 86400000
    }
}
