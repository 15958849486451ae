/*
 * Runs a Room query on the main event DAO's database and converts the cursor the same way
 * BiEventQueryCallable does. Type 0 yields the first row as an EventLocalDto or null, and 1 yields
 * all rows as a list. Any other type yields an Integer from the first cell or throws
 * EmptyResultSetException. Each branch closes its cursor in finally, and finalize releases the
 * query.
 */
package event.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_EventDatabaseImpl_Impl;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto;

import util.CursorUtils;
import app.support2.WindowUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EventQueryCallable implements Callable {

    public final int type;

    public final EventDao_EventDatabaseImpl_Impl dao;

    public final RoomSQLiteQuery query;


    public EventQueryCallable(EventDao_EventDatabaseImpl_Impl dao, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = dao;
        this.query = query;
    }


    @Override
    public Object call() {
        switch (this.type) {
            case 0:
                Cursor cursor = WindowUtils.query(this.dao.database, this.query);
                try {
                    // The mapping depends on column names, not column order, and each index is
                    // resolved once per call.
                    int idIndex = CursorUtils.indexCursor(cursor, "id");
                    int userIdIndex = CursorUtils.indexCursor(cursor, "user_id");
                    int nameIndex = CursorUtils.indexCursor(cursor, "name");
                    int valuesIndex = CursorUtils.indexCursor(cursor, "values");
                    int createdAtIndex = CursorUtils.indexCursor(cursor, "created_at");
                    int fetchedAtIndex = CursorUtils.indexCursor(cursor, "fetched_at");
                    EventLocalDto eventEntity = null;
                    // moveToFirst is false for an empty result, which leaves null as the return
                    // value; rows after the first are never read.
                    if (cursor.moveToFirst()) {
                        // id, user_id, name and values become null for SQL NULL; created_at and
                        // fetched_at go straight through getLong.
                        EventLocalDto eventEntity2 = new EventLocalDto(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(valuesIndex) ? null : cursor.getString(valuesIndex), cursor.getLong(createdAtIndex), cursor.getLong(fetchedAtIndex));
                        eventEntity = eventEntity2;
                    }
                    return eventEntity;
                } finally {
                    cursor.close();
                }
            case 1:
                Cursor cursor2 = WindowUtils.query(this.dao.database, this.query);
                try {
                    int idIndex = CursorUtils.indexCursor(cursor2, "id");
                    int userIdIndex = CursorUtils.indexCursor(cursor2, "user_id");
                    int nameIndex = CursorUtils.indexCursor(cursor2, "name");
                    int valuesIndex = CursorUtils.indexCursor(cursor2, "values");
                    int createdAtIndex = CursorUtils.indexCursor(cursor2, "created_at");
                    int fetchedAtIndex = CursorUtils.indexCursor(cursor2, "fetched_at");
                    // The list is sized from the row count. moveToNext starts before the first
                    // row, so each row is visited once and an empty result returns an empty list.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList.add(new EventLocalDto(cursor2.isNull(idIndex) ? null : cursor2.getString(idIndex), cursor2.isNull(userIdIndex) ? null : cursor2.getString(userIdIndex), cursor2.isNull(nameIndex) ? null : cursor2.getString(nameIndex), cursor2.isNull(valuesIndex) ? null : cursor2.getString(valuesIndex), cursor2.getLong(createdAtIndex), cursor2.getLong(fetchedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor2.close();
                }
            default:
                Cursor cursor3 = WindowUtils.query(this.dao.database, this.query);
                try {
                    // For example, a first cell holding 3 returns Integer 3, while a NULL first
                    // cell or no row at all both fall through to the exception.
                    Integer value = (cursor3.moveToFirst() && !cursor3.isNull(0)) ? Integer.valueOf(cursor3.getInt(0)) : null;
                    if (value != null) {
                        return value;
                    }
                    // Thrown inside the try, so the finally block still closes the cursor.
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(this.query.getSql()));
                } finally {
                    cursor3.close();
                }
        }
    }

    @Override
    public void finalize() {
        // Every branch does the same release, which returns the query to Room's shared pool when
        // the callable is finalized.
        switch (this.type) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
