package com.zenvitec.booster.internal.feature.event.infrastructure;

import Ia.B_2;
import Ia.j;

import dbtask.EventWriteCallable;

import event.db.EventDeleteCallable;
import eventdb.EventInsertionAdapter;
import event.db.EventQueryCallable;
import event.db.EventSqlStatement;

import Ta.i_2;

import androidx.room.o_2;
import androidx.room.p_2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Event DAO on the main event database; runs the same queries as the BI DAO but passes variant 1
 * to the shared helpers.
 */
public final class EventDao_EventDatabaseImpl_Impl implements EventDao {
  public final o_2 __db;

  public final EventInsertionAdapter __insertionAdapterOfEventLocalDto;

  public final EventSqlStatement __deletionAdapter;

  public EventDao_EventDatabaseImpl_Impl(o_2 __db) {
    this.__db = __db;
    // The trailing 1 picks this DAO's variant inside the shared adapter and statement classes; it
    // has to differ from the BI DAO's 0.
    this.__insertionAdapterOfEventLocalDto = new EventInsertionAdapter(__db, 1);
    this.__deletionAdapter = new EventSqlStatement(__db, 1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Ia.b_2 insertEvent(final Collection<EventLocalDto> eventLocalDtoList) {
    // The codes 3 and 4 on these write callables keep them apart from the BI DAO's 1 and 2.
    return new Ra.b_2(2, new EventWriteCallable(this, eventLocalDtoList, 3));
  }

  @Override
  public Ia.b_2 deleteEvents(final List<String> eventIdList) {
    return new Ra.b_2(2, new EventWriteCallable(this, eventIdList, 4));
  }

  @Override
  public Ia.b_2 deleteUntil(final long policyTime) {
    // Deletes events up to policyTime; the trailing 1 selects this database's variant.
    return new Ra.b_2(2, new EventDeleteCallable(this, policyTime, 1));
  }

  @Override
  public j fetchEvent() {
    // The least recently fetched event comes first, with creation time breaking ties, so rows
    // rotate across fetches.
    final p_2 _statement = p_2.a(0, "SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1");
    return new i_2(new EventQueryCallable(this, _statement, 0));
  }

  @Override
  public B_2<List<EventLocalDto>> fetchEvents(final int limit) {
    // Oldest created events come first, capped at limit.
    final p_2 _statement = p_2.a(1, "SELECT * FROM events ORDER BY created_at LIMIT ?");
    int _argIndex = 1;
    _statement.s(_argIndex, limit);
    return new Wa.b_2(0, new U2.c_2(19, new EventQueryCallable(this, _statement, 1)));
  }

  @Override
  public B_2<Integer> fetchEventCount() {
    final p_2 _statement = p_2.a(0, "SELECT COUNT(id) FROM events");
    return new Wa.b_2(0, new U2.c_2(19, new EventQueryCallable(this, _statement, 2)));
  }
}
