package app.console.data

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Runs the debug console's reads off the main thread. */
object DataSource {
    @JvmStatic
    fun get(): DataSource = this

    /** The value [block] gives, worked out on an IO thread. */
    fun <T : Any> query(block: () -> T): Single<T> = Single.fromCallable(block).subscribeOn(Schedulers.io())
}
