/*
 * Implements the send-event service by handing each event straight to the repository, which stores
 * it locally and queues it for sending.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService

internal class EventSender(
    private val eventRepository: EventRepository
): SendEventService {
    override fun sendEvent(event: Event) = eventRepository.sendEvent(event)
}
