package app.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUtilTest {

    @Test
    fun writesTextIntoANewFolderAndRefusesAnEmptyPath() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "feed/cache.json")
        assertTrue(FileUtil.writeText(file.path, "{\"a\":1}"))
        assertEquals("{\"a\":1}", file.readText())
        // overwrites, does not append
        assertTrue(FileUtil.writeText(file.path, "[]"))
        assertEquals("[]", file.readText())

        assertFalse(FileUtil.writeText("", "x"))
    }

    @Test
    fun refusesAPathWhoseFolderCannotBeMade() {
        val plainFile = File(RuntimeEnvironment.getApplication().cacheDir, "feed.json").apply { writeText("") }
        assertFalse(FileUtil.writeText(File(plainFile, "cache.json").path, "[]"))
    }
}
