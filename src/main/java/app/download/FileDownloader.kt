/*
 * Starts a file download when called with an empty result and opens an existing one when called
 * with a download id. With an empty result it builds a DownloadManager request that saves into the
 * public Downloads folder, enqueues it, stores the returned id under the file name in TimeStore,
 * logs it and launches a toast coroutine on the main thread. With a numeric result it looks up the
 * matching key and opens it.
 */
package app.download

import android.app.DownloadManager
import android.os.Environment

import androidx.core.net.toUri

import app.common.text.cipher.core.StringCipher
import app.base.data.local.prefs.store.TimeStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class FileDownloader(
    private val url: String,
    private val fileName: String
) : (String) -> Unit {

    override fun invoke(result: String) {
        if (result.isEmpty()) {
            val host = DownloadHost
            // The part of the URL taken here becomes the saved file's name inside the Downloads
            // directory.
            val dirName = url.substringTrimmed('/', '?')
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The public Downloads directory is created if it does not exist, before the request
            // points its destination there.
            if (!downloadDir.exists()) downloadDir.mkdirs()
            val request = DownloadManager.Request(url.toUri())
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(StringCipher.decode(byteArrayOf(), 29) + fileName + "]")
                .setDescription(StringCipher.decode(byteArrayOf(), 117))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, dirName)
            val downloadId = host.downloadManager.enqueue(request)
            // The id is saved as text, so a later call that passes that same text as the result
            // parses back to the id.
            TimeStore.save(fileName, downloadId.toString())
            host.logger.info(guard.strings.StringDecoder.decode(byteArrayOf(), 114) + fileName + guard.strings.StringDecoder.decode(byteArrayOf(), 41) + url + guard.strings.StringDecoder.decode(byteArrayOf(), 167) + downloadId)
            GlobalScope.launch(Dispatchers.Main, block = ShowToastCoroutine(null))
            return
        }

        // Text that is not a number becomes 0 and is rejected below, as is any negative id, for
        // example "abc" → 0 or "-5" → -5.
        val downloadId = result.toLongOrNull() ?: 0L
        if (downloadId <= 0L) {
            DownloadHost.logger.error(StringCipher.decode(byteArrayOf(), 176) + fileName + StringCipher.decode(byteArrayOf(), 77) + url + StringCipher.decode(byteArrayOf(), 255) + result)
            return
        }

        val host = DownloadHost
        val existKey = host.findKey(downloadId)
        host.logger.debug(guard.strings.StringDecoder.decode(byteArrayOf(), 72) + existKey + StringCipher.decode(byteArrayOf(), 192) + fileName + guard.strings.StringDecoder.decode(byteArrayOf(), 147) + url + StringCipher.decode(byteArrayOf(), 71) + result)
        host.open(existKey)
    }
}
