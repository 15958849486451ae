/*
 * Stores and reads event rows in the events table of a Room database, returning RxJava types whose
 * SQL runs when a caller subscribes. Writes go through a reusable insert adapter, a shared
 * delete-by-age statement or a delete-by-id statement compiled per call, and each write runs
 * inside a transaction on __db. Reads use a query that is taken when the method is called. The
 * private read helper turns every cursor row into an EventLocalDto, then closes the cursor and
 * releases the query.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Event DAO on the BI event database.
 */
public final class EventDao_BIEventDatabase_Impl implements EventDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EventLocalDto> __insertionAdapterOfEventLocalDto;

  public final SharedSQLiteStatement __deletionAdapter;

  public EventDao_BIEventDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLocalDto = new EntityInsertionAdapter<EventLocalDto>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with a stored row on a unique constraint overwrites
        // that row instead of aborting the batch.
        return "INSERT OR REPLACE INTO `events` (`id`,`user_id`,`name`,`values`,`created_at`,`fetched_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, EventLocalDto entity) {
        statement.bindString(1, entity.getId());
        // user_id is the only column bound with a null check. A missing user id is stored as SQL
        // NULL, and read turns it back into null.
        if (entity.getUserId() == null) statement.bindNull(2); else statement.bindString(2, entity.getUserId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getValues());
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getFetchedAt());
      }
    };
    this.__deletionAdapter = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM events WHERE created_at < ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertEvent(final Collection<EventLocalDto> eventLocalDtoList) {
    // All rows in the collection are inserted inside one transaction. If any insert throws,
    // endTransaction runs without setTransactionSuccessful and none of the rows are kept.
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfEventLocalDto.insert(eventLocalDtoList);
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Completable deleteEvents(final List<String> eventIdList) {
    return Completable.fromCallable(() -> {
      StringBuilder sql = StringUtil.newStringBuilder();
      sql.append("DELETE FROM events WHERE id IN (");
      // Adds one placeholder per id: for ids a, b and c the SQL becomes DELETE FROM events WHERE
      // id IN (?,?,?), and the loop binds them to indexes 1 to 3.
      StringUtil.appendPlaceholders(sql, eventIdList.size());
      sql.append(")");
      SupportSQLiteStatement statement = __db.compileStatement(sql.toString());
      int index = 1;
      for (String id : eventIdList) {
        statement.bindString(index++, id);
      }
      __db.beginTransaction();
      try {
        statement.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Completable deleteUntil(final long policyTime) {
    // Deletes the events created before policyTime.
    return Completable.fromCallable(() -> {
      SupportSQLiteStatement statement = __deletionAdapter.acquire();
      // The comparison is strict: with policyTime 100, a row created at 99 is removed and a row
      // created at 100 is kept.
      statement.bindLong(1, policyTime);
      __db.beginTransaction();
      try {
        statement.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
        // The shared statement is released after the transaction ends, even on failure, so that
        // the next deleteUntil can acquire it again.
        __deletionAdapter.release(statement);
      }
    });
  }

  @Override
  public Maybe<EventLocalDto> fetchEvent() {
    // The row with the smallest fetched_at wins, and created_at breaks ties. Of (fetched 0,
    // created 5) and (fetched 0, created 3), the second is returned. An empty table yields null,
    // so the Maybe completes with no value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1", 0);
    return Maybe.fromCallable(() -> {
      List<EventLocalDto> rows = read(_statement);
      return rows.isEmpty() ? null : rows.get(0);
    });
  }

  @Override
  public Single<List<EventLocalDto>> fetchEvents(final int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events ORDER BY created_at LIMIT ?", 1);
    // The limit is bound when fetchEvents is called. Rows come back oldest created_at first, and
    // an empty table gives an empty list.
    _statement.bindLong(1, limit);
    return Single.fromCallable(() -> read(_statement));
  }

  @Override
  public Single<Integer> fetchEventCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM events", 0);
    return Single.fromCallable(() -> {
      Cursor cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // COUNT returns one row even for an empty table, so the 0 branch only covers a cursor with
        // no rows. COUNT(id) counts the rows whose id is not null.
        return cursor.moveToFirst() ? cursor.getInt(0) : 0;
      } finally {
        cursor.close();
        _statement.release();
      }
    });
  }

  private List<EventLocalDto> read(RoomSQLiteQuery statement) {
    Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      // Columns are looked up by name, so a result without any one of these six columns throws
      // here instead of reading the wrong column.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int valuesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "values");
      int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      int fetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fetched_at");
      List<EventLocalDto> rows = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        rows.add(new EventLocalDto(cursor.getString(idIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.getString(nameIndex), cursor.getString(valuesIndex), cursor.getLong(createdAtIndex), cursor.getLong(fetchedAtIndex)));
      }
      return rows;
    } finally {
      // These run on every path, so each query passed in serves a single read.
      cursor.close();
      statement.release();
    }
  }
}
