/*
 * Handles a failed list load: logs the throwable, tells the ListLoader the load ended with that
 * throwable, then calls loadFailed on its load-more helper.
 */
package app.ad.bridge

import app.base.util.log.logError
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer2<T>(val emitter: ListLoader) :
    Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val bs = byteArrayOf()
        for (i in 24 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (34 xor bs[0].toInt()).toByte()
        throwable.logError(String(bs, Charsets.UTF_8))
        emitter.onLoadEnd(true, throwable)
        emitter.loadMoreHelper.loadFailed()
    }
}
