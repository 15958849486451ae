/*
 * Converts an EventEntity into its EventDto, copying fields and replacing the millisecond
 * timestamp with its UTC ISO 8601 string from createdAtString.
 */
package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.model.event.EventEntity

internal class EventDtoMapper {
    fun transform(eventEntity: EventEntity): EventDto {
        return EventDto(
            unitId = eventEntity.unitId,
            type = eventEntity.type,
            name = eventEntity.name,
            createdAt = eventEntity.createdAtString,
            attributes = eventEntity.attributes
        )
    }
}
