package lib.db.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens one database file of the app's databases folder ([name] null: in memory). The tables are the
 * file's own, so creating and upgrading leave them as they are.
 */
open class DatabaseHandle(context: Context, name: String?, version: Int) :
    SQLiteOpenHelper(context, name, null, version) {

    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
