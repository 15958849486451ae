/*
 * A public view of an event with a name and optional values.
 */
package com.zenvitec.booster.external

import com.zenvitec.booster.internal.feature.event.domain.Event

/**
 * A class to represent event's user event
 *
 * @property name event name
 * @property values event values
 */
data class UserEvent(
    val name: String,
    val values: Map<String, Any>? = null,
) {
    /**
     * Copies eventName and eventValues from an Event.
     */
    constructor(event: Event) : this(
        name = event.eventName,
        values = event.eventValues,
    )
}
