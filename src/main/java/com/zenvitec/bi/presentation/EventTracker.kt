/*
 * Turns a tracking call into an Event and saves it through SaveEventUseCase. unitId must be
 * numeric text. Example: "42" becomes 42, while "abc" or null gives a null unit id.
 */
package com.zenvitec.bi.presentation

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.domain.usecase.SaveEventUseCase

internal class EventTracker(private val saveEventUseCase: SaveEventUseCase) {
    fun trackEvent(unitId: String?, type: String, name: String, attributes: Map<String, Any>?, createdAt: Long?) {
        val builder = Event.Builder()
            .unitId(unitId?.toLongOrNull())
            .type(type)
            .name(name)
            .attributes(attributes)
        createdAt?.let { builder.createdAt(it) }
        saveEventUseCase(builder.build())
    }
}
