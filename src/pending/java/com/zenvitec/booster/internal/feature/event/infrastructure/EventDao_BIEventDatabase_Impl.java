package com.zenvitec.booster.internal.feature.event.infrastructure;

import Ia.B_2;
import Ia.j;

import dbtask.EventWriteCallable;

import event.db.BiEventQueryCallable;
import event.db.EventDeleteCallable;
import eventdb.EventInsertionAdapter;
import event.db.EventSqlStatement;

import Ta.i_2;

import androidx.room.o_2;
import androidx.room.p_2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Event DAO on the BI event database; mirrors EventDao_EventDatabaseImpl_Impl but passes variant 0
 * to its shared helpers.
 */
public final class EventDao_BIEventDatabase_Impl implements EventDao {
  public final o_2 __db;

  public final EventInsertionAdapter __insertionAdapterOfEventLocalDto;

  public final EventSqlStatement __deletionAdapter;

  public EventDao_BIEventDatabase_Impl(o_2 __db) {
    this.__db = __db;
    // The trailing 0 picks this DAO's variant inside the shared adapter and statement classes.
    this.__insertionAdapterOfEventLocalDto = new EventInsertionAdapter(__db, 0);
    this.__deletionAdapter = new EventSqlStatement(__db, 0);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Ia.b_2 insertEvent(final Collection<EventLocalDto> events) {
    // Writes run in a deferred task, so nothing is inserted until that task is run.
    return new Ra.b_2(2, new EventWriteCallable(this, events, 1));
  }

  @Override
  public Ia.b_2 deleteEvents(final List<String> ids) {
    // Same write callable as insertion; the last argument selects deletion by id instead.
    return new Ra.b_2(2, new EventWriteCallable(this, ids, 2));
  }

  @Override
  public Ia.b_2 deleteUntil(final long policyTime) {
    return new Ra.b_2(2, new EventDeleteCallable(this, policyTime, 0));
  }

  @Override
  public j fetchEvent() {
    // Returns the least recently fetched event, with creation time breaking ties, so the same row
    // is not picked again while others wait.
    final p_2 _statement = p_2.a(0, "SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1");
    return new i_2(new BiEventQueryCallable(this, _statement, 0));
  }

  @Override
  public B_2<List<EventLocalDto>> fetchEvents(final int limit) {
    // Returns at most limit events, oldest created first.
    final p_2 _statement = p_2.a(1, "SELECT * FROM events ORDER BY created_at LIMIT ?");
    int _argIndex = 1;
    // The placeholder index is 1-based, as in SQLite bindings.
    _statement.s(_argIndex, limit);
    return new Wa.b_2(0, new U2.c_2(19, new BiEventQueryCallable(this, _statement, 1)));
  }

  @Override
  public B_2<Integer> fetchEventCount() {
    // COUNT(id) skips rows whose id is null.
    final p_2 _statement = p_2.a(0, "SELECT COUNT(id) FROM events");
    return new Wa.b_2(0, new U2.c_2(19, new BiEventQueryCallable(this, _statement, 2)));
  }
}
