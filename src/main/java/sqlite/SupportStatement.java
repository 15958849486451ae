/*
 * Compiled statement that adds insert and update/delete execution to SqliteProgram's binding
 * methods.
 */
package sqlite;

public interface SupportStatement extends SqliteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
