/*
 * Deletes old events through one of two Room DAO implementations. Type 0 treats the DAO as the BI
 * event DAO, and any other type treats it as the main event DAO, casting it accordingly. Both
 * paths bind the cutoff to the DAO's shared deletion statement, run it inside a transaction and
 * return null.
 */
package event.db;

import androidx.room.RoomDatabase;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_BIEventDatabase_Impl;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_EventDatabaseImpl_Impl;

import app.database.SharedSqliteStatement;

import sqlite.SupportStatement;

import java.util.concurrent.Callable;

/**
 * Deletes events created before {@link #cutoffTime}; {@link #type} selects the DAO implementation.
 */
public final class EventDeleteCallable implements Callable
{

    public final int type;

    public final EventDao dao;

    public final long cutoffTime;


    public EventDeleteCallable(EventDao dao, long cutoffTime, int type)
    {
        this.type = type;
        this.dao = dao;
        this.cutoffTime = cutoffTime;
    }


    @Override
    public Object call()
    {
        switch (this.type)
        {
            case 0:
            {
                // A DAO of the other implementation makes this cast throw ClassCastException.
                EventDao_BIEventDatabase_Impl impl = (EventDao_BIEventDatabase_Impl) dao;
                SharedSqliteStatement deletion = impl.deletionAdapter;
                // The shared statement handed out by acquire must go back through release in the
                // finally block.
                SupportStatement statement = deletion.acquire();
                statement.bindLong(1, cutoffTime);
                RoomDatabase database = impl.database;
                database.beginTransaction();

                try
                {
                    statement.executeUpdateDelete();
                    // Reached only if the delete succeeds; if executeUpdateDelete throws,
                    // endTransaction runs without this call and the deletion is rolled back.
                    database.setTransactionSuccessful();

                }
                finally
                {
                    database.endTransaction();
                    // Released after the transaction ends, so the statement returns to the DAO
                    // even when the delete fails.
                    deletion.release(statement);

                }

                return null;
            }
            default:
            {
                EventDao_EventDatabaseImpl_Impl impl = (EventDao_EventDatabaseImpl_Impl) dao;
                SharedSqliteStatement deletion = impl.deletionAdapter;
                SupportStatement statement = deletion.acquire();
                statement.bindLong(1, cutoffTime);
                RoomDatabase database = impl.database;
                database.beginTransaction();

                try
                {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();

                }
                finally
                {
                    database.endTransaction();
                    deletion.release(statement);

                }

                return null;
            }
        }
    }
}
