/*
 * Use case that hands one event to the EventRepository bound under the BIEvent qualifier, so
 * callers need not know which repository stores it.
 */
package com.zenvitec.booster.internal.feature.bievent.domain

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import javax.inject.Inject

class SendBIEvent @Inject constructor(@BIEvent private val eventRepository: EventRepository) {
    operator fun invoke(event: Event) {
        eventRepository.sendEvent(event)
    }
}
