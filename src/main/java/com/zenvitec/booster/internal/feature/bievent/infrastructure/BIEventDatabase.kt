/*
 * Holds the process-wide Room database for BI events, built lazily under double-checked locking
 * and upgraded from schema version 1 to 2 by adding a fetched_at column.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabase

internal abstract class BIEventDatabase : RoomDatabase(), EventDatabase {
    companion object {
        /**
         * Volatile so a thread that sees a non-null instance outside the lock also sees the fully
         * built database.
         */
        @Volatile
        var instance: BIEventDatabase? = null

        fun getDatabase(context: Context): BIEventDatabase? {
            if (instance == null) {
                // Existing rows get fetched_at 0, which satisfies the NOT NULL column that schema
                // version 2 expects.
                val migrationVersionFrom1To2 = object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                    }
                }
                synchronized(BIEventDatabase::class) {
                    // Rechecked inside the lock so two threads that both passed the first check
                    // build only one database.
                    if (instance == null) {
                        instance = Room
                            .databaseBuilder(context, BIEventDatabase::class.java, "booster-bi-event-database")
                            .fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(migrationVersionFrom1To2)
                            .build()
                    }
                }
            }
            return instance
        }
    }
}
