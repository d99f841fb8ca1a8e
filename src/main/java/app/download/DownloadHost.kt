package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import app.common.ui.core.util.log.Logs
import app.storage.AppHolder
import com.tz.gg.pipe.web.IDownloader

/** The system download manager the web downloads go through, and how a finished download is opened. */
object DownloadHost {

    val context: Context
        get() = AppHolder.context

    val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val logger: Logs.Logger = Logs.tag(DownloadHost::class.java.simpleName)

    /** The download the manager knows under [downloadId], with its title; null when it knows none. */
    fun findKey(downloadId: Long): IDownloader.DownloadKey? {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val titleColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)
                val title = if (titleColumn >= 0) cursor.getString(titleColumn).orEmpty() else ""
                return IDownloader.DownloadKey(downloadId.toInt(), title)
            }
        }
        return null
    }

    /** Opens the downloaded file of [key] with the app that shows its type; nothing while it is not downloaded. */
    fun open(key: IDownloader.DownloadKey?) {
        key ?: return
        val id = key.id.toLong()
        val uri = try {
            downloadManager.getUriForDownloadedFile(id)
        } catch (e: RuntimeException) {
            null
        }
        if (uri == null) {
            logger.debug(key.toString())
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, downloadManager.getMimeTypeForDownloadedFile(id))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: RuntimeException) {
            logger.error(e, key.toString())
        }
    }
}

/** The part of this address between the last [start] and the first [end] after it (a URL's file name). */
internal fun String.substringTrimmed(start: Char, end: Char): String = substringAfterLast(start).substringBefore(end)
