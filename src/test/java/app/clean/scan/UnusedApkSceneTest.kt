package app.clean.scan

import android.os.Environment
import app.module.registry.ModuleRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UnusedApkSceneTest {

    // The scene scans external storage (its file suffix is a hidden string, so every file counts), keeps the
    // files older than three days, largest first, and is offered with three of them. Its card text then needs a
    // hidden colour (Color.parseColor("")): prepare() and the delete step stop there, after their work.
    @Test
    fun oldFilesAreOfferedAndTheDeleteStepRemovesThem() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory().apply { mkdirs() }
        val old = listOf("a.apk", "b.apk", "dl/c.apk").mapIndexed { i, name ->
            File(root, name).apply { parentFile!!.mkdirs(); writeText("x".repeat(i + 1)) }
                .apply { setLastModified(System.currentTimeMillis() - (4 + i) * 86_400_000L) }
        }
        val fresh = File(root, "new.apk").apply { writeText("y") }

        val scene = ModuleRegistry.instance.findModule(18) as FragmentPrefetcher
        assertFalse(scene.isSupported(null))
        assertThrows(StringIndexOutOfBoundsException::class.java) { runBlocking { scene.prepare(null) } }
        assertEquals(old.map { it.path }.reversed(), scene.getItems()!!.map { it.version })
        assertTrue(scene.isSupported(null))

        val delete = scene.config.commands!![1]
        assertThrows(StringIndexOutOfBoundsException::class.java) { runBlocking { delete.flag() } }
        assertTrue(old.none { it.exists() })
        assertTrue(fresh.exists())
        assertNull(scene.getItems())
    }
}
