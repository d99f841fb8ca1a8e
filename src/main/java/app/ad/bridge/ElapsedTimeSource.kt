/*
 * Emits one Long, the milliseconds between two consecutive reads of System.currentTimeMillis,
 * after logging it at debug level, then completes; nothing is emitted once the subscriber has
 * disposed.
 */
package app.ad.bridge

import app.security.strings.StringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class ElapsedTimeSource<T> : ObservableOnSubscribe<Long> {

    companion object {
        @JvmField
        val instance: ElapsedTimeSource<Any> = ElapsedTimeSource()
    }

    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val timestamp = System.currentTimeMillis()
        val elapsedTime =
            System.currentTimeMillis() - timestamp
        CommonUtils.logger.debug(StringDecoder.decode(byteArrayOf(), 221) + elapsedTime)
        if (!emitter.isDisposed) {
            emitter.onNext(elapsedTime)
            emitter.onComplete()
        }
    }
}
