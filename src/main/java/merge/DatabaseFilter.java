package merge;

import android.database.sqlite.SQLiteDatabase;

/**
 * Returns true when the given database is accepted.
 */
public interface DatabaseFilter {

	/**
	 * Accept the passed <code>SQLiteDatabase</code>.
	 */
	public boolean accept(SQLiteDatabase db);

}
