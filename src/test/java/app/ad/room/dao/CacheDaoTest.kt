package app.ad.room.dao

import app.request.db.DatabaseRegistry
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheDaoTest {

    // Cache-rule lookups go to the junk database that Room builds from its generated
    // implementation, whose rule DAO is the cache DAO (its query and columns are hidden strings).
    @Test
    fun theJunkDatabaseHandsOutTheCacheDao() {
        assertTrue(DatabaseRegistry.lazyHolder.value.holder.database is CacheDao)
    }
}
