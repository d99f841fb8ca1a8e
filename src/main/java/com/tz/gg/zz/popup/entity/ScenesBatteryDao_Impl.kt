package com.tz.gg.zz.popup.entity

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.data.db.scenes.battery.dao.BaseBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The battery-scenes queries over the entity's table (named after the entity, as Room does). */
class ScenesBatteryDao_Impl(private val database: RoomDatabase) : BaseBindingFragment {

    override suspend fun findBefore(state: Int, since: Long, now: Long): List<ScenesBatteryEntity> =
        withContext(Dispatchers.IO) {
            database.query(SimpleSQLiteQuery("SELECT id, state, time FROM $TABLE WHERE state = ? AND time BETWEEN ? AND ?", arrayOf<Any>(state, since, now))).use { c ->
                List(c.count) { c.moveToNext(); ScenesBatteryEntity(c.getLong(0), c.getInt(1), c.getLong(2)) }
            }
        }

    override suspend fun clear() = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL("DELETE FROM $TABLE")
    }

    private companion object {
        val TABLE: String = ScenesBatteryEntity::class.java.simpleName
    }
}
