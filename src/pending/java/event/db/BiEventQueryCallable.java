/*
 * Runs one Room query against the BI event DAO's database and shapes the cursor into a result
 * chosen by type. Type 0 gives the first row as an EventLocalDto or null, 1 gives every row as a
 * list of EventLocalDto, and any other value gives the first column of the first row as an
 * Integer. Each branch closes its cursor, and the query is released when the callable is
 * finalized.
 */
package event.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_BIEventDatabase_Impl;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto;

import util.CursorUtils;
import app.support2.WindowUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BiEventQueryCallable implements Callable
{

    public final int type;

    public final EventDao_BIEventDatabase_Impl database;

    public final RoomSQLiteQuery statement;


    public BiEventQueryCallable(EventDao_BIEventDatabase_Impl database, RoomSQLiteQuery statement, int type)
    {
        this.type = type;
        this.database = database;
        this.statement = statement;
    }


    @Override
    public Object call()
    {
        switch (this.type) {
            case 0: {
                Cursor cursor = WindowUtils.query(database.database, statement);
                try {
                    // Column indexes are resolved by name once, before any row is read, and are
                    // reused for every row.
                    int idIndex = CursorUtils.indexCursor(cursor, "id");
                    int userIdIndex = CursorUtils.indexCursor(cursor, "user_id");
                    int nameIndex = CursorUtils.indexCursor(cursor, "name");
                    int valuesIndex = CursorUtils.indexCursor(cursor, "values");
                    int createdAtIndex = CursorUtils.indexCursor(cursor, "created_at");
                    int fetchedAtIndex = CursorUtils.indexCursor(cursor, "fetched_at");
                    EventLocalDto eventEntity = null;
                    // Only the first row is read; extra rows are ignored, and an empty result
                    // yields null rather than an exception.
                    if (cursor.moveToFirst()) {
                        // The four text columns are null-checked and passed as null when absent;
                        // created_at and fetched_at are read with getLong and have no null check.
                        eventEntity = new EventLocalDto(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(valuesIndex) ? null : cursor.getString(valuesIndex), cursor.getLong(createdAtIndex), cursor.getLong(fetchedAtIndex));
                    }
                    return eventEntity;
                } finally {
                    // Closing in finally releases the cursor even if building the EventLocalDto
                    // throws.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = WindowUtils.query(database.database, statement);
                try {
                    int idIndex = CursorUtils.indexCursor(cursor, "id");
                    int userIdIndex = CursorUtils.indexCursor(cursor, "user_id");
                    int nameIndex = CursorUtils.indexCursor(cursor, "name");
                    int valuesIndex = CursorUtils.indexCursor(cursor, "values");
                    int createdAtIndex = CursorUtils.indexCursor(cursor, "created_at");
                    int fetchedAtIndex = CursorUtils.indexCursor(cursor, "fetched_at");
                    // getCount presizes the list; an empty result returns an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new EventLocalDto(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(valuesIndex) ? null : cursor.getString(valuesIndex), cursor.getLong(createdAtIndex), cursor.getLong(fetchedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                RoomSQLiteQuery query = statement;
                Cursor cursor = WindowUtils.query(database.database, query);
                try {
                    // Reads column 0 of the first row; an empty result and a SQL NULL in that cell
                    // both lead to the exception below.
                    Integer value = (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                    if (value != null) {
                        return value;
                    }
                    // The message appends the query's SQL text so the failing statement can be
                    // identified.
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(query.getSql()));
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize()
    {
        // Every type releases the same query, returning it to Room's shared query pool once the
        // callable is collected.
        switch (this.type) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
