/*
 * Closeable marker type for SQLite resources, with no methods of its own.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteResource extends Closeable {}
