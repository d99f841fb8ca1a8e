package app.feature.core.download.task.observer

import app.download.DownloadHost
import com.tz.gg.pipe.web.IDownloader

/** What happens when the system download manager reports a finished download: the file is opened. */
object FinishObserver {
    fun findById(downloadId: Long): IDownloader.DownloadKey? = DownloadHost.findKey(downloadId)

    fun onFinish(key: IDownloader.DownloadKey?) = DownloadHost.open(key)
}
