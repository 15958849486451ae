/*
 * Query object that supplies its SQL text and binds its arguments into a SqliteProgram.
 */
package sqlite;

public interface CursorObserverRegistry {
    String getSql();

    void bindTo(SqliteProgram program);
}
