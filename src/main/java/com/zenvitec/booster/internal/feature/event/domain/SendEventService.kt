/*
 * Contract the SendEvent use case calls to send one event.
 */
package com.zenvitec.booster.internal.feature.event.domain

interface SendEventService {
    fun sendEvent(event: Event)
}
