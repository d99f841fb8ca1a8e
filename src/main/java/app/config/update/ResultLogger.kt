/*
 * RxJava Consumer that ignores each emitted value and dispatches one fixed event through
 * EventDispatcher.
 */
package app.config.update

import app.environment.EventDispatcher
import io.reactivex.rxjava3.functions.Consumer

class ResultLogger<T> : Consumer<T> {

    companion object {
        /**
         * Typed as Any, so this one shared instance can subscribe to any stream.
         */
        val instance = ResultLogger<Any>()
    }

    override fun accept(value: T) {
        EventDispatcher.dispatch(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 228))
    }

}
