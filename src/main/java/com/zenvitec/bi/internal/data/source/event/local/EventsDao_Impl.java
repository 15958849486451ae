/*
 * Room data access for an events table: it inserts rows, reads them back in creation order, counts
 * them by time, and deletes them by id or by age. Writes run through CoroutinesRoom.execute inside
 * a transaction. Reads run there with a cancellation signal, so a cancelled coroutine can abort
 * the query. The insert adapter and the age-based delete statement are built once in the
 * constructor and reused for every call. Read queries are taken from Room's pool on each call and
 * released when their cursor closes.
 */
package com.zenvitec.bi.internal.data.source.event.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitec.bi.internal.data.model.event.EventEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventsDao_Impl implements EventsDao {

    public final RoomDatabase database;

    /**
     * Compiled once and reused. Its bind maps each EventEntity field to the matching positional ?
     * in the insert and writes SQL NULL for each of the four nullable reference fields that is
     * null.
     */
    public final EntityInsertionAdapter<EventEntity> eventAdapter;

    /**
     * Shared, reusable delete statement: each use must acquire it and then release it so another
     * caller can take it.
     */
    public final SharedSQLiteStatement sqlStatement;

    public EventsDao_Impl(RoomDatabase db) {
        this.database = db;
        this.eventAdapter = new EntityInsertionAdapter<EventEntity>(db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is not
                // stored with 0 as its key. OR REPLACE makes a row that clashes on a unique key
                // overwrite the old one.
                return "INSERT OR REPLACE INTO `events` (`id`,`unit_id`,`type`,`name`,`attributes`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EventEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUnitId() == null) statement.bindNull(2); else statement.bindLong(2, entity.getUnitId());
                if (entity.getType() == null) statement.bindNull(3); else statement.bindString(3, entity.getType());
                if (entity.getName() == null) statement.bindNull(4); else statement.bindString(4, entity.getName());
                if (entity.getAttributes() == null) statement.bindNull(5); else statement.bindString(5, entity.getAttributes());
                statement.bindLong(6, entity.getCreatedAt());
            }
        };
        this.sqlStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                // The LIMIT sits in a subselect because a plain SQLite DELETE rejects LIMIT unless
                // the library is built with a special option. For example, limit 100 with 250
                // older rows removes 100 of them.
                return "DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at < ? LIMIT ?)";
            }
        };
    }

    /**
     * No type converters are needed, since every column maps to a primitive, a boxed number or a
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteEvents(List<Integer> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            StringBuilder sql = StringUtil.newStringBuilder();
            sql.append("DELETE FROM events WHERE id IN (");
            // A null list still gets one placeholder bound to NULL, which gives id IN (NULL) and
            // matches no row. For example, ids [3, 7] builds IN (?,?) with 3 and 7 bound in that
            // order.
            int count = ids == null ? 1 : ids.size();
            StringUtil.appendPlaceholders(sql, count);
            sql.append(")");
            SupportSQLiteStatement statement = database.compileStatement(sql.toString());
            int index = 1;
            if (ids == null) {
                statement.bindNull(index);
            } else {
                for (Integer id : ids) {
                    if (id == null) statement.bindNull(index); else statement.bindLong(index, id);
                    index++;
                }
            }
            // The statement is compiled before the transaction begins. endTransaction in finally
            // commits only if setTransactionSuccessful ran and otherwise rolls back.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object deleteStaleEvents(long upperBound, int limit, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // Binds upperBound as the exclusive cutoff and limit as the most rows to remove. The
            // release in the outer finally returns the statement even when execution throws.
            SupportSQLiteStatement statement = sqlStatement.acquire();
            statement.bindLong(1, upperBound);
            statement.bindLong(2, limit);
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                sqlStatement.release(statement);
            }
        }, continuation);
    }

    @Override
    public Object getEventsCount(long from, Continuation<? super Integer> continuation) {
        // from is inclusive, while getStaleEventsCount uses a strict less-than. With the same
        // timestamp, the two counts split the rows between them and none is counted twice.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM events WHERE created_at >= ?", 1);
        statement.bindLong(1, from);
        return count(statement, continuation);
    }

    @Override
    public Object insertEvent(Collection<EventEntity> events, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                eventAdapter.insert(events);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object getEvents(long from, int limit, Continuation<? super List<EventEntity>> continuation) {
        // Returns at most limit rows with created_at at or after from, oldest first. For example,
        // rows at 900, 1000 and 1500 with from 1000 and limit 1 give only the row at 1000.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE created_at >= ? ORDER BY created_at ASC LIMIT ?", 2);
        statement.bindLong(1, from);
        statement.bindLong(2, limit);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, () -> {
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int attributesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                List<EventEntity> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Nullable columns are checked with isNull first, so a NULL unit_id becomes
                    // null rather than 0.
                    result.add(new EventEntity(
                            cursor.getInt(idIndex),
                            cursor.isNull(unitIdIndex) ? null : cursor.getLong(unitIdIndex),
                            cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex),
                            cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                            cursor.isNull(attributesIndex) ? null : cursor.getString(attributesIndex),
                            cursor.getLong(createdAtIndex)));
                }
                return result;
            } finally {
                // Both the cursor and the pooled query are released here, so this query object
                // must not be used after this block.
                cursor.close();
                statement.release();
            }
        }, continuation);
    }

    @Override
    public Object getStaleEventsCount(long upperBound, Continuation<? super Integer> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM events WHERE created_at < ?", 1);
        statement.bindLong(1, upperBound);
        return count(statement, continuation);
    }

    /**
     * Serves both count queries. It returns the first column of the first row, or 0 when there is
     * no row or the value is NULL. The query is released afterwards, so each caller passes in a
     * freshly acquired one.
     */
    private Object count(RoomSQLiteQuery statement, Continuation<? super Integer> continuation) {
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, () -> {
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                statement.release();
            }
        }, continuation);
    }
}
