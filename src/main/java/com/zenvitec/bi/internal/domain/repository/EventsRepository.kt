/*
 * Stores a single event through a plain, non-suspending call.
 */
package com.zenvitec.bi.internal.domain.repository

import com.zenvitec.bi.internal.data.model.event.Event

internal interface EventsRepository {
    fun saveEvent(event: Event)
}
