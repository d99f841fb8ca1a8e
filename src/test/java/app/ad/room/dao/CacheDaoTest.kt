package app.ad.room.dao

import android.database.sqlite.SQLiteException
import app.cache.loader.PackageAppLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheDaoTest {

    // A package's cache scan (off the main thread, as the cleaning cards run it) asks the junk database's cache DAO
    // for the package's rules; the DAO's query is a hidden string, so only its parameter list reaches SQLite.
    @Test
    fun aPackageScanStopsAtTheCacheDaoHiddenQuery() {
        var error: Throwable? = null
        val scan = Thread { error = runCatching { PackageAppLoader("com.example.app", "").scanPackages { } }.exceptionOrNull() }
        scan.start()
        scan.join()
        assertTrue(error is SQLiteException)
        assertTrue(error!!.stackTrace.any { it.className == CacheDao::class.java.name && it.methodName == "convert" })
    }
}
