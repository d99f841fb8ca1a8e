/*
 * Drives CityPickerActivity under Robolectric, where onCreate is expected to throw partway
 * through, and then inspects the half-built activity through its controller. The first test writes
 * a database file with a cities table and passes the file's name in Options under a decoded extra
 * key. It then checks that the activity opened that same file and registered with the default
 * EventBus. The second test checks the search box's clear button and the back button.
 */
package com.tz.gg.zz.citypicker.ui

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.view.View
import com.tz.gg.zz.citypicker.bean.Options
import lib.common.text.codec.TextDecoder
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The picker's city queries are hidden strings, so onCreate runs up to the first query and stops there. */
@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    @Test
    fun opensTheCityDatabaseNamedInItsOptionsThenStopsAtTheHiddenQuery() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("picker-cities.db").apply { parentFile!!.mkdirs() }
        // Creating the table up front lets the test later confirm, through sqlite_master, that the
        // activity's store points at this very file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE cities (code TEXT)") }
        val options = Options(context).apply { databaseName = file.name }
        val intent = Intent(context, CityPickerActivity::class.java)
            .putExtra(TextDecoder.decode(byteArrayOf(), 63), options)

        val controller = Robolectric.buildActivity(CityPickerActivity::class.java, intent)
        // runCatching keeps the expected failure from ending the test, and the assertion message
        // prints whatever else was thrown.
        val failure = runCatching { controller.create() }.exceptionOrNull()
        assertTrue(failure.toString(), failure is SQLiteException)

        val activity = controller.get()
        val store = activity.db.database
        assertEquals(file.path, store.database.readableDatabase.path)
        store.query("SELECT name FROM sqlite_master WHERE name = ?", "cities").use { assertEquals(1, it.count) }
        assertTrue(EventBus.getDefault().isRegistered(activity))
        // Unregistering keeps the half-created activity from staying on the process-wide default
        // EventBus after the test.
        EventBus.getDefault().unregister(activity)
    }

    @Test
    fun searchBoxShowsItsClearButtonWhileItHoldsTextAndBackCloses() {
        val controller = Robolectric.buildActivity(CityPickerActivity::class.java)
        runCatching { controller.create() }
        val activity = controller.get()
        EventBus.getDefault().unregister(activity)

        activity.searchView.setText("bei")
        assertEquals(View.VISIBLE, activity.clearButton.visibility)
        activity.clearButton.performClick()
        assertEquals("", activity.searchView.text.toString())
        assertEquals(View.INVISIBLE, activity.clearButton.visibility)

        activity.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
