/*
 * Finds matching files under external storage and turns each into an AppEntry. scanApks walks the
 * tree depth-first through collectFiles, which uses SuffixFilter to keep directories and files
 * whose names end with a decoded suffix. Each file found is logged, then its application label,
 * icon and package name are looked up from the file path, and its modification time and size are
 * added. The returned list keeps the order of the walk.
 */
package app.storage.apps

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.Environment
import app.base.di.holder.AppComponentHolder2
import app.base.files.util.FileSizeFormatter
import app.base.files.util.loadApkInfo
import app.crash.handler.ReportLogger
import app.db.dao.AppEntry
import app.text.codec.EncodedStrings
import java.io.File
import java.io.FileFilter
import util.strings.StringDecoder

object ApkScanner {

    init {
        StringDecoder.decode(byteArrayOf(), 173)
    }

    fun delete(context: Context, path: String) {
        // Does nothing.
    }

    fun scanApks(): List<AppEntry> {
        val apks = mutableListOf<File>()
        // When storage is not mounted an empty path is used; collectFiles returns at once if that
        // path does not exist.
        val root = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        collectFiles(apks, File(root),
            SuffixFilter(
                StringDecoder.decode(byteArrayOf(),28)
            )
        )
        return apks.map { file ->
            ReportLogger.logInfo(
                EncodedStrings.decode(byteArrayOf(),180),
                EncodedStrings.decode(byteArrayOf(),213) + file.path
            )
            val path = file.path
            // loadApkInfo is called separately for the label, the icon and the package name; a
            // null result gives an empty label, a null icon or an empty package name.
            val labelContext: Context = AppComponentHolder2.baseAppComponent.application()
            val labelInfo: ApplicationInfo? = loadApkInfo(labelContext, path)
            val label = if (labelInfo != null) {
                labelContext.packageManager.getApplicationLabel(labelInfo).toString()
            } else {
                ""
            }
            val iconContext: Context = AppComponentHolder2.baseAppComponent.application()
            val iconInfo: ApplicationInfo? = loadApkInfo(iconContext, path)
            val icon: Drawable? = if (iconInfo != null) {
                iconContext.packageManager.getApplicationIcon(iconInfo)
            } else {
                null
            }
            val application: Application = AppComponentHolder2.baseAppComponent.application()
            val packageInfo: ApplicationInfo? = loadApkInfo(application, path)
            val packageName = packageInfo?.packageName ?: ""
           return@map AppEntry(
                label,
                packageName,
                path,
                file.lastModified(),
                icon,
                file.length(),
                FileSizeFormatter.formatSize(file.length())
            )
        }
    }

    /**
     * A plain file passed in is added without any suffix check; directories recurse only into
     * entries the filter accepts, and a null listing is skipped.
     */
    private fun collectFiles(list: MutableList<File>, file: File?, filter: FileFilter) {
        if (file == null || !file.exists()) {
            return
        }
        if (file.isFile) {
            list.add(file)
            return
        }
        file.listFiles(filter)?.forEach { f: File ->
            collectFiles(list, f, filter)
        }
    }

    private class SuffixFilter(private val suffix: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            if (file == null)
                return false
            // The suffix match ignores case, and directories are always accepted so the walk can
            // descend.
            if (!file.isDirectory && !file.name.endsWith(suffix, true))
                return false
            return true
        }
    }

}
