package app.storage.cache

import android.content.ContentValues
import android.database.Cursor
import lib.db.sqlite.DatabaseHandle
import support.store.core.api.Strategy
import support.store.core.api.Transformer

/** Reads and writes the database of [database]; query results pass through [transformer]. */
class CacheStore(
    val database: DatabaseHandle,
    val options: CacheConfig.Options,
    val strategy: Strategy,
    val transformer: Transformer<Any, Any>
) {

    /** Runs [sql] with [args] bound to its `?` placeholders. */
    fun query(sql: String, vararg args: String): Cursor {
        return transformer.apply(database.readableDatabase.rawQuery(sql, args)) as Cursor
    }

    /** Inserts [values] into [table]; [conflictAlgorithm] is one of SQLiteDatabase.CONFLICT_*. */
    fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long {
        return database.writableDatabase.insertWithOnConflict(table, null, values, conflictAlgorithm)
    }

    /** Updates the rows of [table] matching [whereClause]; returns how many changed. */
    fun update(table: String, conflictAlgorithm: Int, values: ContentValues, whereClause: String?, vararg whereArgs: String): Int {
        return database.writableDatabase.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm)
    }
}
