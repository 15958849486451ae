/*
 * Supplies Room with what it needs to open the events database. createOpenHelper builds a helper
 * that creates, drops and validates the single events table at schema version 2. The class also
 * provides an invalidation tracker over that table, the DAO, and a way to empty the table. onOpen
 * stores the opened database before the tracker starts. eventDao() hands out one DAO for the life
 * of this object.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays

internal class EventDatabaseImpl_Impl : EventDatabaseImpl() {
    /**
     * Volatile so that the unlocked read in eventDao sees a fully built DAO written by another
     * thread.
     */
    @Volatile
    private var eventDaoImpl: EventDao_EventDatabaseImpl_Impl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback =
            RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // id is the primary key and user_id is the only nullable column. values holds
                    // the JSON text of the event map. All of these must match onValidateSchema.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `user_id` TEXT, `name` TEXT NOT NULL, `values` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Room compares this hash on open to detect schema drift; it must equal the
                    // identity hash passed to RoomOpenHelper.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e807cd81ba2bdfdfdfdb78fab27bcb0')")
                }

                // Only events is dropped. room_master_table stays, and createAllTables rewrites
                // its row.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `events`")
                    // Callbacks are told after the table is gone, so they see the empty schema.
                    mCallbacks?.forEach { it.onDestructiveMigration(db) }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Runs only when the file is first created, before onOpen.
                    mCallbacks?.forEach { it.onCreate(db) }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // Assigned before the invalidation tracker starts, since the tracker works on
                    // this database.
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    mCallbacks?.forEach { it.onOpen(db) }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                // Empty, so no step runs after a migration.
                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                // Column types, nullability and the primary key position must match
                // createAllTables exactly, or opening fails with the Expected/Found message.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Sized for the six columns of events.
                    val columnsEvents = HashMap<String, TableInfo.Column>(6)
                    // The arguments are name, SQL type, not-null, primary key position (1 for id,
                    // 0 for every other column), default value and origin.
                    columnsEvents["id"] =
                        TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    columnsEvents["user_id"] =
                        TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    columnsEvents["name"] =
                        TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    columnsEvents["values"] =
                        TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    columnsEvents["created_at"] =
                        TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    columnsEvents["fetched_at"] =
                        TableInfo.Column("fetched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    val infoEvents = TableInfo(
                        "events",
                        columnsEvents,
                        HashSet<TableInfo.ForeignKey>(0),
                        HashSet<TableInfo.Index>(0),
                    )
                    // Reads the columns, foreign keys and indices that the file's events table
                    // actually has, for comparison.
                    val existingEvents = TableInfo.read(db, "events")
                    // Any mismatch, including a missing fetched_at after a failed migration, makes
                    // validation fail.
                    if (infoEvents != existingEvents) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "events.\n Expected:\n$infoEvents\n Found:\n$existingEvents",
                        )
                    }
                    // A null message marks a successful validation.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "4e807cd81ba2bdfdfdfdb78fab27bcb0", "d1d13d1cba4ff25199e355f583c65714")
        // Uses the name from the Room config, which is the one passed in create, and routes
        // create, open and migrate events to the RoomOpenHelper above.
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        // The factory from the config builds the real helper. The file is not opened until a
        // readable or writable database is first requested.
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * Only the events table is observed; no shadow or view tables exist.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty: no FTS shadow tables or views map onto events.
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "events")
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO's required converters are listed under EventDao, so Room can check on init that
        // each one was supplied.
        _typeConvertersMap.put(EventDao::class.java, EventDao_EventDatabaseImpl_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations exist, so version changes rely on the destructive fallback alone.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = Arrays.asList<Migration>()

    /**
     * Lazily creates the DAO once per database, with the same double-checked locking as
     * getDatabase.
     */
    override fun eventDao(): EventDao {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (eventDaoImpl != null) {
            return eventDaoImpl!!
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both pass the first check
                // still build only one DAO.
                if (eventDaoImpl == null) {
                    eventDaoImpl = EventDao_EventDatabaseImpl_Impl(this)
                }
                return eventDaoImpl!!
            }
        }
    }

    override fun clearAllTables() {
        // Throws on the main thread because the delete and VACUUM block on disk I/O.
        super.assertNotMainThread()
        // Getting the writable database may itself open, create or migrate the file before the
        // delete runs.
        val _db = super.openHelper.writableDatabase
        try {
            // The delete runs inside Room's transaction. If it throws, endTransaction rolls it
            // back without marking it successful.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `events`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint runs even if the delete failed, flushing WAL content before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped if an outer one is still
            // open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }
}
