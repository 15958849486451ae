/*
 * Turns an Event into an EventEntity, serializing the attributes map to JSON with Gson; id is
 * never set, so it keeps the Builder default of 0.
 */
package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.google.gson.Gson

internal class EventEntityMapper {
    fun transform(event: Event): EventEntity ?{
        val builder = EventEntity.Builder()
            .unitId(event.unitId)
            .type(event.type)
            .name(event.name)
            .createdAt(event.createdAt)
        // Null attributes are left null; if Gson throws, the whole conversion yields null.
        event.attributes?.let { attributes ->
            try {
                builder.attributes(Gson().toJson(attributes))
            } catch (e: Exception) {
                return null
            }
        }
        return builder.build()
    }
}
