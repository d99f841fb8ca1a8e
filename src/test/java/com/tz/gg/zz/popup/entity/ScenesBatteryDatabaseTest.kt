package com.tz.gg.zz.popup.entity

import android.database.sqlite.SQLiteException
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScenesBatteryDatabaseTest {

    // The app's database file name and its table SQL are hidden strings (""): Room refuses the empty
    // name, and a database built under another name stops where the generated code creates the table.
    @Test
    fun theGeneratedDatabaseStopsAtItsHiddenNameAndTableSql() {
        val app = RuntimeEnvironment.getApplication()
        assertThrows(IllegalArgumentException::class.java) { ScenesBatteryDatabase.getInstance(app) }

        val db = Room.databaseBuilder(app, ScenesBatteryDatabase::class.java, "scenes.db").build()
        assertTrue(db is ScenesBatteryDatabase_Impl)
        assertSame(db.batteryDao(), db.batteryDao())
        val error = assertThrows(SQLiteException::class.java) { runBlocking { db.batteryDao().clear() } }
        assertTrue(error.stackTrace.any { it.className.startsWith(ScenesBatteryDatabase_Impl::class.java.name) })
    }
}
