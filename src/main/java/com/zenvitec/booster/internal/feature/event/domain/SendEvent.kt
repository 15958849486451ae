/*
 * Use case that passes each event straight to the injected SendEventService.
 */
package com.zenvitec.booster.internal.feature.event.domain

import javax.inject.Inject

class SendEvent @Inject constructor(private val sendEventService: SendEventService) {
    operator fun invoke(event: Event) {
        sendEventService.sendEvent(event)
    }
}
