package news.data.config.remote.impl

import app.cpu.feed.loader.AdCacheDir
import app.cpu.feed.loader.ReadHistoryCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads the config cached for [key] (a URL) in [cacheDir]; null when none is cached. */
class PriorityQueue2(
    private val cacheDir: AdCacheDir,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = ReadHistoryCoroutine.run(cacheDir, key)
}
