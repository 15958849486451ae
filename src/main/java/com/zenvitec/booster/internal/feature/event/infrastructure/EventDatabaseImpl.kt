/*
 * Opens the event store under one fixed file name, so every create call reaches the same database
 * file.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Room database of the events waiting to be sent.
 */
internal abstract class EventDatabaseImpl : RoomDatabase(), EventDatabase {
    companion object {
        fun create(context: Context): EventDatabaseImpl =
            Room.databaseBuilder(context, EventDatabaseImpl::class.java, "booster-event-database")
                .fallbackToDestructiveMigration()
                .build()
    }
}
