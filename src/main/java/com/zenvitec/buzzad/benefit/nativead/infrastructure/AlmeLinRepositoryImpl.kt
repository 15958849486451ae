/*
 * Stores the overlay's priority-content state in a DataStore under three fixed keys: the paging
 * cursor sent with the next request, the last click event, and the time the overlay was last
 * closed. Each load reads back what the matching save wrote under the same key.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinRepository

internal class AlmeLinRepositoryImpl(
    private val dataStore: DataStore
) : AlmeLinRepository {

    override fun loadLastPriorityContentCursor(): String? {
        return dataStore.get(KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, String::class.java)
    }

    override fun saveLastPriorityContentCursor(cursor: String) {
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, cursor)
    }

    override fun loadLastClickEvent(): PriorityContentClickEvent? {
        // The click event is stored as its payload string and rebuilt here, and an absent key
        // hands null to fromPayload.
        val payload = dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, String::class.java)
        return PriorityContentClickEvent.fromPayload(payload)
    }

    override fun saveLastClickEvent(clickEvent: PriorityContentClickEvent) {
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, clickEvent.payload)
    }

    override fun loadLastClosedTimestamp(): Long {
        // A timestamp that was never saved reads as 0.
        return dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, Long::class.java) ?: 0
    }

    override fun saveLastClosedTimestamp(timestamp: Long) {
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, timestamp)
    }

    /**
     * Renaming any of these strings leaves values already saved under the old key unreadable.
     */
    companion object {
        private const val KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR"
        private const val KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT"
        private const val KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP"
    }
}
