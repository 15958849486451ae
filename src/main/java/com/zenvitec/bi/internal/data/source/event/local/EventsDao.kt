package com.zenvitec.bi.internal.data.source.event.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvitec.bi.internal.data.model.event.EventEntity

/**
 * Data access for the events table.
 */
@Dao
internal interface EventsDao {
    /**
     * Inserts [EventEntity] into the db, if it already exists, it will be replaced
     *
     * @param eventData the entities to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(eventData: Collection<EventEntity?>?)

    /**
     * Select multiple events from the events table.
     *
     * @param limit The count of events to select.
     * @return a list of [EventEntity].
     */
    @Query("SELECT * FROM events WHERE created_at >= :from ORDER BY created_at ASC LIMIT :limit")
    suspend fun getEvents(from: Long, limit: Int): List<EventEntity>

    /**
     * Delete list of events with ID's included in [ids].
     */
    @Query("DELETE FROM events WHERE id IN (:ids)")
    suspend fun deleteEvents(ids: List<Int?>?)

    /**
     * Uses the same lower bound as getEvents, so rows exactly at from are counted and returned.
     */
    @Query("SELECT COUNT(*) FROM events WHERE created_at >= :from")
    suspend fun getEventsCount(from: Long): Int

    @Query("SELECT COUNT(*) FROM events WHERE created_at < :upperBound")
    suspend fun getStaleEventsCount(upperBound: Long): Int

    /**
     * SQLite accepts LIMIT on DELETE only when built with that option, so the limit is applied
     * in a subquery that selects the ids to delete.
     */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at < :upperBound LIMIT :limit)")
    suspend fun deleteStaleEvents(upperBound: Long, limit: Int)
}
