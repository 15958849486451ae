/*
 * Stored form of an event, with attributes already encoded as a string and a millisecond timestamp
 * that createdAtString renders as UTC text; the mutable Builder assembles it.
 */
package com.zenvitec.bi.internal.data.model.event

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class EventEntity(
    val id: Int,
    val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: String?,
    val createdAt: Long
) {
    /**
     * Recomputed on every read; for example, createdAt 0 gives "1970-01-01T00:00:00Z".
     */
    val createdAtString: String
        get() {
            // ISO 8601 format
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            // Without UTC, the literal 'Z' would mislabel local time.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(Date(createdAt))
        }

    internal class Builder() {
        var id: Int = 0
        var unitId: Long? = null
        var type: String? = null
        var name: String? = null
        var attributes: String? = null
        /**
         * Stays 0 unless createdAt() or id() is called.
         */
        var createdAt: Long = 0

        fun id(id: Int): Builder {
            this.id = id
            // Calling id() also resets createdAt to now, so call createdAt() after id() to keep an
            // explicit time.
            this.createdAt = System.currentTimeMillis()
            return this
        }

        fun unitId(unitId: Long?): Builder {
            // A unitId of 0 is stored as null.
            this.unitId = if (unitId == 0L) null else unitId
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun attributes(attributes: String?): Builder {
            this.attributes = attributes
            return this
        }

        fun createdAt(createdAt: Long): Builder {
            this.createdAt = createdAt
            return this
        }

        fun build(): EventEntity {
            return EventEntity(id, unitId, type, name, attributes, createdAt)
        }
    }
}
