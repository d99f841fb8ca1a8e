/*
 * Error consumer that discards every throwable without logging it.
 */
package app.ads.screen.loader

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnorer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // 忽略错误
    }
}
