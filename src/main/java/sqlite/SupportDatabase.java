/*
 * Database contract covering raw and object queries, statement compilation, SQL execution and
 * transactions. Both query overloads take a CursorObserverRegistry, and one also takes a
 * CancellationSignal.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    Cursor rawQuery(String query);

    void beginTransaction();

    void endTransaction();

    Cursor query(CursorObserverRegistry query);

    void execSQL(String sql);

    boolean isOpen();

    SupportStatement compileStatement(String sql);

    Cursor query(CursorObserverRegistry query, CancellationSignal cancellationSignal);

    boolean inTransaction();

    boolean isDbLocked();

    void setTransactionSuccessful();

    void yieldIfContended();
}
