/*
 * Reads the cached list string stored under ListCache.KEY_TO_CACHE, parses it into CachedEntry
 * objects, calls restore on each, then emits the list once and completes. An absent cache string
 * ends the stream with NoSuchElementException instead. Parse or restore exceptions go to the
 * emitter, or to RxJavaPlugins when the emitter refuses them. JsonListSaver writes the string this
 * reads.
 */
package app.ad.bridge

import app.ad.core.CrashHandler
import app.security.strings.StringDecoder
import common.json.util.GsonHelper
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class CacheListSource<T> : ObservableOnSubscribe<List<CachedEntry>> {

    companion object {
        @JvmField
        val instance: CacheListSource<Any> = CacheListSource()
    }

    override fun subscribe(emitter: ObservableEmitter<List<CachedEntry>>) {
        try {
            val cacheList =
                ListCache.KEY_TO_CACHE_LIST.value.get(ListCache.KEY_TO_CACHE)
            // Null and empty strings both count as no cache, so subscribers get an error rather
            // than an empty list.
            if (cacheList.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    emitter.onError(NoSuchElementException("${ListCache.KEY_TO_CACHE}" + StringDecoder.decode(byteArrayOf(), 129)))
                }
                return
            }
            val cachedItems = GsonHelper.fromJsonList(cacheList, CachedEntry::class.java)
            cachedItems?.forEach {
                it.restore()
            }
            // A null parse result skips restore above and is emitted as an empty list here.
            val items = cachedItems.orEmpty()
            if (!emitter.isDisposed) {
                emitter.onNext(items)
                emitter.onComplete()
                val logger = CrashHandler.instance.logger()
                val bs = byteArrayOf()
                for (i in 19 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (78 xor bs[0].toInt()).toByte()
                logger.log(
                    String(bs, Charsets.UTF_8) +
                        o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 255) +
                        "${items.size}]"
                )
            }
        } catch (e: Exception) {
            // An error the emitter no longer accepts goes to the global RxJava handler instead of
            // being dropped.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
