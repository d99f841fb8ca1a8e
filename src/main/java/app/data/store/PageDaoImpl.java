/*
 * Reads LogEntry rows and single string columns from a Room database, with one prepared query per
 * method. Every method takes the same path: it acquires a statement for its SQL text with a
 * declared argument count, binds the arguments by 1-based position, checks the transaction context
 * on the RoomDatabase, runs the query for a cursor, maps the rows, and then closes the cursor and
 * releases the statement in a finally block. Five methods map at most the first row into a
 * LogEntry built from seven named columns and return null when nothing matches. Four return the
 * first column of every row as a list. The only state shared between calls is the database handle,
 * and no method opens a transaction of its own.
 */
package app.data.store;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.core.text.codec.impl.StringDecoder;
import app.stats.model.LogEntry;
import storage.sql.SqlQuery;
import storage.sql.util.QueryRunner;
import storage.util.StoreUtil;

/**
 * Implements LocalStore with direct cursor-reading code. Every method is synchronous and returns
 * only after its cursor has been read, so each call blocks its thread for the length of the query.
 */
final public class PageDaoImpl implements LocalStore {

	/**
	 * The only field of the class, used by every query. It is final, so it never changes after
	 * construction, but being public lets other code reach the same database through it.
	 */
	public final RoomDatabase database;

	/**
	 * Stores the given database without checking it. A null here goes unnoticed until a query
	 * method calls into it.
	 */
	public PageDaoImpl(RoomDatabase database) {
		super();

		this.database = database;
	}

	/**
	 * Runs a query with no bound arguments, which is why acquire gets a count of 0. It maps the
	 * first row if there is one, and an empty result gives null rather than an exception.
	 */
	@Override
	public LogEntry getDefault() {
		StoreUtil.decode(new byte[]{}, 33);
		var statement = SqlQuery.acquire(StringDecoder.decode(new byte[]{}, 144), 0);

		// Room checks that the caller is not on a context inherited from a suspending transaction,
		// so a misplaced call fails here before any query runs.
		this.database.assertNotSuspendingTransaction();

		var cursor = QueryRunner.query(this.database, statement, false, null);
		LogEntry value;

		try {
			// Column indices are looked up by name once, before any row is read, so the mapping
			// does not depend on the column order of the SQL result. The seven lookups follow the
			// order of LogEntry's constructor arguments.
			var columnIndexOrThrow = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 78));
			var columnIndexOrThrow2 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 80));
			var columnIndexOrThrow3 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 180));
			var columnIndexOrThrow4 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 164));
			var columnIndexOrThrow5 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 166));
			var columnIndexOrThrow6 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 227));
			var columnIndexOrThrow7 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 65));
			// Only the first row is used. If the query yields three rows, the other two are
			// ignored, and zero rows leave value as null.
			if (cursor.moveToFirst()) {
				// The first column is read as a long with no null check. The six others go through
				// isNull, so a SQL NULL becomes a Java null instead of a string read.
				var lng = cursor.getLong(columnIndexOrThrow);
				var stringOrNull = !cursor.isNull(columnIndexOrThrow2) ? cursor.getString(columnIndexOrThrow2) : null;
				var stringOrNull2 = !cursor.isNull(columnIndexOrThrow3) ? cursor.getString(columnIndexOrThrow3) : null;
				var stringOrNull3 = !cursor.isNull(columnIndexOrThrow4) ? cursor.getString(columnIndexOrThrow4) : null;
				var stringOrNull4 = !cursor.isNull(columnIndexOrThrow5) ? cursor.getString(columnIndexOrThrow5) : null;
				var stringOrNull5 = !cursor.isNull(columnIndexOrThrow6) ? cursor.getString(columnIndexOrThrow6) : null;
				var stringOrNull6 = !cursor.isNull(columnIndexOrThrow7) ? cursor.getString(columnIndexOrThrow7) : null;

				value = new LogEntry(lng, stringOrNull, stringOrNull2, stringOrNull3, stringOrNull4, stringOrNull5, stringOrNull6);
			} else {
				value = null;
			}
		} finally {
			// The cursor is closed before the statement is released. Both steps run even when a
			// column lookup or read throws, so the failure path leaves no cursor open.
			cursor.close();
			statement.release();
		}
		return value;

	}

	/**
	 * Binds key and then value to placeholders 1 and 2, matching the count of 2 given to acquire.
	 * A change to the number of placeholders in the SQL has to change both the count and the bind
	 * calls.
	 */
	@Override
	public LogEntry getEntry(String key, String value) {
		StoreUtil.decode(new byte[]{}, 63);
		var statement = SqlQuery.acquire(StringDecoder.decode(new byte[]{}, 5), 2);

		statement.bindString(1, key);
		statement.bindString(2, value);

		// The same context check as in getDefault runs after binding and before the query, so a
		// rejected call never produces a cursor.
		this.database.assertNotSuspendingTransaction();

		var cursor = QueryRunner.query(this.database, statement, false, null);

		try {
			var columnIndexOrThrow = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 18));
			var columnIndexOrThrow2 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 12));
			var columnIndexOrThrow3 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 94));
			var columnIndexOrThrow4 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 95));
			var columnIndexOrThrow5 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 211));
			var columnIndexOrThrow6 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 119));
			var columnIndexOrThrow7 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 145));
			// Starts as null so that an empty cursor returns null. The return inside try still
			// runs the finally block, so cleanup happens after the result is chosen.
			LogEntry entry = null;

			if (cursor.moveToFirst()) {
				var id = cursor.getLong(columnIndexOrThrow);
				var stringOrNull = !cursor.isNull(columnIndexOrThrow2) ? cursor.getString(columnIndexOrThrow2) : null;
				var stringOrNull2 = !cursor.isNull(columnIndexOrThrow3) ? cursor.getString(columnIndexOrThrow3) : null;
				var stringOrNull3 = !cursor.isNull(columnIndexOrThrow4) ? cursor.getString(columnIndexOrThrow4) : null;
				var stringOrNull4 = !cursor.isNull(columnIndexOrThrow5) ? cursor.getString(columnIndexOrThrow5) : null;
				var stringOrNull5 = !cursor.isNull(columnIndexOrThrow6) ? cursor.getString(columnIndexOrThrow6) : null;
				var stringOrNull6 = !cursor.isNull(columnIndexOrThrow7) ? cursor.getString(columnIndexOrThrow7) : null;

				entry = new LogEntry(id, stringOrNull, stringOrNull2, stringOrNull3, stringOrNull4, stringOrNull5, stringOrNull6);
			}
			return entry;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * Returns the first column of every row, in cursor order, filtered by a string key and an int
	 * bound at position 2.
	 */
	@Override
	public List<String> listIds(String key, int value) {
		StringDecoder.decode(new byte[]{}, 157);
		var statement = SqlQuery.acquire(StringDecoder.decode(new byte[]{}, 95), 2);

		statement.bindString(1, key);
		// The int is widened to long because bindLong is the only integer binder used here, and
		// any int value fits without loss.
		statement.bindLong(2, value);

		this.database.assertNotSuspendingTransaction();

		var cursor = QueryRunner.query(this.database, statement, false, null);

		try {
			// The list is presized to the row count. moveToNext starts before the first row, so
			// the loop visits each row once, and an empty result yields an empty list, never null.
			var list = new ArrayList<String>(cursor.getCount());

			while (cursor.moveToNext()) {
				// Reads column 0 by index rather than by name, so the SQL must put the wanted
				// value first. Rows with NULL there stay as null entries: values "a", NULL, "b"
				// give [a, null, b].
				list.add(cursor.isNull(0) ? null : cursor.getString(0));
			}

			return list;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * Follows the same flow as listIds with its own SQL text. The binding of key and value and the
	 * mapping of column 0 are identical.
	 */
	@Override
	public List<String> listNames(String key, int value) {
		StoreUtil.decode(new byte[]{}, 160);
		var statement = SqlQuery.acquire(StoreUtil.decode(new byte[]{}, 32), 2);

		statement.bindString(1, key);
		statement.bindLong(2, value);

		this.database.assertNotSuspendingTransaction();

		var cursor = QueryRunner.query(this.database, statement, false, null);

		try {
			var list = new ArrayList<String>(cursor.getCount());

			while (cursor.moveToNext()) {
				// As in listIds, a NULL in the first column is kept as a null element instead of
				// being skipped, so the list size always equals the row count.
				list.add(cursor.isNull(0) ? null : cursor.getString(0));
			}

			return list;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * Follows the same shape as listIds and listNames, differing only in the SQL text passed to
	 * acquire.
	 */
	@Override
	public List<String> listTags(String key, int value) {
		StringDecoder.decode(new byte[]{}, 203);
		var statement = SqlQuery.acquire(StoreUtil.decode(new byte[]{}, 101), 2);

		statement.bindString(1, key);
		statement.bindLong(2, value);

		this.database.assertNotSuspendingTransaction();

		var cursor = QueryRunner.query(this.database, statement, false, null);

		try {
			var list = new ArrayList<String>(cursor.getCount());

			while (cursor.moveToNext()) {
				list.add(cursor.isNull(0) ? null : cursor.getString(0));
			}

			return list;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * Follows the same shape again: two bound arguments, column 0 of each row, and cleanup in
	 * finally.
	 */
	@Override
	public List<String> listTitles(String key, int value) {
		StringDecoder.decode(new byte[]{}, 7);
		var statement = SqlQuery.acquire(StoreUtil.decode(new byte[]{}, 51), 2);

		statement.bindString(1, key);
		statement.bindLong(2, value);

		this.database.assertNotSuspendingTransaction();

		var cursor = QueryRunner.query(this.database, statement, false, null);

		try {
			var list = new ArrayList<String>(cursor.getCount());

			while (cursor.moveToNext()) {
				// Both an empty string and NULL can appear in the list, and they stay distinct:
				// the first is added as "" and the second as null.
				list.add(cursor.isNull(0) ? null : cursor.getString(0));
			}

			return list;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * Uses the same single-row mapping as getEntry but with its own SQL text and column names.
	 * Holding the SQL in string2 before acquire does not change the result.
	 */
	@Override
	public LogEntry getNode(String key, String value) {
		StoreUtil.decode(new byte[]{}, 79);
		var string2 = StoreUtil.decode(new byte[]{}, 144);
		var statement = SqlQuery.acquire(string2, 2);

		statement.bindString(1, key);
		statement.bindString(2, value);

		this.database.assertNotSuspendingTransaction();

		var cursor = QueryRunner.query(this.database, statement, false, null);

		try {
			// These names are looked up in the cursor of this query alone. If a name has no
			// matching column here, the failure comes from the lookup and not from a later read.
			var columnIndexOrThrow = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 91));
			var columnIndexOrThrow2 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 46));
			var columnIndexOrThrow3 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 188));
			var columnIndexOrThrow4 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 82));
			var columnIndexOrThrow5 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 46));
			var columnIndexOrThrow6 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 158));
			var columnIndexOrThrow7 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 43));
			LogEntry entry = null;

			// As in the other single-row methods, a match yields one LogEntry from the first row,
			// and no match yields null.
			if (cursor.moveToFirst()) {
				var id = cursor.getLong(columnIndexOrThrow);
				var stringOrNull = !cursor.isNull(columnIndexOrThrow2) ? cursor.getString(columnIndexOrThrow2) : null;
				var stringOrNull2 = !cursor.isNull(columnIndexOrThrow3) ? cursor.getString(columnIndexOrThrow3) : null;
				var stringOrNull3 = !cursor.isNull(columnIndexOrThrow4) ? cursor.getString(columnIndexOrThrow4) : null;
				var stringOrNull4 = !cursor.isNull(columnIndexOrThrow5) ? cursor.getString(columnIndexOrThrow5) : null;
				var stringOrNull5 = !cursor.isNull(columnIndexOrThrow6) ? cursor.getString(columnIndexOrThrow6) : null;
				var stringOrNull6 = !cursor.isNull(columnIndexOrThrow7) ? cursor.getString(columnIndexOrThrow7) : null;

				entry = new LogEntry(id, stringOrNull, stringOrNull2, stringOrNull3, stringOrNull4, stringOrNull5, stringOrNull6);
			}
			return entry;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * Mirrors getNode: two string arguments, seven named columns, and only the first row mapped.
	 */
	@Override
	public LogEntry getRecord(String key, String value) {
		StoreUtil.decode(new byte[]{}, 55);
		var string2 = StoreUtil.decode(new byte[]{}, 125);
		var statement = SqlQuery.acquire(string2, 2);

		statement.bindString(1, key);
		statement.bindString(2, value);

		this.database.assertNotSuspendingTransaction();

		var cursor = QueryRunner.query(this.database, statement, false, null);

		try {
			var columnIndexOrThrow = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 113));
			var columnIndexOrThrow2 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 43));
			var columnIndexOrThrow3 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 238));
			var columnIndexOrThrow4 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 66));
			var columnIndexOrThrow5 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 140));
			var columnIndexOrThrow6 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 102));
			var columnIndexOrThrow7 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 101));
			LogEntry entry = null;

			// The id column is read with getLong and no isNull check, the same as in the other
			// single-row methods.
			if (cursor.moveToFirst()) {
				var id = cursor.getLong(columnIndexOrThrow);
				var stringOrNull = !cursor.isNull(columnIndexOrThrow2) ? cursor.getString(columnIndexOrThrow2) : null;
				var stringOrNull2 = !cursor.isNull(columnIndexOrThrow3) ? cursor.getString(columnIndexOrThrow3) : null;
				var stringOrNull3 = !cursor.isNull(columnIndexOrThrow4) ? cursor.getString(columnIndexOrThrow4) : null;
				var stringOrNull4 = !cursor.isNull(columnIndexOrThrow5) ? cursor.getString(columnIndexOrThrow5) : null;
				var stringOrNull5 = !cursor.isNull(columnIndexOrThrow6) ? cursor.getString(columnIndexOrThrow6) : null;
				var stringOrNull6 = !cursor.isNull(columnIndexOrThrow7) ? cursor.getString(columnIndexOrThrow7) : null;

				entry = new LogEntry(id, stringOrNull, stringOrNull2, stringOrNull3, stringOrNull4, stringOrNull5, stringOrNull6);
			}
			return entry;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * Another single-row lookup by two strings that shares the shape of getEntry. Only the SQL
	 * text and the column names differ.
	 */
	@Override
	public LogEntry findEntry(String key, String value) {
		StringDecoder.decode(new byte[]{}, 18);
		var statement = SqlQuery.acquire(StringDecoder.decode(new byte[]{}, 161), 2);

		statement.bindString(1, key);
		statement.bindString(2, value);

		this.database.assertNotSuspendingTransaction();

		var cursor = QueryRunner.query(this.database, statement, false, null);

		try {
			var columnIndexOrThrow = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 109));
			var columnIndexOrThrow2 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 219));
			var columnIndexOrThrow3 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 204));
			var columnIndexOrThrow4 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 146));
			var columnIndexOrThrow5 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 38));
			var columnIndexOrThrow6 = StoreUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 38));
			var columnIndexOrThrow7 = StoreUtil.getColumnIndexOrThrow(cursor, StoreUtil.decode(new byte[]{}, 163));
			LogEntry entry = null;

			// With no matching row, entry stays null and the caller receives null, so callers must
			// handle that case for every LogEntry-returning method.
			if (cursor.moveToFirst()) {
				var id = cursor.getLong(columnIndexOrThrow);
				var stringOrNull = !cursor.isNull(columnIndexOrThrow2) ? cursor.getString(columnIndexOrThrow2) : null;
				var stringOrNull2 = !cursor.isNull(columnIndexOrThrow3) ? cursor.getString(columnIndexOrThrow3) : null;
				var stringOrNull3 = !cursor.isNull(columnIndexOrThrow4) ? cursor.getString(columnIndexOrThrow4) : null;
				var stringOrNull4 = !cursor.isNull(columnIndexOrThrow5) ? cursor.getString(columnIndexOrThrow5) : null;
				var stringOrNull5 = !cursor.isNull(columnIndexOrThrow6) ? cursor.getString(columnIndexOrThrow6) : null;
				var stringOrNull6 = !cursor.isNull(columnIndexOrThrow7) ? cursor.getString(columnIndexOrThrow7) : null;

				entry = new LogEntry(id, stringOrNull, stringOrNull2, stringOrNull3, stringOrNull4, stringOrNull5, stringOrNull6);
			}
			return entry;
		} finally {
			// Cleanup here follows the same order as in every other method: close the cursor
			// first, then release the statement.
			cursor.close();
			statement.release();
		}
	}
}
