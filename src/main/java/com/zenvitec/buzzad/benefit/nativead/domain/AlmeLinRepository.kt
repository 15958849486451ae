/*
 * Load and save pairs for three values. The cursor and the click event may load as null, while the
 * closed timestamp is a plain Long that is never null.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent

/**
 * The native overlay's state kept between runs: the last content cursor, the last click event and
 * when the overlay was last closed.
 */
internal interface AlmeLinRepository {
    fun loadLastPriorityContentCursor(): String?

    fun saveLastPriorityContentCursor(cursor: String)

    fun loadLastClickEvent(): PriorityContentClickEvent?

    fun saveLastClickEvent(clickEvent: PriorityContentClickEvent)

    fun loadLastClosedTimestamp(): Long

    fun saveLastClosedTimestamp(timestamp: Long)
}
