/*
 * Builds a query from device parameters plus labelled values, then fetches and handles
 * configuration off the main thread. The origin value depends on whether the cache marker exists,
 * and the label value depends on the default feature flag state. These are appended after
 * collectDeviceParams, together with the OAID and device ID from AppInfo. The finished query goes
 * to the API service's fetch, and the same query and call are passed to ConfigHandler.
 */
package app.config.update

import app.environment.AppInfo
import app.environment.CacheMarker
import app.guard.FeatureFlags
import app.guard.text.codec.xor.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shield.strings.TextDecoder

class ConfigFetchLambda {
    suspend fun invoke() {
        val origin = (if (CacheMarker.hasMarker()) TextDecoder.decode(byteArrayOf(), 135) else StringDecoder.decode(byteArrayOf(), 183))
        val queryParams = collectDeviceParams()
        // The key is stored XOR-chained and decoded in place
        val keyBytes = byteArrayOf()
        var index = 6
        while (index >= 1) {
            val previous = index - 1
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[previous].toInt()).toByte()
            index = previous
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 178).toByte()
        queryParams.add(String(keyBytes, Charsets.UTF_8) to origin)
        val proxy = AppInfo.deviceIds
        queryParams.add(StringDecoder.decode(byteArrayOf(), 35) to proxy.getOaid())
        queryParams.add(TextDecoder.decode(byteArrayOf(), 217) to proxy.getDeviceId())
        val label = TextDecoder.decode(byteArrayOf(), 153)
        val labelValue = if (FeatureFlags.isFlagOnByDefault()) {
            TextDecoder.decode(byteArrayOf(), 70)
        } else {
            StringDecoder.decode(byteArrayOf(), 233)
        }
        queryParams.add(label to labelValue)
        val query = queryParams.buildQuery()
        // Both the network call and its handling run on the IO dispatcher, and invoke suspends
        // until both have returned.
        withContext(Dispatchers.IO) {
            val call = ConfigStore.instance.getApiService().fetch(query)
            ConfigHandler.instance.handle(query = query, call = call)
        }
    }
}
