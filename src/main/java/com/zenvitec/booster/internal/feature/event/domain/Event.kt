package com.zenvitec.booster.internal.feature.event.domain

import java.util.UUID

/**
 * An event of the host app; the id keeps a stored event apart until it is sent.
 */
data class Event(
    val userId: String?,
    val eventName: String,
    val eventValues: Map<String, String>,
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),
    val fetchedAt: Long = 0L,
)
