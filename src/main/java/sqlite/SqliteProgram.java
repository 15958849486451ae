package sqlite;

import java.io.Closeable;

/**
 * A program in sqlite that can be bound with arguments.
 */
public interface SqliteProgram extends Closeable {
    void bindString(int index, String value);

    /**
     * Takes the value before the index, unlike every other bind method.
     */
    void bindDouble(double value, int index);

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);
}
