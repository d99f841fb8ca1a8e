package app.download

import android.content.Context

/** Where the download messages are shown. */
internal object FinishObserver {
    fun getDownloadManager(): Context = DownloadHost.context
}
