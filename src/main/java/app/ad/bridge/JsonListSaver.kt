/*
 * Serializes the given items to JSON with the shared Gson instance and stores the string under
 * ListCache.KEY_TO_CACHE, the key CacheListSource reads back. On success it emits the item count,
 * for example 3 for a three-item list, then completes. Exceptions go to the emitter or to
 * RxJavaPlugins.
 */
package app.ad.bridge

import common.json.util.GsonHelper
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class JsonListSaver<T>(val items: List<T>) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            val cacheString =
                GsonHelper.gson().toJson(items)
            ListCache.KEY_TO_CACHE_LIST.value.put(
                ListCache.KEY_TO_CACHE, cacheString
            )
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
