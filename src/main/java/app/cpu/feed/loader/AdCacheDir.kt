/*
 * Keeps one shared instance that turns a URL into a file path under a subdirectory of the app
 * cache directory, and creates an ApiService client the first time it is used.
 */
package app.cpu.feed.loader

import app.core.strings.StringCodec
import app.network.ApiClientFactory
import app.network.ApiService
import app.storage.AppHolder
import app.storage.FileUtils
import base.text.TextCodec
import java.io.File

class AdCacheDir private constructor() {

    companion object {
        /**
         * With lazy's default synchronized mode, the instance is created only once, even when
         * several threads ask for it at the same time.
         */
        val instance by lazy { AdCacheDir() }

        init {
            // Decoded on class load; the value is not used.
            StringCodec.decode(byteArrayOf(), 159)
        }
    }

    /**
     * The client is created on first access and then shared; the third argument is passed as null.
     */
    val apiService by lazy {
        ApiClientFactory.createService(TextCodec.decode(byteArrayOf(), 235), ApiService::class.java, null)
    }

    fun getCacheFile(url: String): File {
        val fileName = FileUtils.digestHex(url)
        val baseDir = FileUtils.getCacheDirectory(AppHolder.context)
        val adDir = File(baseDir, StringCodec.decode(byteArrayOf(), 27))
        // This builds a path only; neither the subdirectory nor the file is created here.
        return File(adDir, fileName)
    }
}
