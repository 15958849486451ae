/*
 * Converts events to and from stored rows. A single Gson instance in this file turns the values
 * map into JSON text and back.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvitec.booster.internal.feature.event.domain.Event

/**
 * A stored row of the events table; the values are kept as a JSON object.
 */
data class EventLocalDto(
    val id: String,
    val userId: String?,
    val name: String,
    val values: String,
    val createdAt: Long,
    val fetchedAt: Long,
)

private val gson = Gson()

internal fun Event.toLocalDto(): EventLocalDto =
    EventLocalDto(id, userId, eventName, gson.toJson(eventValues), createdAt, fetchedAt)

internal fun EventLocalDto.toEvent(): Event =
    Event(
        userId = userId,
        eventName = name,
        eventValues = gson.fromJson(values, object : TypeToken<Map<String, String>>() {}.type) ?: emptyMap(),
        id = id,
        createdAt = createdAt,
        fetchedAt = fetchedAt,
    )
