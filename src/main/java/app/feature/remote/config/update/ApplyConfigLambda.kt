package app.feature.remote.config.update

import app.config.update.OnlineConfigFetcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Publishes a config read from the cache (run on the main thread) through [OnlineConfigFetcher]. */
class ApplyConfigLambda(
    private val config: ConfigEvent,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OnlineConfigFetcher(config).run()
    }
}
