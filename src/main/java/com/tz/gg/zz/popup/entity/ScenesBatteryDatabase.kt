/*
 * Room database for ScenesBatteryEntity at schema version 2, exposing its DAO and one shared
 * instance per process. getInstance builds the database on the first call and returns that
 * instance afterwards. build registers the 1 to 2 migration, so an existing version 1 file is
 * upgraded by three SQL statements instead of Room refusing to open it. clearAllTables is replaced
 * by a single DELETE on the table named after the entity's simple class name.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.db.scenes.battery.dao.BaseBindingFragment
import app.util.text.codec.strings.StringDecoder
import common.text.TextCodec

@Database(entities = arrayOf(ScenesBatteryEntity::class), version = 2, exportSchema = false)
abstract class ScenesBatteryDatabase : RoomDatabase() {
  abstract fun batteryDao(): BaseBindingFragment

  override fun clearAllTables() {
    // Only that table is emptied, and its schema stays in place.
    openHelper.writableDatabase.execSQL("DELETE FROM " + ScenesBatteryEntity::class.java.simpleName)
  }

  companion object Builder {
    private val MIGRATION_1_2 = object : Migration(1, 2) {
      override fun migrate(database: SupportSQLiteDatabase) {
        // Room runs these three statements in order within the migration, and their SQL text is
        // decoded at run time.
        database.execSQL(StringDecoder.decode(byteArrayOf(), 198))
        database.execSQL(TextCodec.decode(byteArrayOf(), 154))
        database.execSQL(TextCodec.decode(byteArrayOf(), 69))
      }
    }

    private var instance: ScenesBatteryDatabase? = null

    init {
      // Decoded when the class loads; the result is not kept.
      StringDecoder.decode(byteArrayOf(), 147)
    }

    /**
     * The first caller's context is handed to Room, and later calls ignore their context argument.
     */
    fun getInstance(context: Context): ScenesBatteryDatabase = instance ?: build(context).also { instance = it }

    fun build(context: Context): ScenesBatteryDatabase {
      val builder: RoomDatabase.Builder<ScenesBatteryDatabase> = Room.databaseBuilder(context, ScenesBatteryDatabase::class.java, TextCodec.decode(byteArrayOf(), 173))
      return builder
          .addMigrations(MIGRATION_1_2)
          .build()
    }
  }
}
