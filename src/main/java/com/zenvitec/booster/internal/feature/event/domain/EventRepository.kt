/*
 * Contract for handing one event over to be sent.
 */
package com.zenvitec.booster.internal.feature.event.domain

interface EventRepository {
    fun sendEvent(event: Event)
}
