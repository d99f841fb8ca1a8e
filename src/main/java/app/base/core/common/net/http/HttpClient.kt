package app.base.core.common.net.http

import app.base.config.SwitchConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Reads what the app keeps under an address in its own store ([SwitchConfig]) as an Rx source:
 * `builder().url(key).map(parser)` emits the parsed text, read off the main thread.
 */
object HttpClient {

    @JvmStatic
    fun builder(): Request = Request()

    class Request {
        private var url: String = ""

        fun url(url: String): Request {
            this.url = url
            return this
        }

        /** The stored text (empty when none) run through [mapper]. */
        fun <R : Any> map(mapper: Function<String, R>): Observable<R> =
            Observable.fromCallable { SwitchConfig.getString(url, null).orEmpty() }
                .subscribeOn(Schedulers.io())
                .map(mapper)
    }
}
