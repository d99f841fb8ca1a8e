package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.ad.room.dao.ListConverter
import app.base.di.AppComponentHolder

/**
 * The cache-rule database: for a package name, the folders its app leaves behind. One instance, made by
 * [createInstance] under the companion's lock.
 */
abstract class JunkDatabase : RoomDatabase() {

    abstract fun junkDao(): ListConverter

    companion object {
        private const val NAME = "junk_database"

        @Volatile
        @JvmStatic
        var instance: JunkDatabase? = null

        @JvmStatic
        fun createInstance() {
            instance = Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.application(),
                JunkDatabase::class.java,
                NAME
            ).build()
        }
    }
}
