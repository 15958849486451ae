/*
 * Immutable event value that can only be created through its nested Builder, because the
 * constructor is private; unset fields stay null and the creation time is stamped automatically.
 */
package com.zenvitec.bi.internal.data.model.event

class Event private constructor(
    val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: Map<String, Any>?,
    val createdAt: Long,
) {
    internal class Builder() {
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: Map<String, Any>? = null
        /**
         * Defaults to the time the Builder is created, not when build() runs; createdAt()
         * overrides it.
         */
        private var createdAt: Long = System.currentTimeMillis()

        fun unitId(unitId: Long?): Builder {
            this.unitId = unitId
            return this
        }

        /**
         * type and name accept only non-null strings, yet the built fields stay nullable when
         * never set.
         */
        fun type(type: String): Builder {
            this.type = type
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun attributes(attributes: Map<String, Any>?): Builder {
            this.attributes = attributes
            return this
        }

        fun createdAt(createdAt: Long): Builder {
            this.createdAt = createdAt
            return this
        }

        fun build(): Event {
            return Event(unitId, type, name, attributes, createdAt)
        }
    }
}
