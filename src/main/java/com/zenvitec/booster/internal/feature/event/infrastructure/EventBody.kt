/*
 * Turns events into Gson trees: one object per event, and an array for a list of events.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvitec.booster.internal.feature.event.domain.Event

/**
 * The JSON that the event endpoints take for one event.
 */
internal fun Event.toBody(): JsonObject = JsonObject().apply {
    addProperty("id", id)
    addProperty("user_id", userId)
    addProperty("name", eventName)
    // The values become a nested object of string properties. fetchedAt is never written to the
    // body.
    add("values", JsonObject().apply { eventValues.forEach { (key, value) -> addProperty(key, value) } })
    addProperty("created_at", createdAt)
}

/**
 * Keeps the list order, and an empty list gives [].
 */
internal fun List<Event>.toBody(): JsonArray = JsonArray().apply { this@toBody.forEach { add(it.toBody()) } }
