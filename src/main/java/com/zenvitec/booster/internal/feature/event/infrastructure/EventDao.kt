/*
 * Data access for stored events: insert them, delete by ids or up to a policy time, and read one
 * event, a limited batch or the count.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Data access for the events table of the event databases.
 */
interface EventDao {
    fun insertEvent(events: Collection<EventLocalDto>): Completable

    fun deleteEvents(ids: List<String>): Completable

    fun deleteUntil(policyTime: Long): Completable

    fun fetchEvent(): Maybe<EventLocalDto>

    fun fetchEvents(limit: Int): Single<List<EventLocalDto>>

    fun fetchEventCount(): Single<Int>
}
