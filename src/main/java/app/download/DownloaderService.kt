/*
 * Routed IDownloader service. init builds one DownloadWatcher from the given context and registers
 * it as a broadcast receiver for two actions. download reads a stored entry under a key built from
 * a decoded prefix and hands the result to a BaseViewModel. A null context, or a watcher that
 * already exists, makes init return without doing anything.
 */
package app.download

import android.content.Context
import android.content.IntentFilter
import app.base.data.storage.prefs.rx.DownloadIdWatcher
import app.util.strings.codec.text.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import io.reactivex.rxjava3.kotlin.subscribeBy
import okio.ByteString.Companion.toByteString
import runtime.text.StringDecoder

/**
 * ARouter looks up this service by the path string.
 */
@Route(path = "/extsrv/downloader")
class DownloaderService : IDownloader {
    lateinit var watcher: DownloadWatcher

    override fun init(context: Context?) {
        if (context == null || ::watcher.isInitialized) {
            return
        }
        watcher = DownloadWatcher(context)
        // register the receiver only once per watcher
        if (watcher.isRunning.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(TextDecoder.decode(byteArrayOf(), 246))
            filter.addAction(StringDecoder.decode(byteArrayOf(), 125))
            watcher.appContext.registerReceiver(watcher, filter)
        }
    }

    override fun download(url: String) {
        val keyPrefix = TextDecoder.decode(byteArrayOf(), 229)
        val hashCode = url.hashCode()
        // The key joins a decoded prefix with the hex text of a byte string.
        val downloadId = DownloadIdWatcher.joinKey(keyPrefix, byteArrayOf().toByteString().hex())
        // On success, the value read is passed to a BaseViewModel built with the URL and the key.
        DownloadIdWatcher.store().read(downloadId).subscribeBy(onSuccess = BaseViewModel(url, downloadId))
    }
}
