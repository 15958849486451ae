package com.zenvitec.bi.internal.data.model.event

import w9.b_2

/**
 * Holds the event types to drop, passed on to the filter.
 */
internal data class EventResponse(
    @b_2("event_type_filter")
    val eventTypeFilter: List<String>
)
