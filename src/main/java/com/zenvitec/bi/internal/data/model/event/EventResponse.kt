/*
 * Gson shape of a response holding an event_type_filter list of type strings.
 */
package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

internal data class EventResponse(
    @SerializedName("event_type_filter")
    val eventTypeFilter: List<String>
)
