package com.zenvitec.bi.internal.data.model.event

import w9.b_2

/**
 * Wire form of an event: createdAt is already a formatted string and attributes an encoded string.
 */
internal data class EventDto(
    @b_2("unit_id")
    val unitId: Long?,

    @b_2("type")
    val type: String?,

    @b_2("name")
    val name: String?,

    @b_2("created_at")
    val createdAt: String,

    @b_2("attributes")
    val attributes: String?
)
