/*
 * Returns the raw text of a key's cache file, as FileUtil reads it.
 */
package app.cpu.feed.loader

import app.storage.FileUtil

internal typealias HistoryText = String

object ReadHistoryCoroutine {
    fun run(config: AdCacheDir, key: String): HistoryText? =
        FileUtil.readText(config.getCacheFile(key).path)
}
