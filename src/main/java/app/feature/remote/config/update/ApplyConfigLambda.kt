package app.feature.remote.config.update

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Publishes a config read from the cache (run on the main thread). */
class ApplyConfigLambda(
    private val config: ConfigEvent,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConfigStore.storeConfig(config)
    }
}
