package app.main.core.page.common.db

import android.content.Context
import lib.db.sqlite.DatabaseHandle

/** Makes the handle of the database file [name] at schema [version]. */
class CacheFactory(context: Context, name: String?, version: Int) {
    @JvmField
    val database = DatabaseHandle(context.applicationContext ?: context, name, version)
}
