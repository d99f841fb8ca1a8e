package app.cache.loader

import app.feed.callback.Placeholder
import app.feed.callback.PlaybackItem
import app.feed.callback.Section
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PackageAppLoaderTest {

    /** The cache scene's package name is a hidden string (empty here): the scan then reports nothing. */
    @Test
    fun scanOfNoPackageReportsNothing() {
        val found = mutableListOf<Section>()
        assertFalse(PackageAppLoader("", "").scanPackages { found += it })
        assertTrue(found.isEmpty())
    }

    @Test
    fun acceptingASectionDeletesItsFilesAndFolders() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "junk").apply { mkdirs() }
        val file = File(dir, "a.tmp").apply { writeText("x") }
        val sub = File(dir, "sub").apply { mkdirs(); File(this, "b.tmp").writeText("y") }

        val section = Section(title = "app", items = listOf(PlaybackItem(title = file.path), PlaybackItem(title = sub.path)))
        assertTrue(PackageAppLoader("", "").accepts(section))

        assertFalse(file.exists())
        assertTrue(sub.listFiles().isNullOrEmpty())
    }

    @Test
    fun aSectionWithExtrasCanBeKeptInASet() {
        val section = Section(title = "app", extras = Placeholder())
        assertTrue(section in hashSetOf(section))
    }
}
