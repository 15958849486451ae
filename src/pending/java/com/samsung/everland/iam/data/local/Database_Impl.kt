package com.samsung.everland.iam.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.device.AdSession
import dao.NoticeDao
import font.FallbackFontHolder
import framework.FrameworkOpenHelper
import migration.SchemaMigration
import schema.DatabaseOpenDelegate
import sqlite.SqlDatabase
import sqlite.SqlOpenHelper
import java.util.Arrays
import java.util.Collections

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class Database_Impl : Database() {
  @Volatile
  private var _noticeDao: NoticeDao? = null

  /**
   * The two hash strings passed with the open delegate are used as given; the helper is built from
   * the factory in the configuration.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SqlOpenHelper {
    val _openCallback: AdSession = AdSession(config, DatabaseOpenDelegate(this), "ae87712076d2831531a1f8379b70ae5d", "b279ec9bccee9cd6d59551bd0e73e8e4")
    val _sqliteConfig: FallbackFontHolder = FallbackFontHolder(config.context, config.name, _openCallback)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only NoticeEntity is observed; there are no shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "NoticeEntity")
  }

  /**
   * Runs off the main thread and deletes every notice inside one transaction.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SqlDatabase = (super.getOpenHelper() as FrameworkOpenHelper).getWritableDatabase()
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `NoticeEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run after the transaction ends, even when the delete failed,
      // because VACUUM cannot run inside an open transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // An outer transaction may still be open, in which case VACUUM is skipped.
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
      List<SchemaMigration> {
    val _autoMigrations: List<SchemaMigration> = Arrays.asList(*arrayOf<SchemaMigration>())
    return _autoMigrations
  }

  /**
   * Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and the
   * check inside the lock keeps two threads from each building one.
   */
  public override fun getNoticeDao(): NoticeDao {
    _noticeDao?.let { return it }
    return synchronized(this) {
      if (_noticeDao == null) {
        _noticeDao = NoticeDao(this)
      }
      _noticeDao!!
    }
  }
}
