/*
 * Implements the Room database for a single NoticeEntity table. The open-helper delegate creates,
 * drops, validates and opens that schema. The invalidation tracker watches only that table, and
 * the notice DAO is built lazily, once per database object. Schema version 1 and the identity hash
 * in room_master_table go to RoomOpenHelper, which checks them on open against what the file
 * already holds.
 */
package com.samsung.everland.iam.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.NoticeDao
import java.util.Arrays
import java.util.Collections

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class Database_Impl : Database() {
  @Volatile
  private var _noticeDao: NoticeDao? = null

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) is the schema version. A file at another version goes through migrations or,
    // where the builder allows it, through dropAllTables and createAllTables.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every column is NOT NULL and notificationId is the only primary key, so two notices with
        // the same id cannot both be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoticeEntity` (`notificationId` INTEGER NOT NULL, `resortType` TEXT NOT NULL, `notiType` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `linkUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `memberUid` TEXT NOT NULL, `unreadCount` TEXT NOT NULL, `isRead` TEXT NOT NULL, `reserved1` TEXT NOT NULL, `reserved2` TEXT NOT NULL, `reserved3` TEXT NOT NULL, PRIMARY KEY(`notificationId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row id is fixed, so INSERT OR REPLACE overwrites the single identity row instead of
        // adding another one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae87712076d2831531a1f8379b70ae5d')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `NoticeEntity`")
        // Registered callbacks learn of a destructive migration only after the table is already
        // gone.
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is assigned first, so the tracker setup and the callbacks that follow all
        // see the open connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {}

      override fun onPostMigrate(db: SupportSQLiteDatabase) {}

      // Rebuilds the expected table description column by column and compares it with what SQLite
      // reports. Any difference in name, type, nullability or key position fails, and the message
      // carries both descriptions.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = HashMap<String, TableInfo.Column>(16)
        // The 1 makes notificationId the first and only primary-key column. The text columns below
        // pass 0, meaning not part of the key.
        columns["notificationId"] = TableInfo.Column("notificationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        for (name in listOf("resortType", "notiType", "type", "date", "time", "title", "body", "linkUrl", "imageUrl",
            "memberUid", "unreadCount", "isRead", "reserved1", "reserved2", "reserved3")) {
          columns[name] = TableInfo.Column(name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        }
        // The empty foreign-key and index sets describe a table that has neither.
        val expected = TableInfo("NoticeEntity", columns, HashSet(0), HashSet(0))
        val found = TableInfo.read(db, "NoticeEntity")
        return if (expected == found) RoomOpenHelper.ValidationResult(true, null)
        else RoomOpenHelper.ValidationResult(false, "NoticeEntity(com.samsung.everland.iam.data.dto.push.NoticeEntity).\n Expected:\n$expected\n Found:\n$found")
      }
    }, "ae87712076d2831531a1f8379b70ae5d", "b279ec9bccee9cd6d59551bd0e73e8e4")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow or view tables are mapped, so observers are told only of writes to NoticeEntity.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "NoticeEntity")
  }

  public override fun clearAllTables() {
    // Rejects calls from the main thread unless the builder allowed main-thread queries, because
    // the delete and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `NoticeEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // This runs in finally, so the checkpoint and VACUUM follow even a failed delete. The
      // checkpoint flushes the write-ahead log before the file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If clearAllTables is called while an outer
      // transaction is still open on this connection, compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(NoticeDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList(*arrayOf<Migration>())
    return _autoMigrations
  }

  public override fun getNoticeDao(): NoticeDao {
    // Once the DAO exists it is returned without locking. The synchronized block checks again, so
    // two racing first callers still share one instance.
    _noticeDao?.let { return it }
    return synchronized(this) {
      if (_noticeDao == null) {
        _noticeDao = NoticeDao(this)
      }
      _noticeDao!!
    }
  }
}
