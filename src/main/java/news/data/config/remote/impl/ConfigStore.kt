package news.data.config.remote.impl

import app.cpu.feed.loader.AdCacheDir
import app.cpu.feed.loader.GetTtConfigCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Downloads the config at [key] (a URL) through [cacheDir]'s API; "" when the download fails. */
class ConfigStore(
    private val cacheDir: AdCacheDir,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = GetTtConfigCoroutine.run(cacheDir, key)
}
