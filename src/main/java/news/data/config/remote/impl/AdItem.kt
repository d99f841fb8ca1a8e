package news.data.config.remote.impl

import app.cpu.feed.loader.AdCacheDir
import app.storage.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Caches [value] as the config of [key] (a URL) in [cacheDir]; true when written. */
class AdItem(
    private val value: String,
    private val cacheDir: AdCacheDir,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = FileUtil.writeText(cacheDir.getCacheFile(key).path, value)
}
