package com.mc.cpyr.module_phrase.db

import android.database.sqlite.SQLiteException
import androidx.room.Room
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhraseDatabaseTest {

    @Test
    fun roomBuildsItFromTheGeneratedCodeAndOpeningStopsAtTheHiddenTableSql() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PhraseDatabase::class.java, "phrase.db")
            .allowMainThreadQueries().build()
        assertTrue(db is PhraseDatabase_Impl)
        assertSame(db.phraseDao, db.phraseDao)
        // The table SQL is a hidden string (""): the first query opens the file and stops where the
        // generated code creates its first table.
        val error = assertThrows(SQLiteException::class.java) { db.phraseDao.default }
        assertTrue(error.stackTrace.any { it.className.startsWith(PhraseDatabase_Impl::class.java.name) })
    }
}
