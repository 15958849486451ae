/*
 * Builds the Room database that holds events, with one database file per instance name, and
 * defines the schema upgrades applied when it opens. createInstance derives the file name,
 * registers the two migrations and falls back to recreating tables when no migration path exists.
 */
package com.zenvitec.bi.internal.data.source.event.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.bi.internal.data.model.event.EventEntity
import java.util.Locale

@Database(entities = [EventEntity::class], version = 3, exportSchema = false)
internal abstract class BIDatabase : RoomDatabase() {

    abstract fun eventDao(): EventsDao

    companion object {
        @JvmStatic
        fun createInstance(
            context: Context,
            instanceName: String
        ): BIDatabase {
            // Make instance name case insensitive
            val formattedInstanceName: String = if (instanceName.isNotEmpty()) {
                "_${instanceName.lowercase(Locale.getDefault())}"
            } else {
                // An empty name keeps the file "bi-database", while "Main" becomes
                // "bi-database_main".
                instanceName
            }
            // If no registered migration covers the stored version, fallbackToDestructiveMigration
            // drops and recreates the events table, and queued events are lost.
            val builder = Room.databaseBuilder(
                context,
                BIDatabase::class.java,
                "bi-database${formattedInstanceName}"
            ).addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3
            ).fallbackToDestructiveMigration()

            return builder.build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column is nullable, so existing rows get a null unit_id.
                database.execSQL("ALTER TABLE events ADD COLUMN unit_id INTEGER")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This creates the index that the version 3 schema check expects, so validation
                // passes after the upgrade.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_events_created_at ON events(created_at)")
            }
        }
    }
}
