/*
 * Stores each string value in its own file, named by the key, inside one directory under the app's
 * files dir. getEntry hands out Entry objects from a 16-slot LruCache while holding the cache's
 * lock, so concurrent callers for a cached key share one Entry. set writes while holding that
 * Entry's monitor, and readText is @Synchronized on the same object, so a read never overlaps a
 * write through the same Entry.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import app.ad.bridge.KeyValueStore2
import app.util.text.codec.strings.StringDecoder
import common.text.TextCodec
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

internal class FileDiskKv(context: Context): KeyValueStore2{
    private val appContext = context.applicationContext

    private val fileCache = LruCache<String, Entry>(16)

    /**
     * A null key, a missing file or an I/O error all surface as NoSuchElementException, without
     * the original exception as its cause.
     */
    override fun get(key: String?): String? {
        return try {
            getEntry(key!!).readText()
        } catch (e: Exception) {
            throw NoSuchElementException(StringDecoder.decode(byteArrayOf(), 92))
        }
    }

    /**
     * On a cache miss the directory is created if absent and a new Entry is cached, so a key
     * evicted after 16 others gets a fresh Entry.
     */
    private fun getEntry(key: String) = synchronized(fileCache){
        fileCache.get(key) ?: Entry(File(appContext.filesDir, StringDecoder.decode(byteArrayOf(), 146)).also { if (!it.exists()) it.mkdirs() }, key).also { fileCache.put(key, it) }
    }

    @Throws(IOException::class)
    override fun set(key: String?, text: String?) {
        val entry = getEntry(key!!)
        synchronized(entry) {
            val file = entry.file
            // The sink would create the file anyway; writing replaces any previous content instead
            // of appending.
            if (!file.exists()) file.createNewFile()
            file.sink().buffer().use { it.writeUtf8(text!!) }
        }
    }

    // One file per key; reads and writes lock on the entry.
    private class Entry(internal val directory: File, internal val key: String) {
        internal val fileLazy = lazy { File(directory, key) }
        internal val file: File get() = fileLazy.value
        @Synchronized
        @Throws(IOException::class)
        fun readText(): String {
            if (!file.exists()) {
                throw IOException(TextCodec.decode(byteArrayOf(), 138) + key + "]")
            }
            // A zero-length file returns an empty string without opening a stream.
            return if (file.length() > 0) file.source().buffer().use { it.readUtf8() } ?: "" else ""
        }
    }
}
