package com.zenvitec.bi.internal.data.source.event.local;

import tasks.DaoCallable;

import event.db.EventEntityAdapter;
import event.db.EventSqlStatement;

import android.os.CancellationSignal;

import androidx.room.d_2;
import androidx.room.o_2;
import androidx.room.p_2;

import com.zenvitec.bi.internal.data.model.event.EventEntity;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import core.Unit2;

/**
 * Room DAO whose calls all run on the database through suspend helpers and return their result via
 * the continuation.
 */
public final class EventsDao_Impl implements EventsDao {

    public final o_2 database;

    public final EventEntityAdapter eventAdapter;

    public final EventSqlStatement sqlStatement;

    public EventsDao_Impl(o_2 db) {
        this.database = db;
        this.eventAdapter = new EventEntityAdapter(db, 3);
        this.sqlStatement = new EventSqlStatement(db, 9);
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed for the events table.
        return Collections.emptyList();
    }

    @Override
    public Object deleteEvents(List<Integer> list, Continuation<? super Unit2> continuation) {
        // Writes use the transactional helper; the trailing number selects which operation
        // DaoCallable runs.
        DaoCallable callable = new DaoCallable(this, list, 6);
        return d_2.c(this.database, callable, continuation);
    }

    @Override
    public Object deleteStaleEvents(long timestamp, int i, Continuation<? super Unit2> continuation) {
        query.DeleteStaleEventsCallable callable = new query.DeleteStaleEventsCallable(this, timestamp, i);
        return d_2.c(this.database, callable, continuation);
    }

    @Override
    public Object getEventsCount(long timestamp, Continuation<? super Integer> continuation) {
        // Only rows strictly newer than the timestamp are counted; the ORDER BY does not change a
        // COUNT.
        p_2 statement = p_2.a(1, "SELECT COUNT(id) FROM events WHERE created_at > ? ORDER BY id DESC");
        // Bind indexes are 1-based: index 1 fills the single question mark.
        statement.s(1, timestamp);
        // A fresh signal per call lets a cancelled coroutine abort just this query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        query.EventsQueryCallable callable = new query.EventsQueryCallable(this, statement, 1);
        return d_2.b(this.database, cancellationSignal, callable, continuation);
    }

    @Override
    public Object insertEvent(Collection<EventEntity> collection, Continuation<? super Unit2> continuation) {
        DaoCallable callable = new DaoCallable(this, collection, 5);
        return d_2.c(this.database, callable, continuation);
    }

    @Override
    public Object getEvents(long timestamp, int i, Continuation<? super List<EventEntity>> continuation) {
        // Returns at most the given number of rows newer than the timestamp, newest id first; a
        // limit of 3 on 10 matches yields the three highest ids.
        p_2 statement = p_2.a(2, "SELECT * FROM events WHERE created_at > ? ORDER BY id DESC LIMIT ?");
        statement.s(1, timestamp);
        statement.s(2, i);
        CancellationSignal cancellationSignal = new CancellationSignal();
        query.EventsQueryCallable callable = new query.EventsQueryCallable(this, statement, 0);
        return d_2.b(this.database, cancellationSignal, callable, continuation);
    }

    @Override
    public Object getStaleEventsCount(long timestamp, Continuation<? super Integer> continuation) {
        // Strictly older than the timestamp, so a row created at exactly that time is counted by
        // neither this nor getEventsCount.
        p_2 statement = p_2.a(1, "SELECT COUNT(id) FROM events WHERE created_at < ?");
        statement.s(1, timestamp);
        CancellationSignal cancellationSignal = new CancellationSignal();
        query.EventsQueryCallable callable = new query.EventsQueryCallable(this, statement, 2);
        return d_2.b(this.database, cancellationSignal, callable, continuation);
    }
}
