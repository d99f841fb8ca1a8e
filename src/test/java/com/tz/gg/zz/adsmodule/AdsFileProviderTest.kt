package com.tz.gg.zz.adsmodule

import android.os.Environment
import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdsFileProviderTest {

    private val authority = "cn.zandroidxyk.ulgctsclean.adsfileprovider"

    // The provider from the manifest hands out a content address for a downloaded file and serves its bytes;
    // a file outside the download folder gets no address.
    @Test
    fun servesFilesOfTheDownloadFolderOnly() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val apk = File(dir, "game.apk").apply { writeText("apk bytes") }

        val uri = FileProvider.getUriForFile(app, authority, apk)
        assertEquals("content://$authority/download/game.apk", uri.toString())
        assertEquals("apk bytes", app.contentResolver.openInputStream(uri)!!.reader().readText())

        val private = File(app.filesDir, "note.txt").apply { writeText("x") }
        assertThrows(IllegalArgumentException::class.java) { FileProvider.getUriForFile(app, authority, private) }
    }
}
