/*
 * Takes WebView download requests and passes the URL to an IDownloader service. The service is
 * looked up through ARouter on first use. Requests with a null or empty URL, a zero content
 * length, or no registered service are logged as errors and dropped.
 */
package app.web.download

import android.webkit.DownloadListener
import app.base.tools.debug.log.console.DebugLog
import app.common.util.text.StringCipher
import com.tz.gg.pipe.web.IDownloader
import lib.codec.StringDecoder

class DownloadHandler : DownloadListener {
    // 通过路由获取下载服务，未注册时为 null
    private val downloader by lazy {
        val router = com.alibaba.android.arouter.launcher.ARouter.getInstance()
        router.build(StringDecoder.decode(byteArrayOf(), 186)).navigation() as? IDownloader
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) {
            DebugLog.error(StringDecoder.decode(byteArrayOf(), 93))
            return
        }
        // Only exactly zero is rejected, so an unknown length reported as -1 still goes through.
        if (contentLength == 0L) {
            DebugLog.error(StringCipher.decode(byteArrayOf(), 129))
            return
        }
        // The URL is read into a local because a delegated property cannot be smart-cast after its
        // null check.
        val downloader = this.downloader
        if (downloader != null) {
            DebugLog.info(StringDecoder.decode(byteArrayOf(), 167) + url + "]")
            downloader.download(url)
        } else {
            DebugLog.error(StringCipher.decode(byteArrayOf(), 112))
        }
    }
}
