/*
 * Consumes a configuration event. When the cache marker exists, it logs the event's version code
 * through the API service, and in every case it saves the event in TimeStore.
 */
package app.config.update

import app.environment.CacheMarker
import app.data.storage.local.prefs.kv.access.TimeStore
import app.guard.text.codec.xor.StringDecoder
import io.reactivex.rxkotlin.subscribeBy
import shared.rx.base.functions.ResultConsumer

object ErrorReportConsumer : ResultConsumer<ConfigEvent> {
    override fun accept(result: ConfigEvent) {
        if (CacheMarker.hasMarker()) {
            ConfigStore.instance.getApiService().log(result.getVersionCode().toString())
        }
        val store = TimeStore.instance
        val key = StringDecoder.decode(byteArrayOf(), 235)
        // The completion callback is empty, so nothing runs after the save finishes.
        store.saveEvent(key, result).subscribeBy(onComplete = {})
    }
}
