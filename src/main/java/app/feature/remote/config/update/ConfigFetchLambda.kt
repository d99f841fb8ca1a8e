package app.feature.remote.config.update

import app.base.platform.core.storage.cache.TimeStore
import app.config.update.RequestSigner
import app.shared.text.codec.impl.StringDecoder
import com.google.gson.Gson
import io.reactivex.rxkotlin.subscribeBy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the online config with the signed device params; a config with content is published and cached
 * (under the key [ConfigStore] reads the cache with). [ConfigStore.refreshJob] holds the request while it runs.
 */
class ConfigFetchLambda(private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val query = RequestSigner.signParams(RequestSigner.collectDeviceParams().toMutableList())
        ConfigStore.apiServiceLazy.value.fetchAppConfig(query).doOnSubscribe { ConfigStore.refreshJob = it }.subscribeBy(
            onError = { throwable ->
                ConfigStore.logger().error(throwable, StringDecoder.decode(byteArrayOf(), 65))
                ConfigStore.refreshJob = null
            },
            onNext = { response ->
                ConfigStore.refreshJob = null
                val config = response.data
                if (config != null && config.hasAnyConfig()) {
                    TimeStore.SHARED.entries().put(StringDecoder.decode(byteArrayOf(), 97), Gson().toJson(config))
                    ConfigStore.storeConfig(config)
                }
            },
        )
    }
}
